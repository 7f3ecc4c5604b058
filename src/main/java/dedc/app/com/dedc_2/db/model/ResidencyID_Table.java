/*
 * Names the nine ResidencyID columns as typed DBFlow properties for building queries and resolves
 * a column name back to its property. The adapter and container use these properties for their
 * cursor keys and key conditions, and the content provider path reaches getProperty through
 * PROPERTY_CONVERTER.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

  public final class ResidencyID_Table {

    /**
     * Lets a content provider turn a column name from a request into the matching property by
     * calling getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
      @Override
      public IProperty fromName(String columnName) { return ResidencyID_Table.getProperty(columnName); } };

  public static final Property<String> Value = new Property<String>(ResidencyID.class,"Value");

  public static final Property<String> id = new Property<String>(ResidencyID.class,"id");

  public static final Property<String> systemId = new Property<String>(ResidencyID.class,"systemId");

  public static final Property<String> displaySeq = new Property<String>(ResidencyID.class,"displaySeq");

  public static final Property<String> userDeltFlag = new Property<String>(ResidencyID.class,"userDeltFlag");

  public static final Property<String> nameAr = new Property<String>(ResidencyID.class,"nameAr");

  public static final Property<String> nameEn = new Property<String>(ResidencyID.class,"nameEn");

  public static final Property<String> displayName = new Property<String>(ResidencyID.class,"displayName");

  public static final Property<String> bankWebServiceAllow = new Property<String>(ResidencyID.class,"bankWebServiceAllow");

    /**
     * Returns a new array on each call, listing the columns in the same order as the insert
     * query's column list.
     */
    public static final IProperty[] getAllColumnProperties() { return new IProperty[]{Value,id,systemId,displaySeq,userDeltFlag,nameAr,nameEn,displayName,bankWebServiceAllow}; }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first means both Value and `Value` reach the same case label, since every label
    // below is the backquoted name.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Value`": { return Value; }
      case "`id`": { return id; }
      case "`systemId`": { return systemId; }
      case "`displaySeq`": { return displaySeq; }
      case "`userDeltFlag`": { return userDeltFlag; }
      case "`nameAr`": { return nameAr; }
      case "`nameEn`": { return nameEn; }
      case "`displayName`": { return displayName; }
      case "`bankWebServiceAllow`": { return bankWebServiceAllow; }
      // Any name that matches none of the nine labels ends here with IllegalArgumentException
      // rather than a null property.
      default:  throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
