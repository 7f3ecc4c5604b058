// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM table WHERE conditions (joined by AND), run on the table's database with the
 * condition values bound as parameters.
 */
public class Where<T> {

    private final Select select;
    private final Class<T> table;
    private final ConditionGroup group = ConditionGroup.clause();

    Where(Select select, Class<T> table, SQLCondition... conditions) {
        this.select = select;
        this.table = table;
        for (SQLCondition condition : conditions) {
            group.and(condition);
        }
    }

    /**
     * Runs the query and loads each row into a new model through the table's adapter.
     */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        Cursor cursor = query(FlowManager.getDatabaseForTable(table).getWritableDatabase());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * Runs the query and returns the number in its first column, as selected by
     * new Select(Method.count()); 0 when there is no row.
     */
    public long count(DatabaseWrapper wrapper) {
        Cursor cursor = query(wrapper);
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private Cursor query(DatabaseWrapper wrapper) {
        StringBuilder sql = new StringBuilder("SELECT ").append(select.getColumnsQuery())
                .append(" FROM ").append(FlowManager.getModelAdapter(table).getTableName());
        List<String> args = new ArrayList<>();
        if (!group.isEmpty()) {
            sql.append(" WHERE ");
            group.appendTo(sql, args);
        }
        return wrapper.rawQuery(sql.toString(), args.toArray(new String[0]));
    }
}
