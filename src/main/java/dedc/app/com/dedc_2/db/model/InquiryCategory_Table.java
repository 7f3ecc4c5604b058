/*
 * Holds one typed Property per InquiryCategory column and lets callers look these properties up by
 * column name. The properties build query conditions, such as the value equality that serves as
 * the row key, and supply the keys under which ContentValues are filled. getProperty maps a column
 * name to its property, and PROPERTY_CONVERTER exposes that lookup to DBFlow's content provider
 * support.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class InquiryCategory_Table {
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter(){

    @Override
    public IProperty fromName(String name) {
      // Delegates to getProperty, so an unknown name throws the same IllegalArgumentException.
      return InquiryCategory_Table.getProperty(name);
    }

  };

  public static final Property<String> id = new Property<>(InquiryCategory.class, "id");

  public static final Property<String> systemId = new Property<>(InquiryCategory.class, "systemId");

  public static final Property<String> displaySeq = new Property<>(InquiryCategory.class, "displaySeq");

  public static final Property<String> userDeltFlag = new Property<>(InquiryCategory.class, "userDeltFlag");

  public static final Property<String> nameAr = new Property<>(InquiryCategory.class, "nameAr");

  public static final Property<String> nameEn = new Property<>(InquiryCategory.class, "nameEn");

  public static final Property<String> value = new Property<>(InquiryCategory.class, "value");

  public static final Property<String> displayName = new Property<>(InquiryCategory.class, "displayName");

  public static final Property<String> bankWebServiceAllow = new Property<>(InquiryCategory.class, "bankWebServiceAllow");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, listing the columns in the same order the container binds
    // them.
    return new IProperty[]{id,systemId,displaySeq,userDeltFlag,nameAr,nameEn,value,displayName,bankWebServiceAllow};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the same case below.
    // A name that differs only in letter case matches no case and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`systemId`": {
        return systemId;
      }
      case "`displaySeq`": {
        return displaySeq;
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
      case "`value`": {
        return value;
      }
      case "`displayName`": {
        return displayName;
      }
      case "`bankWebServiceAllow`": {
        return bankWebServiceAllow;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
