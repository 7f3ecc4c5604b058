/*
 * Gives one typed DBFlow Property per column of the CurrencyCode table and resolves column names
 * back to those properties. CurrencyCode_Adapter relies on both the column list and the lookup.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the {@link CurrencyCode} table, used by the query system.
 */

public final class CurrencyCode_Table {
    /**
     * Content-provider hook that forwards to getProperty, so it also throws on unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return CurrencyCode_Table.getProperty(columnName);
        }
    };

    /**
     * All seven columns are String-typed, and their names match the literal names that the
     * adapter's loadFromCursor looks up in a cursor.
     */
    public static final Property<String> id = new Property<>(CurrencyCode.class, "id");
    public static final Property<String> transferRate = new Property<>(CurrencyCode.class, "transferRate");
    public static final Property<String> userDeltFlag = new Property<>(CurrencyCode.class, "userDeltFlag");
    public static final Property<String> nameAr = new Property<>(CurrencyCode.class, "nameAr");
    public static final Property<String> nameEn = new Property<>(CurrencyCode.class, "nameEn");
    public static final Property<String> displayName = new Property<>(CurrencyCode.class, "displayName");
    public static final Property<String> additionalInfo = new Property<>(CurrencyCode.class, "additionalInfo");

    /**
     * Returns a new array on each call, in the same order as the INSERT column list in
     * CurrencyCode_Adapter.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, transferRate, userDeltFlag, nameAr, nameEn, displayName, additionalInfo};
    }

    @SuppressWarnings("unchecked")
    public static BaseProperty getProperty(String columnName) {
        // Adds backticks when they are missing, so "transferRate" and "`transferRate`" both match.
        // The match is case-sensitive, and anything else reaches the default branch.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`transferRate`":
                return transferRate;
            case "`userDeltFlag`":
                return userDeltFlag;
            case "`nameAr`":
                return nameAr;
            case "`nameEn`":
                return nameEn;
            case "`displayName`":
                return displayName;
            case "`additionalInfo`":
                return additionalInfo;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
