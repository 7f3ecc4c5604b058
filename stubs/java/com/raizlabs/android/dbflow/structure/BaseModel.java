// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A model stored in its table through the adapter registered for its class.
 */
public abstract class BaseModel {

    /**
     * Inserts the row, or updates it when a row with the same key is already stored.
     */
    public void save() {
        adapter().save(this);
    }

    /**
     * Removes the row with this model's key.
     */
    public void delete() {
        adapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass());
    }
}
