// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Holds only the column-name converter type that the generated *_Table classes expose.
 */
public abstract class BaseContentProvider {

    /**
     * Turns a column name into the table's property.
     */
    public interface PropertyConverter {
        IProperty fromName(String name);
    }
}
