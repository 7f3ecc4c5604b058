// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a model class to its table. The generated *_Adapter classes give the SQL and the
 * field/column binding; this class runs them on the database.
 */
public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String name);

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    /**
     * The table name, backtick-quoted.
     */
    public abstract String getTableName();

    /**
     * Updates the row with the model's key when it exists, else inserts one.
     */
    public void save(T model) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        // Only the row changes here; DBFlow's save also notifies its model-change listeners, which
        // this stub never does.
        if (exists(model, wrapper)) {
            ContentValues values = new ContentValues();
            bindToContentValues(values, model);
            StringBuilder where = new StringBuilder();
            List<String> args = new ArrayList<>();
            getPrimaryConditionClause(model).appendTo(where, args);
            wrapper.update(getTableName(), values, where.toString(), args.toArray(new String[0]));
        } else {
            DatabaseStatement statement = wrapper.compileStatement(getInsertStatementQuery());
            try {
                bindToInsertStatement(statement, model, 0);
                // The row id executeInsert returns is dropped here, while DBFlow writes it back
                // into the model's auto-increment key field.
                statement.executeInsert();
            } finally {
                statement.close();
            }
        }
    }

    /**
     * Deletes the row with the model's key.
     */
    public void delete(T model) {
        StringBuilder where = new StringBuilder();
        List<String> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendTo(where, args);
        databaseDefinition.getWritableDatabase()
                .delete(getTableName(), where.toString(), args.toArray(new String[0]));
    }
}
