/*
 * Declares one typed String Property for each StoreType column and resolves column names to those
 * properties. getAllColumnProperties lists them in the order StoreType_Container binds statement
 * positions. getProperty backs PROPERTY_CONVERTER, which lets a BaseContentProvider turn names
 * into properties.
 */
package dedc.app.com.dedc_2.storeRating.models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column {@link Property} definitions of the {@link StoreType} table.
 */
public final class StoreType_Table {

    /**
     * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String propertyName) {
            return StoreType_Table.getProperty(propertyName);
        }
    };

    /**
     * Id Field
     */
    public static final Property<String> categoryID = new Property<String>(StoreType.class, "categoryID");

    public static final Property<String> categoryName = new Property<String>(StoreType.class, "categoryName");

    public static final Property<String> value = new Property<String>(StoreType.class, "value");

    public static final Property<String> hoverImage = new Property<String>(StoreType.class, "hoverImage");

    public static final Property<String> categoryNameAR = new Property<String>(StoreType.class, "categoryNameAR");

    public static final Property<String> categoryNameEN = new Property<String>(StoreType.class, "categoryNameEN");

    /**
     * Returns a new array on each call, in the same column order as the positional binding in
     * StoreType_Container.bindToInsertStatement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{categoryID, categoryName, value, hoverImage, categoryNameAR, categoryNameEN};
    }

    /**
     * quoteIfNeeded adds backticks to a bare name, so both "categoryID" and "`categoryID`" match
     * the quoted case labels. Any other name throws, including a column of a different table.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`categoryID`": {
                return categoryID;
            }
            case "`categoryName`": {
                return categoryName;
            }
            case "`value`": {
                return value;
            }
            case "`hoverImage`": {
                return hoverImage;
            }
            case "`categoryNameAR`": {
                return categoryNameAR;
            }
            case "`categoryNameEN`": {
                return categoryNameEN;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
