// Stand-in for com.lamudi.phonefield (phone number field library), which is not served here.
package com.lamudi.phonefield;

/**
 * A country a phone number can belong to: its ISO code and international dial code.
 */
public class Country {

    private final String code;
    private final int dialCode;

    public Country(String code, int dialCode) {
        this.code = code;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public int getDialCode() {
        return dialCode;
    }

    /**
     * Shown in the country picker, e.g. "AE +971".
     */
    @Override
    public String toString() {
        return (code + " +" + dialCode).trim();
    }
}
