/*
 * Gathers the string keys and a few numeric defaults shared by the complaints code. The five
 * workflow keys and IS_ARABIC serve as shared-preference keys in DedPrefs. Each getter there
 * supplies its own fallback when nothing is stored under the key. Most fields are final constants,
 * but several are plain static fields that any class can reassign.
 */
package dedc.app.com.dedc_2.complaints.utils;

public class DedKeys {

    public static final String WORK_FLOW_REQUEST = "WorkflowRequest";
    /**
     * The five workflow keys below double as preference keys in DedPrefs, where each stored
     * workflow id sits under the key's own text.
     */
    public static final String CONSUMER_COMPLAINT_WF = "CONSUMER_COMPLAINT_WF";
    public static final String CONSUMER_INQUIRY_WF = "CONSUMER_INQUIRY_WF";
    public static final String CONSUMER_COMMENT_WF = "CONSUMER_COMMENT_WF";
    public static final String BUSINESS_COMPLAINT_WF = "BUSINESS_COMPLAINT_WF";
    public static final String BUSINESS_INQUIRY_WF = "BUSINESS_INQUIRY_WF";
    public static final String STORE_WF = "STORE_WF";
    public static final String EMAIL = "Email";
    public static final String PHONE = "Phone";

    public static final String REQUEST_DETAILS = "RequestDetails";
    public static final String PARTICIPANT_DETAILS = "ParticipantDetails";
    public static final String PROCESS_DETAILS = "ProcessDetails";

    public static final String EMPLOYEE_NAME = "EmployeeName";

    public static final String CREATE_DATE= "CreatedDate";

    public static final String TRADE_LICENCE_STATUS = "TradeLicenseStatus";

    public static final String TRADE_LICENCE_Number = "TradeLicenseNumber";

    public static final String REQUEST_CODE = "RequestCode";
    public static final String REQUEST_DETAILS_OBJECT = "request_object";

    public static final String TRADE_LICENCE_Name = "TradeLicenseName";

    public static final String DATA = "Data";


    public static final String PARTICIPANT_DETAILS_OBJECT = "participant_object";
    public static final String COMMENT_DETAILS_OBJECT = "comment_details_object";
    public static final String HEADER = "header";
    /**
     * Not final, unlike most keys here, so any class can reassign it at run time, and every later
     * reader then sees the new text; the same holds for the other non-final strings below.
     */
    public static String CONSUMER_CHOICE_EMAIL_KEY = "ConsumerChoiceEmail";
    public static String CONSUMER_CHOICE_MOBILE_KEY = "ConsumerChoiceMobile";

    public static final String BARCODE_OBJ = "barcode";
    public static final String ACTIVITY_ID = "ActivityId";
    public static final String IS_ARABIC = "is_arabic";
    public static final String BUSINESS_WF_ID = "business_wf_id";


    public static final String ID = "Id";
    public static String english_name = "EnglishName";
    public static String arabic_name = "ArabicName";
    public static String EMAILAddress = "EmailAddress";
    public static String PhoneOffice = "PhoneOffice";
    public static String UserNameAr = "UserNameAr";
    public static String UserNameEn = "UserNameEn";
    public static String History = "History";
    public static String Current_Step = "CurrentStep";
    public static String Created = "Created";
    public static String TaskOwner = "TaskOwner";

    /**
     * Static and not final, so a change made anywhere applies to every later reader; it starts at
     * 2.
     */
    public static int DEFAULT_TRADE_LICENCE_TYPE = 2;

    /**
     * No initializer, so Java gives it 0 until some code assigns it.
     */
    public static int DEFAULT_TRADE_LICENCE_NUMBER;

    public static final String APP_TOKEN = "APP_TOKEN";


    public static final String APP_USER_NAME = "app";
    public static final String APP_PASSWORD = "YOUR_APP_PASSWORD";


}
