package dedc.app.com.dedc_2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "dedc.app.com.dedc_2";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Google";
    public static final int VERSION_CODE = 35;
    public static final String VERSION_NAME = "3.3";
    public static final String SERVICE_USED = "gms";
}
