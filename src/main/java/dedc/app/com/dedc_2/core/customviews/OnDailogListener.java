/*
 * Declares one callback, onCancel, for implementers of this interface.
 */
package dedc.app.com.dedc_2.core.customviews;

public interface OnDailogListener {
     void onCancel();
}
