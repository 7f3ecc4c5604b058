/*
 * Callback contract that reports a changed rating value together with an associated name.
 */
package dedc.app.com.dedc_2.outlets.adapter;

public interface CriteriaRatingListener {
    public void onRatingChange(int value, String name);
}
