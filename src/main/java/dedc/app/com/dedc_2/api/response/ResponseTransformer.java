/*
 * Provides one shared RxJava transformer that subscribes on the io scheduler and observes on the
 * Android main thread. It then unwraps each APIResponse to its data field, failing the stream when
 * the status code is not 0.
 */
package dedc.app.com.dedc_2.api.response;

import dedc.app.com.dedc_2.api.exceptions.APIException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResponseTransformer {


    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ResponseTransformer responseTransformer;

    private ResponseTransformer() {

    }

    public static ResponseTransformer getInstance() {
        if (responseTransformer == null) {
            responseTransformer = new ResponseTransformer();
        }
        return responseTransformer;
    }

    public <T> Observable.Transformer<APIResponse<T>, T> applySchedulersAndExtractData() {
        return new Observable.Transformer<APIResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<APIResponse<T>> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Func1<APIResponse<T>, T>() {
                            @Override
                            public T call(APIResponse<T> apiResponse) {
                                // A non-zero code becomes an APIException thrown inside map.
                                // RxJava then sends it to onError instead of emitting a value.
                                // Code 0 passes data through as is.
                                if (apiResponse.response.code != 0) {
                                    throw new APIException(apiResponse.response.code, apiResponse.response.description, apiResponse.response.innerException);
                                }
                                return apiResponse.data;
                            }
                        });
            }
        };
    }

}
