/*
 * Reads and writes the Arabic-language flag and five workflow ids in shared preferences, under
 * keys from DedKeys. Each call wraps the application context in a new SharedPreferencesHelper, so
 * this class caches nothing. When no value is stored, each getter returns the fixed default text
 * it passes, never null.
 */
package dedc.app.com.dedc_2.complaints.utils;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.core.utils.SharedPreferencesHelper;

public class DedPrefs {

    public static Boolean isArabic() {
        // Returns false until setArabic has stored a value.
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getBoolean(DedKeys.IS_ARABIC, false);
    }

    public static void setArabic(Boolean isArabic) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putBoolean(DedKeys.IS_ARABIC, isArabic);
    }

    public static String getCONSUMER_COMPLAINT_WF() {
        // Until setCONSUMER_COMPLAINT_WF stores an id, the default text is returned as if it were
        // an id.
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getString(DedKeys.CONSUMER_COMPLAINT_WF, "consumer_wf_id");
    }

    public static void setCONSUMER_COMPLAINT_WF(String consumer_complaint_wf) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putString(DedKeys.CONSUMER_COMPLAINT_WF, consumer_complaint_wf);
    }

    public static String getCONSUMER_INQUIRY_WF() {
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getString(DedKeys.CONSUMER_INQUIRY_WF, "consumer_inquiry_wf");
    }

    public static void setCONSUMER_INQUIRY_WF(String consumer_inquiry_wf) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putString(DedKeys.CONSUMER_INQUIRY_WF, consumer_inquiry_wf);
    }

    public static String getCONSUMER_COMMENT_WF() {
        // The fallback is the same text that getCONSUMER_INQUIRY_WF uses, so when neither is
        // stored the two getters return equal strings.
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getString(DedKeys.CONSUMER_COMMENT_WF, "consumer_inquiry_wf");
    }

    public static void setCONSUMER_COMMENT_WF(String consumer_comment_wf) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putString(DedKeys.CONSUMER_COMMENT_WF, consumer_comment_wf);
    }

    public static String getBUSINESS_COMPLAINT_WF() {
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getString(DedKeys.BUSINESS_COMPLAINT_WF, "business_complaint_wf");
    }

    public static void setBUSINESS_COMPLAINT_WF(String bus_complaint_wf) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putString(DedKeys.BUSINESS_COMPLAINT_WF, bus_complaint_wf);
    }

    public static String getBUSINESS_INQUIRY_WF() {
        return new SharedPreferencesHelper(DEDApplicationContext.getContext()).getString(DedKeys.BUSINESS_INQUIRY_WF, "business_inquiry_wf");
    }

    public static void setBUSINESS_INQUIRY_WF(String bus_inquiry_wf) {
        new SharedPreferencesHelper(DEDApplicationContext.getContext()).putString(DedKeys.BUSINESS_INQUIRY_WF, bus_inquiry_wf);
    }
}
