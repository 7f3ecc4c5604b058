package dedc.app.com.dedc_2.api;

import dedc.app.com.dedc_2.api.controller.RetrofitHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class is the network instance creator with the
 * base url adding all other parameters
 */

public class DEDNetworkService {

    public static String chatHost_ar = "https://chat.example/home-ar.html";
    public static String chatHost_en = "https://chat.example/home.html";
    public static final String AUTHORIZATION = "Authorization";
    public static final String APP_AUTHORIZATION = "AppAuthorization";
    // The system property "ded.host" points the app at another backend (the runs and tests use it).
    public static String host = System.getProperty("ded.host", "https://integration.example/");
    /**
     * Computed once when the class loads, so reassigning host later does not change baseUrl,
     * SHARE_URL or SURVEY_URL. Retrofit requires the trailing "/".
     */
    private static String baseUrl = host + "api/";
    public static final String SHARE_URL = host + "handler/share/";
    public static final String SURVEY_URL = host + "en/Survey/RespondToSurvey#?id=";
    /**
     * Host of the payment callback URL
     */
    public static final String URL_PAYMENT_CALLBACK = "payments.example";
    private DEDApiService networkAPI;

    public DEDNetworkService() {
        // Every instance builds its own Retrofit instance from the same static base URL.
        this(baseUrl);
    }


    /**
     * Builds the Retrofit API for the given base url,
     * parsing responses with Gson into POJO classes
     *
     * @param baseUrl base url of endpoint
     */
    private DEDNetworkService(String baseUrl) {
        // Gson maps JSON bodies to the model classes, and the RxJava adapter lets interface
        // methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(RetrofitHttpClient.getInstance().getRetrofitHttpClient())
                .build();

        // Returns a generated proxy. No request is made until a returned Observable is subscribed.
        networkAPI = retrofit.create(DEDApiService.class);
    }


    /**
     * @return the API service
     */
    public DEDApiService getAPI() {
        return this.networkAPI;
    }
}
