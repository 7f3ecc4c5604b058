// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * DELETE statements.
 */
public class Delete {

    /**
     * Removes every row of the model's table.
     */
    public static void table(Class<?> table) {
        FlowManager.getDatabaseForTable(table).getWritableDatabase()
                .delete(FlowManager.getModelAdapter(table).getTableName(), null, null);
    }
}
