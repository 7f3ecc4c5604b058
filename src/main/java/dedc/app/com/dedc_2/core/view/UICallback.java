/*
 * Generic callback that reports a typed result, a failure or a timeout.
 */
package dedc.app.com.dedc_2.core.view;

public interface UICallback<U> {

    void onSuccess(U response);

    void onError(Throwable e);

    void onTimeOut();
}
