/*
 * Declares a class whose body holds no fields or methods.
 */
package dedc.app.com.dedc_2.core.customviews;

public class DEDProgressDialog {
}
