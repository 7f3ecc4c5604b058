/*
 * Holds static, typed column descriptors for the twelve String columns of the Category model. Each
 * descriptor is a DBFlow Property bound to Category.class and its column name.
 * getAllColumnProperties returns all twelve in declaration order. getProperty turns a column name
 * back into its descriptor, and PROPERTY_CONVERTER exposes that same lookup to content-provider
 * code.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Category_Table {
  public static final Property<String> iD = new Property<String>(Category.class, "iD");

  public static final Property<String> categoryCode = new Property<String>(Category.class, "categoryCode");

  public static final Property<String> parentID = new Property<String>(Category.class, "parentID");

  public static final Property<String> iconUrl = new Property<String>(Category.class, "iconUrl");

  public static final Property<String> created = new Property<String>(Category.class, "created");

  public static final Property<String> modified = new Property<String>(Category.class, "modified");

  public static final Property<String> createdBy = new Property<String>(Category.class, "createdBy");

  public static final Property<String> callingSystem = new Property<String>(Category.class, "callingSystem");

  public static final Property<String> nameAr = new Property<String>(Category.class, "nameAr");

  public static final Property<String> nameEn = new Property<String>(Category.class, "nameEn");

  public static final Property<String> displayName = new Property<String>(Category.class, "displayName");

  public static final Property<String> additionalInfo = new Property<String>(Category.class, "additionalInfo");

  /**
   * A fresh array is built on each call, so a caller can reorder or change it without touching the
   * shared static fields.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{iD,categoryCode,parentID,iconUrl,created,modified,createdBy,callingSystem,nameAr,nameEn,displayName,additionalInfo};
  }

  /**
   * Delegates to getProperty, so an unknown column name passed through the converter throws the
   * same IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "nameEn" and "`nameEn`" reach the case
    // "`nameEn`". Matching is case-sensitive, so "NameEn" falls through to the default.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`iD`": {
        return iD;
      }
      case "`categoryCode`": {
        return categoryCode;
      }
      case "`parentID`": {
        return parentID;
      }
      case "`iconUrl`": {
        return iconUrl;
      }
      case "`created`": {
        return created;
      }
      case "`modified`": {
        return modified;
      }
      case "`createdBy`": {
        return createdBy;
      }
      case "`callingSystem`": {
        return callingSystem;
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
      // Reached for any name that is not one of the twelve columns above, including a column that
      // belongs to another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
