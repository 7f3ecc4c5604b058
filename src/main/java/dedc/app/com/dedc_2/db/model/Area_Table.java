/*
 * Describes the Area table's ten columns as typed DBFlow properties for building queries, and
 * turns a column name back into its property. Area_Adapter and Area_Container use these properties
 * as content value keys and in key conditions. PROPERTY_CONVERTER exposes the same name lookup to
 * content provider code.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Area_Table{

  /**
   * Forwards to getProperty, so an unknown name throws here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final Property<String> systemId = new Property<String>(Area.class, "systemId");

  public static final Property<String> value = new Property<String>(Area.class, "value");

  public static final Property<String> displaySeq = new Property<String>(Area.class, "displaySeq");

  public static final Property<String> bankWebServiceAllow = new Property<String>(Area.class, "bankWebServiceAllow");

  public static final Property<String> userDeltFlag = new Property<String>(Area.class, "userDeltFlag");

  public static final Property<String> nameAr = new Property<String>(Area.class, "nameAr");

  public static final Property<String> nameEn = new Property<String>(Area.class, "nameEn");

  public static final Property<String> displayName = new Property<String>(Area.class, "displayName");

  public static final Property<String> additionalInfo = new Property<String>(Area.class, "additionalInfo");

  public static final Property<String> id = new Property<String>(Area.class, "id");

  /**
   * Builds a new array on each call, in the same order as the INSERT column list, from systemId to
   * id.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{systemId,value,displaySeq,bankWebServiceAllow,userDeltFlag,nameAr,nameEn,displayName,additionalInfo,id};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks when a name lacks them, so both nameEn and `nameEn` reach the
    // `nameEn` case. Matching is exact and case-sensitive, so NameEn falls through to the
    // exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`systemId`": {
        return systemId;
      }
      case "`value`": {
        return value;
      }
      case "`displaySeq`": {
        return displaySeq;
      }
      case "`bankWebServiceAllow`": {
        return bankWebServiceAllow;
      }
      case "`userDeltFlag`": {
        return userDeltFlag;
      }
      case "`nameAr`": {
        return nameAr;
      }
      case "`nameEn`": {
        return nameEn;
      }
      case "`displayName`": {
        return displayName;
      }
      case "`additionalInfo`": {
        return additionalInfo;
      }
      case "`id`": {
        return id;
      }
      // Any other name, such as a column of another table, ends in IllegalArgumentException rather
      // than a null property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
