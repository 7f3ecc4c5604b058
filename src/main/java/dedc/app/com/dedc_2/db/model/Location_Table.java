/*
 * Holds one typed Property per column of the Location table and lets callers look a column up by
 * name. getAllColumnProperties returns a new array in the column order that statement binding
 * relies on. getProperty, also reached through PROPERTY_CONVERTER, maps a plain or backtick-quoted
 * column name to its Property.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the {@link Location} table.
 */
public final class Location_Table {
    /**
     * A fresh array is built on each call, so changing its elements does not affect later calls.
     * Value comes first, then id and systemId, matching indexes start+1 to start+3 in
     * Location_Container.bindToInsertStatement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{Value, id, systemId, displaySeq, userDeltFlag, nameAr, nameEn, displayName, bankWebServiceAllow};
    }

    /**
     * Matches value against column/property mapping for the associated database table and returns
     * the associated property
     */
    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps an unquoted name in backticks and leaves a quoted one alone, so
        // "nameEn" and "`nameEn`" both reach the nameEn case. The match is case-sensitive, so
        // "nameen" falls to the default and throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`Value`": {
                return Value;
            }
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
            case "`displayName`": {
                return displayName;
            }
            case "`bankWebServiceAllow`": {
                return bankWebServiceAllow;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * It refers to the column fields only inside fromName, so the fields declared after it are set
     * by the time it is called.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

        @Override
        public IProperty fromName(String name) {
            return Location_Table.getProperty(name);
        }
    };

    /**
     * Each Property names its column exactly as the Location_Container keys and cursor lookups
     * spell it.
     */
    public static final Property<String> Value = new Property<String>(Location.class, "Value");

    public static final Property<String> id = new Property<String>(Location.class, "id");

    public static final Property<String> systemId = new Property<String>(Location.class, "systemId");

    public static final Property<String> displaySeq = new Property<String>(Location.class, "displaySeq");

    public static final Property<String> userDeltFlag = new Property<String>(Location.class, "userDeltFlag");

    public static final Property<String> nameAr = new Property<String>(Location.class, "nameAr");

    public static final Property<String> nameEn = new Property<String>(Location.class, "nameEn");

    public static final Property<String> displayName = new Property<String>(Location.class, "displayName");

    public static final Property<String> bankWebServiceAllow = new Property<String>(Location.class, "bankWebServiceAllow");
}
