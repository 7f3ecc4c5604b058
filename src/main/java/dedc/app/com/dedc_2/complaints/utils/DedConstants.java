/*
 * Holds one public constant, the base address for the complaints API.
 */
package dedc.app.com.dedc_2.complaints.utils;

public class DedConstants {

    public static final String BASE_URL="http://complaints.example/api/";
}
