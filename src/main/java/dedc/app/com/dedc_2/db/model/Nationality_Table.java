/*
 * Declares one static, String-typed Property per Nationality column, which Nationality_Container
 * uses as ContentValues keys, for the id condition and in the foreign key container.
 * getAllColumnProperties lists them in the same order the container binds statement parameters.
 * getProperty resolves a column name back to its Property, and PROPERTY_CONVERTER exposes that
 * lookup to BaseContentProvider. The property fields are static and final, so every caller shares
 * the same instances.
 */
package dedc.app.com.dedc_2.db.model;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column properties of the {@link Nationality} table.
 */
public final class Nationality_Table {

    public static final Property<String> id = new Property<String>(Nationality.class, "id");

    public static final Property<String> feesCategoryCode = new Property<String>(Nationality.class, "feesCategoryCode");

    public static final Property<String> categoryCode1 = new Property<String>(Nationality.class, "categoryCode1");

    public static final Property<String> personCategoryCode = new Property<String>(Nationality.class, "personCategoryCode");

    public static final Property<String> displaySeq = new Property<String>(Nationality.class, "displaySeq");

    public static final Property<String> isLocal = new Property<String>(Nationality.class, "isLocal");

    public static final Property<String> internetSuppress = new Property<String>(Nationality.class, "internetSuppress");

    public static final Property<String> codeDNRD = new Property<String>(Nationality.class, "codeDNRD");

    public static final Property<String> codeISO3 = new Property<String>(Nationality.class, "codeISO3");

    public static final Property<String> userDeltFlag = new Property<String>(Nationality.class, "userDeltFlag");

    public static final Property<String> nameAr = new Property<String>(Nationality.class, "nameAr");

    public static final Property<String> nameEn = new Property<String>(Nationality.class, "nameEn");

    public static final Property<String> displayName = new Property<String>(Nationality.class, "displayName");

    /**
     * A new array is built on each call, so a caller may reorder or change it without affecting
     * others. Its order, id first and displayName last, matches the parameter positions in
     * Nationality_Container.bindToInsertStatement.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, feesCategoryCode, categoryCode1, personCategoryCode, displaySeq, isLocal, internetSuppress, codeDNRD, codeISO3, userDeltFlag, nameAr, nameEn, displayName};
    }

    /**
     * Lets a BaseContentProvider turn a column name into its Property by delegating to
     * getProperty, so an unknown name throws IllegalArgumentException here too.
     */
    public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return Nationality_Table.getProperty(name);
        }
    };

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps an unquoted name in backticks, so both nameEn and `nameEn` reach the
        // case "`nameEn`". Matching is exact and case-sensitive, so NameEn falls to the default
        // branch.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`feesCategoryCode`": {
                return feesCategoryCode;
            }
            case "`categoryCode1`": {
                return categoryCode1;
            }
            case "`personCategoryCode`": {
                return personCategoryCode;
            }
            case "`displaySeq`": {
                return displaySeq;
            }
            case "`isLocal`": {
                return isLocal;
            }
            case "`internetSuppress`": {
                return internetSuppress;
            }
            case "`codeDNRD`": {
                return codeDNRD;
            }
            case "`codeISO3`": {
                return codeISO3;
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
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
