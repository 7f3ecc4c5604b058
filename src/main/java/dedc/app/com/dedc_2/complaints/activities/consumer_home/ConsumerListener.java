/*
 * Declares no methods; ConsumerPresesnterImpl implements it and hands itself to the interactor as
 * the listener.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

public interface ConsumerListener {
}
