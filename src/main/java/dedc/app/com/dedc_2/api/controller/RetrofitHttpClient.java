/*
 * Supplies the OkHttpClient for API calls from one lazily created shared instance. Each call to
 * getRetrofitHttpClient reconfigures a single stored builder with logging, 300-second timeouts and
 * a header interceptor, then builds a fresh client from it. Both public methods are synchronized
 * so that concurrent callers cannot interleave changes to that shared builder. Auth headers are
 * read from TokenManager for each request, not when the client is built.
 */
package dedc.app.com.dedc_2.api.controller;

import dedc.app.com.dedc_2.core.manager.TokenManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class RetrofitHttpClient {

    private static RetrofitHttpClient retrofitHttpClient;
    private HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    /**
     * Kept across calls, so settings applied to it persist from one getRetrofitHttpClient call to
     * the next.
     */
    private OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    private RetrofitHttpClient() {
    }

    /**
     * Writes a rebuilt copy of the request body into an okio Buffer and reads it back as UTF-8
     * text. A request without a body lands in the NullPointerException branch and a write failure
     * in the IOException branch; each returns a fixed marker string instead of throwing.
     */
    private static String bodyToString(final Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (NullPointerException e) {
            return "NullPointerException";
        } catch (final IOException e) {
            return "did not work";
        }
    }

    public synchronized OkHttpClient getRetrofitHttpClient() {
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // 5 * 60 gives 300 seconds, or five minutes, for each of read, write and connect.
        httpClient.readTimeout(5 * 60, TimeUnit.SECONDS)
                .writeTimeout(5 * 60, TimeUnit.SECONDS)
                .connectTimeout(5 * 60, TimeUnit.SECONDS);
        // Without these clears, every call would add another logging and header interceptor to the
        // shared builder, so a second client would log twice and set headers twice.
        httpClient.interceptors().clear();
        httpClient.networkInterceptors().clear();
        httpClient.addInterceptor(logging);
        httpClient.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder();
                    Request request;
                // Without a user token, only the app header is sent; with one, Authorization
                // carries the token unchanged. header() replaces any existing value of that name,
                // so a header is never sent twice.
                if (TokenManager.getInstance().getToken() == null) {
                    request = requestBuilder
                            .header("AppAuthorization", "app " + TokenManager.getInstance().getAppToken())
                            .build();
                } else {
                    // user authorization token
                    request = requestBuilder
                            .header("Authorization", TokenManager.getInstance().getToken())
                            .header("AppAuthorization", "app " + TokenManager.getInstance().getAppToken())
                            .build();
                }

                return chain.proceed(request);
            }
        });
        return httpClient.build();
    }

    /**
     * Creates the instance on first use; synchronized so that two threads cannot each create one.
     */
    public static synchronized RetrofitHttpClient getInstance() {
        if (retrofitHttpClient == null) {
            retrofitHttpClient = new RetrofitHttpClient();
        }
        return retrofitHttpClient;
    }
}
