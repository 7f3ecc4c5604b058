/*
 * Defines one typed DBFlow Property per column of the Origin table and resolves column names to
 * those properties. The adapters use the properties for cursor keys and WHERE conditions.
 * getAllColumnProperties lists them in the same order as the INSERT column list, and getProperty,
 * which also backs the content-provider converter, looks them up by name.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Origin_Table {

    /**
     * Delegates to getProperty, so an unknown key here also throws IllegalArgumentException.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override public IProperty fromName(String key) {
            return Origin_Table.getProperty(key);
        }
    };

    public static final Property<String> id = new Property<String>(Origin.class, "id");

    public static final Property<String> systemId = new Property<String>(Origin.class, "systemId");

    public static final Property<String> displaySeq = new Property<String>(Origin.class, "displaySeq");

    public static final Property<String> userDeltFlag = new Property<String>(Origin.class, "userDeltFlag");

    public static final Property<String> nameAr = new Property<String>(Origin.class, "nameAr");

    public static final Property<String> value = new Property<String>(Origin.class, "value");

    public static final Property<String> nameEn = new Property<String>(Origin.class, "nameEn");

    public static final Property<String> displayName = new Property<String>(Origin.class, "displayName");

    public static final Property<String> bankWebServiceAllow = new Property<String>(Origin.class, "bankWebServiceAllow");

    /**
     * A new array is built on each call. Its order matches the INSERT column order used for the ?
     * bindings.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, systemId, displaySeq, userDeltFlag, nameAr, value, nameEn, displayName, bankWebServiceAllow};
    }

    
    /**
     * The name is first put into backquoted form to match the case labels, so nameEn becomes
     * `nameEn` and returns the nameEn property. Matching is exact and case-sensitive.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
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
            case "`value`":
                return value;
            case "`nameEn`":
                return nameEn;
            case "`displayName`":
                return displayName;
            case "`bankWebServiceAllow`":
                return bankWebServiceAllow;
            // Any name that is not one of the nine columns ends up here rather than returning
            // null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
