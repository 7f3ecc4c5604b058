// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows which database each model class is stored in. The app's GeneratedDatabaseHolder fills it
 * by creating its DatabaseDefinitions.
 */
public abstract class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
    }

    /**
     * The database of the model class, or null when none has it.
     */
    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }
}
