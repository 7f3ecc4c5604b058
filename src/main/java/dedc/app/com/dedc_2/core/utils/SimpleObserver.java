package dedc.app.com.dedc_2.core.utils;

import android.util.Log;

import dedc.app.com.dedc_2.api.exceptions.APIException;

import rx.Observer;

/**
 * Observer with empty defaults, so callers override only what they need. onError splits failures
 * in two: an APIException (the server answered with a nonzero code) goes to onAPIError, anything
 * else (no connection, timeout, unreadable answer) to onNetworkFailure. An override of onError
 * that does not call super skips that split.
 */
public class SimpleObserver<T> implements Observer<T> {

    private static final String TAG = "SimpleObserver";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof APIException) {
            onAPIError((APIException) e);
        } else {
            onNetworkFailure();
        }
    }

    public void onAPIError(APIException e) {
        Log.w(TAG, "API error", e);
    }

    public void onNetworkFailure() {
        Log.w(TAG, "Network failure");
    }
}
