// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * An SQL function used as a SELECT column.
 */
public class Method implements IProperty {

    private final String query;

    private Method(String query) {
        this.query = query;
    }

    /**
     * COUNT(*), the number of matching rows.
     */
    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getQuery() {
        return query;
    }
}
