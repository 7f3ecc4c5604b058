// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * Something that can stand in a SELECT column list: a column or an SQL function.
 */
public interface IProperty {

    /**
     * The SQL text of this item, e.g. `nameEn` or COUNT(*).
     */
    String getQuery();
}
