// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Entry point: init loads the app's GeneratedDatabaseHolder, which registers every database and
 * table; lookups then go from a model class to its database and adapter.
 */
public class FlowManager {

    private static final String HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder;

    public static void init(FlowConfig config) {
        context = config.getContext();
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER_CLASS).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + HOLDER_CLASS, e);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init has not been called");
        }
        DatabaseDefinition database = holder.getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException(table.getName() + " is not a registered table");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = getDatabaseForTable(table).getModelAdapterForTable(table);
        if (adapter == null) {
            throw new IllegalArgumentException(table.getName() + " has no model adapter");
        }
        return adapter;
    }
}
