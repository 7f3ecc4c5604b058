/*
 * Holds one typed DBFlow Property per EmirateHc column for building queries. It also resolves
 * column names back to those properties, both directly and through PROPERTY_CONVERTER for
 * content-provider lookups.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class EmirateHc_Table {
  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, listing the eight properties with id first and value
    // seventh.
    return new IProperty[] { id, systemId, displaySeq, userDeltFlag, nameAr, nameEn, value, displayName };}

  public static final Property<String> id = new Property<String>(EmirateHc.class,"id");

  public static final Property<String> systemId = new Property<String>(EmirateHc.class,"systemId");

  public static final Property<String> displaySeq = new Property<String>(EmirateHc.class,"displaySeq");

  public static final Property<String> userDeltFlag = new Property<String>(EmirateHc.class,"userDeltFlag");

  public static final Property<String> nameAr = new Property<String>(EmirateHc.class,"nameAr");

  public static final Property<String> nameEn = new Property<String>(EmirateHc.class,"nameEn");

  public static final Property<String> value = new Property<String>(EmirateHc.class,"value");

  public static final Property<String> displayName = new Property<String>(EmirateHc.class,"displayName");

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
          @Override
          public IProperty fromName(String name) {
              return getProperty(name);
          }
      };
 
  public static BaseProperty getProperty(String columnName) {
    // Quoting comes first so that a bare name such as nameEn and an already quoted name reach the
    // same backtick case label. Matching is exact, so case matters.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
       
    switch (columnName)
      {
        case "`id`":
          return id;
        case "`systemId`":
          return systemId;
        case "`displaySeq`":
          return displaySeq;
        case "`userDeltFlag`":
          return userDeltFlag;
        case "`nameAr`":
          return nameAr;
        case "`nameEn`":
          return nameEn;
        case "`value`":
          return value;
        case "`displayName`":
          return displayName;
        default:
          // Any name other than the eight columns, such as a misspelling or another table's
          // column, ends here with IllegalArgumentException.
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column"); 
      }
    
  }}
