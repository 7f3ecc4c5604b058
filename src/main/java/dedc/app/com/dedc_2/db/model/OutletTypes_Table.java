/*
 * Holds DBFlow property objects for the ten OutletTypes columns and resolves column names back to
 * them. The adapters use these properties for ContentValues keys and query conditions.
 * getAllColumnProperties supplies them in INSERT column order, and getProperty lets the content
 * provider converter look one up by name.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class OutletTypes_Table {
  /**
   * Lets a DBFlow content provider turn a column name into its property by delegating to
   * getProperty, so unknown names throw the same exception there.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return OutletTypes_Table.getProperty(name);
    }
  };

  public static final Property<String> systemId = new Property<>(OutletTypes.class, "systemId");

  public static final Property<String> value = new Property<>(OutletTypes.class, "value");

  public static final Property<String> displaySeq = new Property<>(OutletTypes.class, "displaySeq");

  public static final Property<String> bankWebServiceAllow = new Property<>(OutletTypes.class, "bankWebServiceAllow");

  public static final Property<String> userDeltFlag = new Property<>(OutletTypes.class, "userDeltFlag");

  public static final Property<String> nameAr = new Property<>(OutletTypes.class, "nameAr");

  public static final Property<String> nameEn = new Property<>(OutletTypes.class, "nameEn");

  public static final Property<String> displayName = new Property<>(OutletTypes.class, "displayName");

  public static final Property<String> additionalInfo = new Property<>(OutletTypes.class, "additionalInfo");

  public static final Property<String> id = new Property<>(OutletTypes.class, "id");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the order used by the adapters' INSERT statements and
    // bind methods.
    return new IProperty[]{systemId,value,displaySeq,bankWebServiceAllow,userDeltFlag,nameAr,nameEn,displayName,additionalInfo,id};
  }

  public static BaseProperty getProperty(String columnName) {
    // The case labels are backtick-quoted, so quoting is applied first where the name lacks it.
    // That way both value and `value` reach the same case.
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
      default: {
        // Any name outside these ten columns, such as one belonging to another table, fails here
        // instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
