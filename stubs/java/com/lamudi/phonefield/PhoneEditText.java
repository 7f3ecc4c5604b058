// Stand-in for com.lamudi.phonefield (phone number field library), which is not served here.
package com.lamudi.phonefield;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Phone number input: a country picker (dial code) beside a text field for the local number.
 * The full number is "+" dial code followed by the local digits.
 */
public class PhoneEditText extends LinearLayout {

    /**
     * Countries offered in the picker; the first is selected at start. A dial code outside this
     * list is added when selected.
     */
    private static final List<Country> COUNTRIES = Arrays.asList(
            new Country("AE", 971), new Country("SA", 966), new Country("KW", 965),
            new Country("QA", 974), new Country("BH", 973), new Country("OM", 968),
            new Country("EG", 20), new Country("JO", 962), new Country("LB", 961),
            new Country("SY", 963), new Country("IQ", 964), new Country("PS", 970),
            new Country("YE", 967), new Country("SD", 249), new Country("MA", 212),
            new Country("DZ", 213), new Country("TN", 216), new Country("IN", 91),
            new Country("PK", 92), new Country("BD", 880), new Country("LK", 94),
            new Country("NP", 977), new Country("PH", 63), new Country("IR", 98),
            new Country("GB", 44), new Country("US", 1));

    private final List<Country> countries = new ArrayList<>(COUNTRIES);
    private final ArrayAdapter<Country> adapter;
    private final Spinner countrySpinner;
    private final EditText editText;

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        countrySpinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setSingleLine(true);
        addView(countrySpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * The field holding the local number.
     */
    public EditText getEditText() {
        return editText;
    }

    public Country getSelectedCountry() {
        return (Country) countrySpinner.getSelectedItem();
    }

    /**
     * Selects the country with this dial code.
     */
    public void selectCountry(int dialCode) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getDialCode() == dialCode) {
                countrySpinner.setSelection(i);
                return;
            }
        }
        adapter.add(new Country("", dialCode));
        countrySpinner.setSelection(countries.size() - 1);
    }

    /**
     * Sets the number field's hint, and selects the locale's country when it has one in the list.
     */
    public void setLocaleAndHint(Locale locale, String hint) {
        editText.setHint(hint);
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equalsIgnoreCase(locale.getCountry())) {
                countrySpinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * The full number, "+" dial code and the typed local number, e.g. "+971501234567"; empty when
     * nothing is typed.
     */
    public String getPhoneNumber() {
        String number = editText.getText().toString().trim();
        if (number.isEmpty()) {
            return "";
        }
        return "+" + getSelectedCountry().getDialCode() + number;
    }

    /**
     * Shows the error on the number field (null clears it).
     */
    public void setError(String error) {
        editText.setError(error);
    }
}
