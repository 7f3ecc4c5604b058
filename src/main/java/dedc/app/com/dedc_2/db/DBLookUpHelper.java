package dedc.app.com.dedc_2.db;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.structure.BaseModel;

import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;
import dedc.app.com.dedc_2.db.model.Nationality;

import java.util.List;

/**
 * Writes the lookup lists fetched from the backend into the local DBFlow tables; DBLookUp reads
 * them back.
 */
public class DBLookUpHelper {

    private static DBLookUpHelper dbLookUpHelper;

    private DBLookUpHelper() {

    }

    /**
     * Created on the first call and reused after that.
     */
    public static synchronized DBLookUpHelper getInstance() {
        if (dbLookUpHelper == null) {
            dbLookUpHelper = new DBLookUpHelper();
        }
        return dbLookUpHelper;
    }

    /**
     * Saves each row of the list: a row whose key is already stored is updated, others are added.
     * Rows not in the list stay.
     */
    public <T extends BaseModel> void addDB(List<T> list) {
        for (T model : list) {
            model.save();
        }
    }

    public void deleteComplaintTypes() {
        Delete.table(ComplaintType.class);
    }

    public void deleteComplaintTypeBusiness() {
        Delete.table(ComplaintTypeBusiness.class);
    }

    public void deleteNationalities() {
        Delete.table(Nationality.class);
    }
}
