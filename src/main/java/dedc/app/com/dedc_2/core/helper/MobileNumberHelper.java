package dedc.app.com.dedc_2.core.helper;

import android.content.Context;
import android.text.TextUtils;

import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.Locale;

public class MobileNumberHelper {
    /**
     * Sets the hint even when the number is empty. A non-empty number must contain '-', or
     * substring(0, -1) throws.
     */
    public static void mobileNumberFormatterInPhoneEditText(PhoneEditText mob_et, String mobileNumber) {
        mob_et.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), DEDApplicationContext.getContext().getString(R.string.number));
        if (!TextUtils.isEmpty(mobileNumber)) {
            // Example: "+971-501234567" becomes "971-501234567". The dash is at 3, so the code is
            // "971". mobOnly is "971501234567" and substring(3) gives "501234567".
            mobileNumber = mobileNumber.replace("+", "");
            int countryCodeIndex = mobileNumber.indexOf("-");
            String countryCode = mobileNumber.substring(0, countryCodeIndex);
            String mobOnly = mobileNumber.replace("-", "");
            mob_et.selectCountry(Integer.parseInt(countryCode));
            mob_et.getEditText().setText(mobOnly.substring(countryCodeIndex, mobOnly.length()));
        }
    }

    /**
     * get Mobile number from {@link PhoneEditText} library
     * and format them as (+97-12345678)
     *
     * @param mob_et the ref to the layout control
     * @return formatted mobile
     */
    public static String getFormattedMobileNumberFromPhoneEditText(PhoneEditText mob_et) {
        if (TextUtils.isEmpty(mob_et.getEditText().getText().toString())) {
            return "";
        }
        String countryCode = String.valueOf(mob_et.getSelectedCountry().getDialCode());
        String mobile = mob_et.getPhoneNumber();
        // Equals countryCode.length() + 1, leaving room for a leading '+'. For "+971501234567"
        // with dial code 971 the dash goes at 4, giving "+971-501234567", the form the method
        // above parses.
        int countryCodeIndex = mobile.substring(0, countryCode.length() + 1).length();
        StringBuilder mobileSB = new StringBuilder(mob_et.getPhoneNumber());
        mobileSB.insert(countryCodeIndex, "-");
        return mobileSB.toString();
    }

    /**
     * validate mobile number format and length
     *
     * @param phoneEditText the phone edit text
     * @param context       the context to Get string values
     * @return if mobile number is valid or not
     */
    public static boolean validatePhoneNumber(PhoneEditText phoneEditText, Context context) {
        // Checks run in order and only the first failure sets an error. The empty check uses the
        // full number; the other checks use the local digits as typed. Lengths count untrimmed
        // text.
        if (TextUtils.isEmpty(phoneEditText.getPhoneNumber().trim())) {
            phoneEditText.setError(context.getString(R.string.ded_str_empty_error_msg));
        } else if (!TextUtils.isDigitsOnly(phoneEditText.getEditText().getText().toString().trim()) && !TextUtils.isEmpty(phoneEditText.getEditText().getText().toString())) {
            phoneEditText.setError(context.getString(R.string.ded_str_invalid_value));
        } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() < 8) {
            // The 8 and 12 limits appear both in the tests and in the messages; change them
            // together.
            phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_mob), 8));
        } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() > 12) {
            phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_more_mob), 12));
        } else {
            return true;
        }
        return false;
    }


    /**
     * validate mobile number format and length
     *
     * @param phoneEditText  the phone edit text
     * @param context        the context to Get string values
     * @return true if mobile number is valid or not and false otherwise
     */
    public static boolean validateEmptyPhoneNumber(PhoneEditText phoneEditText, Context context) {
        // Same checks as validatePhoneNumber without the empty check. An empty field passes, since
        // isDigitsOnly("") is true and the length checks need text.
        if (!TextUtils.isDigitsOnly(phoneEditText.getEditText().getText().toString().trim()) && !TextUtils.isEmpty(phoneEditText.getEditText().getText().toString())) {
            phoneEditText.setError(context.getString(R.string.ded_str_invalid_value));
        } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() < 8) {
            phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_mob), 8));
        } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() > 12) {
            phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_more_mob), 12));
        } else {
            return true;
        }
        return false;
    }

    /**
     * validate optional mobile
     *
     * @param phoneEditText  the phone edit text
     * @param context        the context to Get string values
     * @return
     */
    public static boolean validatePhoneNumberForOptionalFields(PhoneEditText phoneEditText, Context context) {
        // An empty field is valid here. Only a filled-in number goes through the format and length
        // checks.
        if (!TextUtils.isEmpty(phoneEditText.getPhoneNumber().trim())) {
            if (!TextUtils.isDigitsOnly(phoneEditText.getEditText().getText().toString().trim()) && !TextUtils.isEmpty(phoneEditText.getEditText().getText().toString())) {
                phoneEditText.setError(context.getString(R.string.ded_str_invalid_value));
            } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() < 8) {
                phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_mob), 8));
            } else if (!TextUtils.isEmpty(phoneEditText.getEditText().getText().toString().trim()) && phoneEditText.getEditText().getText().toString().length() > 12) {
                phoneEditText.setError(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), context.getString(R.string.ded_error_invalid_more_mob), 12));
            } else {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * if mobile number is empty
     *
     * @param mob_et
     * @return empty string if empty and mobile number string if exist
     */
    public static String getMobileNumberIfExist(PhoneEditText mob_et) {
        if (TextUtils.isEmpty(mob_et.getEditText().getText().toString())) {
            return "";
        } else {
            // Returns the number without the '-' separator, unlike
            // getFormattedMobileNumberFromPhoneEditText.
            return mob_et.getPhoneNumber();
        }
    }
}
