// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * column operator value(s), e.g. `id` = ? or `id` IN (?,?). Values are bound as text parameters; a
 * null value is written as NULL, which, as in SQL, equals nothing.
 */
public class Condition implements SQLCondition {

    private final String column;
    private final String operator;
    private final List<Object> values;

    public Condition(String column, String operator, List<Object> values) {
        this.column = column;
        this.operator = operator;
        this.values = values;
    }

    @Override
    public void appendTo(StringBuilder sql, List<String> args) {
        sql.append(column).append(' ').append(operator).append(' ');
        boolean list = "IN".equals(operator);
        if (list) {
            sql.append('(');
        }
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sql.append(',');
            }
            Object value = values.get(i);
            if (value == null) {
                sql.append("NULL");
            } else {
                sql.append('?');
                args.add(String.valueOf(value));
            }
        }
        if (list) {
            sql.append(')');
        }
    }
}
