// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/**
 * A named column of a table.
 */
public abstract class BaseProperty implements IProperty {

    protected final String name;

    protected BaseProperty(String name) {
        this.name = name;
    }

    /**
     * The plain column name, as used for ContentValues keys and cursor columns.
     */
    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }
}
