/*
 * Describes the CommercialSectorBusiness columns as typed DBFlow properties that queries use to
 * name and compare columns, and resolves a column name string back to its property. Each of the
 * thirteen columns is a Property<String>. getAllColumnProperties lists them in the order the
 * container uses for statement parameters, and PROPERTY_CONVERTER lets content-provider code look
 * up properties by name through getProperty.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CommercialSectorBusiness_Table {
  /**
   * Each property ties the CommercialSectorBusiness class to one column name; the container takes
   * getCursorKey from these when filling ContentValues, and id is the column used for row
   * identity.
   */
  public static final Property<String> id = new Property<>(CommercialSectorBusiness.class, "id");

  public static final Property<String> percentageOfRegistry = new Property<>(CommercialSectorBusiness.class, "percentageOfRegistry");

  public static final Property<String> printFlag = new Property<>(CommercialSectorBusiness.class, "printFlag");

  public static final Property<String> economyFlag = new Property<>(CommercialSectorBusiness.class, "economyFlag");

  public static final Property<String> minimumCapital = new Property<>(CommercialSectorBusiness.class, "minimumCapital");

  public static final Property<String> tradeNameEN = new Property<>(CommercialSectorBusiness.class, "tradeNameEN");

  public static final Property<String> liquidationAllow = new Property<>(CommercialSectorBusiness.class, "liquidationAllow");

  public static final Property<String> displaySeq = new Property<>(CommercialSectorBusiness.class, "displaySeq");

  public static final Property<String> showCommerceRegistryScreen = new Property<>(CommercialSectorBusiness.class, "showCommerceRegistryScreen");

  public static final Property<String> allowOnInternet = new Property<>(CommercialSectorBusiness.class, "allowOnInternet");

  public static final Property<String> nameAr = new Property<>(CommercialSectorBusiness.class, "nameAr");

  public static final Property<String> nameEn = new Property<>(CommercialSectorBusiness.class, "nameEn");

  public static final Property<String> displayName = new Property<>(CommercialSectorBusiness.class, "displayName");

  /**
   * Delegates to getProperty, so an unknown name makes fromName throw the same
   * IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter(){
@Override
    public IProperty fromName(String propertyName){
      return CommercialSectorBusiness_Table.getProperty(propertyName);
                    }
  };

  /**
   * A new array is built on each call, so changing the returned array affects no other caller. Its
   * order, id first and displayName last, must stay in step with the parameter positions in
   * CommercialSectorBusiness_Container.bindToInsertStatement.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,percentageOfRegistry,printFlag,economyFlag,minimumCapital,tradeNameEN,liquidationAllow,displaySeq,showCommerceRegistryScreen,allowOnInternet,nameAr,nameEn,displayName};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the "`id`" case. The
    // switch compares strings exactly, so ID or a name with extra spaces matches no case.
    final String columnNameParsed = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnNameParsed) {
      case "`id`" : {
        return id;
      }
      case "`percentageOfRegistry`" : {
        return percentageOfRegistry;
      }
      case "`printFlag`" : {
        return printFlag;
      }
      case "`economyFlag`" : {
        return economyFlag;
      }
      case "`minimumCapital`" : {
        return minimumCapital;
      }
      case "`tradeNameEN`" : {
        return tradeNameEN;
      }
      case "`liquidationAllow`" : {
        return liquidationAllow;
      }
      case "`displaySeq`" : {
        return displaySeq;
      }
      case "`showCommerceRegistryScreen`" : {
        return showCommerceRegistryScreen;
      }
      case "`allowOnInternet`" : {
        return allowOnInternet;
      }
      case "`nameAr`" : {
        return nameAr;
      }
      case "`nameEn`" : {
        return nameEn;
      }
      case "`displayName`" : {
        return displayName;
      }
      default:
        // A name matching none of the thirteen cases, including a column from another table, ends
        // here with an exception rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
