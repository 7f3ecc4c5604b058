// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A piece of a WHERE clause.
 */
public interface SQLCondition {

    /**
     * Appends the SQL text, with a ? for each value, and adds the values to args in the same
     * order.
     */
    void appendTo(StringBuilder sql, List<String> args);
}
