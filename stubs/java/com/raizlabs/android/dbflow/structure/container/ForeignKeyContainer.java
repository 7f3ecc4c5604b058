// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

import java.util.Map;

/**
 * The key columns of a model that another row refers to.
 */
public class ForeignKeyContainer<T> extends ModelContainer<T, Map<String, Object>> {

    public ForeignKeyContainer(Class<T> table) {
    }

    public void put(BaseProperty property, Object value) {
        put(property.getCursorKey(), value);
    }
}
