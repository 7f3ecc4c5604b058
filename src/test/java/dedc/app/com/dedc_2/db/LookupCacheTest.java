/*
 * Saves lookup rows through DBLookUpHelper.addDB and reads them back through DBLookUp's queries,
 * checking sort order, filtering by id or value, replacement of a row saved again and a cleared
 * table. lookUp builds the LookUp response object each model's factory converts, and names
 * flattens whatever list a query returns into English names for comparison.
 */
package dedc.app.com.dedc_2.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dedc.app.com.dedc_2.AppTestRunner;
import dedc.app.com.dedc_2.api.response.LookUp;
import dedc.app.com.dedc_2.db.model.ComplaintType;
import dedc.app.com.dedc_2.db.model.CurrencyCode;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.Nationality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The lookups the app caches, saved through DBLookUpHelper and read back through DBLookUp. */
@RunWith(AppTestRunner.class)
public class LookupCacheTest {

    /**
     * The same text goes into both language columns, so the rows read the same whichever language
     * is in use.
     */
    private static LookUp lookUp(String id, String value, String name) {
        LookUp lookUp = new LookUp();
        lookUp.id = id;
        lookUp.value = value;
        lookUp.nameEn = name;
        lookUp.nameAr = name;
        return lookUp;
    }

    /**
     * Anything that is neither CurrencyCode nor EmirateHc is cast to Nationality, so a list of any
     * other model throws ClassCastException.
     */
    private static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            names.add(row instanceof CurrencyCode ? ((CurrencyCode) row).nameEn
                    : row instanceof EmirateHc ? ((EmirateHc) row).nameEn
                    : ((Nationality) row).nameEn);
        }
        return names;
    }

    @Test
    public void savedListsComeBackSortedAndFilteredById() {
        DBLookUpHelper.getInstance().addDB(Arrays.asList(
                CurrencyCode.GetCurrencyCode(lookUp("2", null, "US Dollar")),
                CurrencyCode.GetCurrencyCode(lookUp("1", null, "UAE Dirham")),
                CurrencyCode.GetCurrencyCode(lookUp("3", null, "Euro"))));
        DBLookUpHelper.getInstance().addDB(Arrays.asList(
                EmirateHc.GetEmirateHc(lookUp("7", "02", "Sharjah")),
                EmirateHc.GetEmirateHc(lookUp("6", EmirateHc.VALUE_DUBAI, "Dubai"))));
        DBLookUpHelper.getInstance().addDB(Arrays.asList(
                Nationality.GetNationality(lookUp("101", null, "India")),
                Nationality.GetNationality(lookUp("100", null, "Egypt"))));

        // Saved in id order 2, 1, 3 and read back alphabetically by English name.
        assertEquals(Arrays.asList("Euro", "UAE Dirham", "US Dollar"), names(DBLookUp.getCurrencyCodeList()));
        // Only ids "3" and "2" come back, still in alphabetical order rather than argument order.
        assertEquals(Arrays.asList("Euro", "US Dollar"), names(DBLookUp.getCurrencyCodeListById("3", "2")));
        assertEquals(Arrays.asList("Dubai", "Sharjah"), names(DBLookUp.getEmirateList()));
        // The value filter keeps the row whose value is EmirateHc.VALUE_DUBAI and drops the one
        // saved with "02".
        assertEquals(Arrays.asList("Dubai"), names(DBLookUp.getEmirateListValue(EmirateHc.VALUE_DUBAI)));
        // The nationality query takes the id as an int, so 101 matches the row saved under "101".
        assertEquals(Arrays.asList("India"), names(DBLookUp.getNationalityListValue(101)));
        // Saving a row again under its id replaces it.
        DBLookUpHelper.getInstance().addDB(Arrays.asList(CurrencyCode.GetCurrencyCode(lookUp("2", null, "Dollar"))));
        // Three rows remain, not four, and the new name "Dollar" now sorts first.
        assertEquals(Arrays.asList("Dollar", "Euro", "UAE Dirham"), names(DBLookUp.getCurrencyCodeList()));
    }

    @Test
    public void clearedTableReadsEmpty() {
        DBLookUpHelper.getInstance().addDB(Arrays.asList(
                ComplaintType.GetComplaintType(lookUp("1", "1", "Warranty")),
                ComplaintType.GetComplaintType(lookUp("2", "2", "Price"))));
        assertEquals(2, DBLookUp.getComplaintTypeList().size());

        // The two rows counted above show the read worked before the delete, so the empty list
        // below comes from the delete.
        DBLookUpHelper.getInstance().deleteComplaintTypes();

        assertTrue(DBLookUp.getComplaintTypeList().isEmpty());
    }
}
