/*
 * Builds the Retrofit client behind MockApiService: an OkHttp client with a body-level logging
 * interceptor, a Gson converter and an RxJava call adapter, then hands out the generated service
 * through getAPI. getInstance lazily creates one shared instance on the default base URL;
 * instances built with another URL are separate and never stored as the shared one.
 */
package dedc.app.com.dedc_2.api.mock;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MockNetworkService
{
    private static String baseUrl = "https://gist.githubusercontent.com/sampleuser/";

    private static MockNetworkService mockNetworkService;

    private MockApiService networkAPI;

    private static final String AUTHORIZATION = "Authorization";

    public MockNetworkService()
    {
        this(baseUrl);
    }

    /**
     * Retrofit rejects a base URL that does not end in a slash, so url must end with one.
     */
    public MockNetworkService(String url)
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(interceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder.build())
                .build();
        networkAPI = retrofit.create(MockApiService.class);
    }

    public static MockNetworkService getInstance()
    {
        if (mockNetworkService == null)
            mockNetworkService = new MockNetworkService();
        return mockNetworkService;
    }

    public MockApiService getAPI()
    {
        return networkAPI;
    }
}
