// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.structure.container;

import java.util.HashMap;
import java.util.Map;

/**
 * A model's column values held by column name instead of in model fields.
 *
 * @param <T> the model class
 * @param <D> the form the values come in (only a map here)
 */
public class ModelContainer<T, D> {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * The value as text, or null when there is none.
     */
    public String getStringValue(String key) {
        Object value = values.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    /**
     * Puts the empty value for the column: null, as every column here holds objects.
     */
    public void putDefault(String key) {
        values.put(key, null);
    }
}
