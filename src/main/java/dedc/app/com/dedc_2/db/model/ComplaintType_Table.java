/*
 * Exposes one typed DBFlow Property per column of the ComplaintType table, so queries can name
 * columns without raw strings, and maps a column name back to its Property. getAllColumnProperties
 * lists the ten columns in a fixed order. getProperty and PROPERTY_CONVERTER both resolve a name,
 * quoted or not, to the matching static field. An unknown name raises an exception instead of
 * returning null.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the {@link ComplaintType} table, used by the query system.
 */

public final class ComplaintType_Table {
    /**
     * Lets a content provider turn a column name from an incoming request into a Property, sharing
     * getProperty's lookup and its exception on unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return ComplaintType_Table.getProperty(columnName);
        }
    };

    /**
     * Each field ties the ComplaintType class to one column name, and all ten are typed as String.
     */
    public static final Property<String> id = new Property<>(ComplaintType.class, "id");
    public static final Property<String> systemId = new Property<>(ComplaintType.class, "systemId");
    public static final Property<String> value = new Property<>(ComplaintType.class, "value");
    public static final Property<String> displaySeq = new Property<>(ComplaintType.class, "displaySeq");
    public static final Property<String> bankWebServiceAllow = new Property<>(ComplaintType.class, "bankWebServiceAllow");
    public static final Property<String> userDeltFlag = new Property<>(ComplaintType.class, "userDeltFlag");
    public static final Property<String> nameAr = new Property<>(ComplaintType.class, "nameAr");
    public static final Property<String> nameEn = new Property<>(ComplaintType.class, "nameEn");
    public static final Property<String> displayName = new Property<>(ComplaintType.class, "displayName");
    public static final Property<String> additionalInfo = new Property<>(ComplaintType.class, "additionalInfo");

    /**
     * Builds a new array on every call, so one caller changing it does not affect another; the
     * order runs from id to additionalInfo.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, systemId, value, displaySeq, bankWebServiceAllow, userDeltFlag, nameAr, nameEn, displayName, additionalInfo};
    }

    @SuppressWarnings("unchecked")
    public static BaseProperty getProperty(String columnName) {
        // Wraps the name in backticks unless it already has them, so "nameEn" and "`nameEn`" reach
        // the same case below; matching is case-sensitive, so "NameEn" falls to the default and
        // throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`systemId`":
                return systemId;
            case "`value`":
                return value;
            case "`displaySeq`":
                return displaySeq;
            case "`bankWebServiceAllow`":
                return bankWebServiceAllow;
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
