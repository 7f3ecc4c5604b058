/*
 * Loads four localized error messages from string resources when the class is first initialised,
 * using the application's context.
 */
package dedc.app.com.dedc_2.complaints.utils;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;

public class Error {

    /**
     * These are static initialisers, so the text is fixed at first access, and the application
     * context must exist by then. A later locale change won't update them.
     */
    public static String EMPTY_ERR = DEDApplicationContext.getApplicationInstance().getString(R.string.ded_str_empty_error_msg);
    public static String INVALID_ENTRY = DEDApplicationContext.getContext().getString(R.string.ded_str_invalid_value);
    public static String INVALID_MOBILE_NO = DEDApplicationContext.getContext().getString(R.string.ded_str_invalid_mobile_number_error);
    public static String INVALID_EMAIL_ID = DEDApplicationContext.getContext().getString(R.string.ded_str_invalid_email_id);


}
