// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A typed column of a model's table, used to build WHERE conditions. The values given end up as
 * bound parameters, never in the SQL text.
 */
public class Property<T> extends BaseProperty {

    /**
     * The table is named by the query's FROM, so only the column name is kept.
     */
    public Property(Class<?> table, String columnName) {
        super(columnName);
    }

    /**
     * column = value
     */
    public Condition eq(T value) {
        return new Condition(getQuery(), "=", Arrays.asList((Object) value));
    }

    /**
     * Same as {@link #eq}.
     */
    public Condition is(T value) {
        return eq(value);
    }

    /**
     * column IN (first, rest...)
     */
    @SafeVarargs
    public final Condition in(T first, T... rest) {
        List<Object> values = new ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return new Condition(getQuery(), "IN", values);
    }
}
