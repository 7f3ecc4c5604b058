/*
 * Holds app-wide constants: a feature flag, a contact address and a default map coordinate, plus
 * nested groups of payment gateway result codes, store keys and share parameters. The nested
 * classes are non-static inner classes, but they hold only compile-time constant fields, so
 * callers reach them as Constants.Payment.CODE_SUCCESS without creating any instance.
 */
package dedc.app.com.dedc_2.core.helper;

public class Constants {
    /**
     * As a compile-time constant, its value is inlined into each class that reads it, so changing
     * it means recompiling those classes too.
     */
    public static final boolean IS_R1_ONLY = false;

    /**
     * customer email
     */
    public static final String EMAIL_CONSUMER_RIGHT = "contact@agency.example";

    /**
     * Google Map
     */
    public static final double DUBAI_LAT = 25.276987;
    /**
     * Pairs with DUBAI_LAT to form one default coordinate in decimal degrees.
     */
    public static final double DUBAI_LONG = 55.296249;

    /**
     * Payment Gateway constants
     */
    public class Payment {
        /**
         * Each result code is a one-character string, and all 27 values are distinct, so a code
         * matches at most one constant. Compare codes with equals, since == only matches the same
         * string instance.
         */
        public static final String CODE_AUTHENTICATION_FAILED = "F";
        public static final String CODE_SUCCESS = "0";
        public static final String CODE_DECLINED = "1";
        public static final String CODE_DECLINED_BY_BANK = "2";
        /**
         * Both "2" and "9" mean a bank decline, so a check against only one of them misses the
         * other.
         */
        public static final String CODE_DECLINED_BY_BANK_2 = "9";
        public static final String CODE_NO_REPLY = "3";
        public static final String CODE_EXPIRED_CARD = "4";
        public static final String CODE_INSUFFICIENT_FUNDS = "5";
        public static final String CODE_ADDRESS_VERIFICATION_FAILED = "T";
        public static final String CODE_ERROR_COMMUNICATING = "6";
        public static final String CODE_ERROR_DETECTED = "7";
        public static final String CODE_TRANSACTION_TYPE_NOT_SUPPORTED = "8";
        public static final String CODE_CARD_SECURITY_CODE_FAILED = "U";
        public static final String CODE_ADDRESS_SECURITY_FAILED = "V";
        public static final String CODE_CARD_VERIFICATION_FAILED = "I";
        public static final String CODE_DUPLICATE_SESSION = "S";
        public static final String CODE_DEFERRED_TRANSACTION = "D";
        public static final String CODE_TRANSACTION_DECLINED_ISSUER = "E";
        public static final String CODE_CARDHOLDER_IS_NOT_ENROLLED = "N";
        public static final String CODE_TRANSACTION_CANCELLED = "C";
        public static final String CODE_TRANSACTION_DECLINED = "B";
        public static final String CODE_STATUS_UNKNOWN = "?";
        public static final String CODE_TRANSACTION_ABORTED = "A";
        public static final String CODE_TRANSACTION_PROCESSED = "P";
        public static final String CODE_SHOPPING_TRANSACTION_LOCKED = "L";
        public static final String CODE_TRANSACTION_SUBMITTED = "M";
        public static final String CODE_TRANSACTION_NOT_PROCESSED = "R";
    }

    public class Store {

        /**
         * All eight keys are distinct strings, so values stored under them in one map never
         * overwrite each other.
         */
        public static final String PLACE_ID = "place_id";
        public static final String STORE_DATA = "STORE_DATA";
        public static final String STORE_DATA_ID = "STORE_DATA_ID";
        public static final String STORE_IMAGE_POSITION = "STORE_IMAGE_POSITION";
        public static final String STORE_IMAGE_URL = "STORE_IMAGE_URL";
        public static final String STORE_PLACE_OWNER = "STORE_PLACE_OWNER";
        public static final String STORE_DATA_REVIEW = "STORE_DATA_REVIEW";
        public static final String STORE_DATA_REVIEW_SIZE = "STORE_DATA_REVIEW_SIZE";
    }

    public class Share {
        public final static String PARAM_ID = "ID";
        public final static String PARAM_ACTION = "shareType";
        /**
         * The three share types are distinct integers, so one value selects exactly one of order,
         * budget or cart.
         */
        public final static int TYPE_ORDER = 1;
        public final static int TYPE_BUDGET = 2;
        public final static int TYPE_CART = 3;
    }


}
