// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Start of a SELECT query: new Select().from(Model.class).where(...).queryList(), or
 * new Select(Method.count()).from(...).where(...).count(wrapper).
 */
public class Select {

    private final IProperty[] columns;

    /**
     * With no columns every column is selected.
     */
    public Select(IProperty... columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String getColumnsQuery() {
        if (columns.length == 0) {
            return "*";
        }
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            sql.append(columns[i].getQuery());
        }
        return sql.toString();
    }
}
