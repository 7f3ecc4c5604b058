/*
 * Checks in the background that six DBLookUp lists are all non-empty, then acts on the main
 * thread. doInBackground returns the string "true" or "false", and onPostExecute either starts
 * ConsumerActivity from the stored context or calls onLookupsNotAvailable on the listener.
 */
package dedc.app.com.dedc_2.navigation.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import dedc.app.com.dedc_2.complaints.activities.consumer_home.ConsumerActivity;
import dedc.app.com.dedc_2.complaints.customviews.HomeDialog;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.navigation.views.HomeFragment;

public class DBLookupAsync extends AsyncTask<String, Integer, String> {

    Context context;
    /**
     * This listener is called whenever any of the lookups is missing.
     */
    HomeDialog.OnServiceNotAvailable onServiceNotAvailable;
    HomeFragment homeFragment;

    public DBLookupAsync(Context context, HomeDialog.OnServiceNotAvailable onServiceNotAvailable, HomeFragment homeFragment) {
        this.context = context;
        this.homeFragment = homeFragment;
        this.onServiceNotAvailable = onServiceNotAvailable;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // A single empty list is enough to fail. For example, if only the location list is empty,
        // the result is "false" and the listener is called.
        if (DBLookUp.getNationalityList().size() > 0 && DBLookUp.getLocationList().size() > 0
                && DBLookUp.getComplaintTypeList().size() > 0 && DBLookUp.getCommercialList().size() > 0
                && DBLookUp.getCurrencyCodeList().size() > 0 && DBLookUp.getInquiryCategoryList().size() > 0) {
            return "true";
        } else {
            return "false";
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Only the "true" literal returned above takes this branch; "false" or any other value
        // goes to the listener.
        if (s == "true") {
            context.startActivity(new Intent(context, ConsumerActivity.class));
        } else {
            onServiceNotAvailable.onLookupsNotAvailable();
        }
    }
}
