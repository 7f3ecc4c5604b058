/*
 * Defines one static typed Property per CommercialSector column; queries, conditions and container
 * cursor keys use these to refer to columns. getAllColumnProperties lists them in the table's
 * column order, and getProperty turns a column name back into its property. PROPERTY_CONVERTER
 * exposes that lookup to a content provider.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CommercialSector_Table {

    public static final Property<String> id = new Property<>(CommercialSector.class, "id");

    public static final Property<String> percentageOfRegistry = new Property<>(CommercialSector.class, "percentageOfRegistry");

    public static final Property<String> printFlag = new Property<>(CommercialSector.class, "printFlag");

    public static final Property<String> economyFlag = new Property<>(CommercialSector.class, "economyFlag");

    public static final Property<String> minimumCapital = new Property<>(CommercialSector.class, "minimumCapital");

    public static final Property<String> tradeNameEN = new Property<>(CommercialSector.class, "tradeNameEN");

    public static final Property<String> liquidationAllow = new Property<>(CommercialSector.class, "liquidationAllow");

    public static final Property<String> displaySeq = new Property<>(CommercialSector.class, "displaySeq");

    public static final Property<String> showCommerceRegistryScreen = new Property<>(CommercialSector.class, "showCommerceRegistryScreen");

    public static final Property<String> allowOnInternet = new Property<>(CommercialSector.class, "allowOnInternet");

    public static final Property<String> nameAr = new Property<>(CommercialSector.class, "nameAr");

    public static final Property<String> nameEn = new Property<>(CommercialSector.class, "nameEn");

    public static final Property<String> displayName = new Property<>(CommercialSector.class, "displayName");

    /**
     * Returns a new array on each call, so a caller may change it without affecting other callers.
     * The order, id first and displayName last, matches statement positions 1 to 13 in the
     * container.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, percentageOfRegistry, printFlag, economyFlag, minimumCapital, tradeNameEN, liquidationAllow, displaySeq, showCommerceRegistryScreen, allowOnInternet, nameAr, nameEn, displayName};
    }

    /**
     * The name is passed through QueryBuilder.quoteIfNeeded before matching, because every case
     * label is written in backtick-quoted form. The match is exact and case-sensitive, so
     * "tradeNameEN" resolves but "tradenameen" does not.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`percentageOfRegistry`": {
                return percentageOfRegistry;
            }
            case "`printFlag`": {
                return printFlag;
            }
            case "`economyFlag`": {
                return economyFlag;
            }
            case "`minimumCapital`": {
                return minimumCapital;
            }
            case "`tradeNameEN`": {
                return tradeNameEN;
            }
            case "`liquidationAllow`": {
                return liquidationAllow;
            }
            case "`displaySeq`": {
                return displaySeq;
            }
            case "`showCommerceRegistryScreen`": {
                return showCommerceRegistryScreen;
            }
            case "`allowOnInternet`": {
                return allowOnInternet;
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
            // An unknown name throws instead of returning null, so a caller never receives a
            // missing property for a column of another table.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Delegates to getProperty, so content-provider lookups follow the same quoting and the same
     * exception for unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {

        @Override
        public IProperty fromName(String propertyName) {
            return CommercialSector_Table.getProperty(propertyName);
        }
    };
}
