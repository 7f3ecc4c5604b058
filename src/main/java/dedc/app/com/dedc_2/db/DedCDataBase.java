/*
 * Declares the DBFlow database and gives its name and schema version as constants.
 */
package dedc.app.com.dedc_2.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = DedCDataBase.NAME, version = DedCDataBase.VERSION)
public class DedCDataBase {

    public static final String NAME = "DedCDataBase";
    public static final int VERSION = 1;
}
