// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database and its tables. A generated subclass registers the model classes and their
 * adapters in the maps below; the file is opened on first use and the tables of all registered
 * models are created from their adapters' CREATE statements.
 */
public abstract class DatabaseDefinition {

    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    protected final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new HashMap<>();

    private DatabaseWrapper database;

    public abstract Class getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    public abstract boolean isInMemory();

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    /**
     * Opens the database (file getDatabaseName().db, or in memory) on first use.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            String file = isInMemory() ? null : getDatabaseName() + ".db";
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), file, null,
                    getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // The CREATE statements are IF NOT EXISTS, so this adds only new tables.
                    createTables(db);
                }
            };
            database = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return database;
    }

    private void createTables(SQLiteDatabase db) {
        for (Class<?> model : models) {
            db.execSQL(modelAdapters.get(model).getCreationQuery());
        }
    }
}
