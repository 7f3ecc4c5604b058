// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * SELECT ... FROM the model's table.
 */
public class From<T> {

    private final Select select;
    private final Class<T> table;

    From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(select, table, conditions);
    }

    /**
     * Every row of the table, as models.
     */
    public List<T> queryList() {
        return where().queryList();
    }
}
