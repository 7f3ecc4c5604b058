/*
 * Has no methods; it is passed to ConsumerPresesnterImpl's constructor as its view.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

public interface ConsumerView {
}
