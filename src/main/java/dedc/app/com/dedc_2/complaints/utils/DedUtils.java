/*
 * Builds and holds one shared DedService. getService creates it on first use, against
 * DEDConstants.BASE_URL with "api/" appended. configService or setService can later replace the
 * held instance for every caller.
 */
package dedc.app.com.dedc_2.complaints.utils;

import android.os.Handler;
import android.os.Looper;

import dedc.app.com.dedc_2.api.controller.RetrofitHttpClient;
import dedc.app.com.dedc_2.core.utils.DEDConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DedUtils {

    public static DedService dedService;


    public static void configService(String baseUrl) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        // Retrofit rejects a base address whose path doesn't end in a slash. The getService
        // argument ends in "api/", so relative endpoint paths resolve beneath it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(RetrofitHttpClient.getInstance().getRetrofitHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit's Android platform has them; named
                // here so that a host Retrofit takes for plain Java (Robolectric) does the same.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();

        // Replaces any service already held, so a second configService call re-targets every later
        // getService caller.
        setService(retrofit.create(DedService.class));
    }

    public static DedService getService() {
        // The service is built only on the first call, and the same instance comes back until
        // setService or configService replaces it.
        if (dedService == null)
            configService(DEDConstants.BASE_URL + "api/");

        return dedService;
    }

    public static void setService(DedService dedService) {
        // A null here makes the next getService build a fresh default service.
        DedUtils.dedService = dedService;
    }
}
