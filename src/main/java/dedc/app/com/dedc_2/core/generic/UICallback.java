package dedc.app.com.dedc_2.core.generic;

/**
 * A timeout arrives through onTimeOut rather than onError; handle both paths.
 */
public interface UICallback<U> {
    // on success with expected data
    void onSuccess(U data);

    // on error with message
    void onError(Throwable error);

    // on time out
    void onTimeOut();
}
