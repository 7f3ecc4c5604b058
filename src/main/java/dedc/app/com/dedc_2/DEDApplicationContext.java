/*
 * Sets up process-wide state when the app starts and exposes it through static accessors. onCreate
 * installs the default font interceptor and stores the running instance for getApplicationInstance
 * and getContext. It then builds a network service, sets the default locale, initializes DBFlow
 * and hands itself to the preference manager. getApplicationInstance and getContext return null
 * until onCreate has run, while getInstance returns a service built by the nested holder.
 */
package dedc.app.com.dedc_2;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.core.manager.PreferenceManager;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class DEDApplicationContext extends MultiDexApplication {

    private static DEDApplicationContext mInstance;
    private DEDNetworkService networkService;


    public static DEDApplicationContext getApplicationInstance() {
        return mInstance;
    }

    public static DEDNetworkService getInstance() {
        // The JVM initializes the Loader class on the first call here, so its service is built
        // once, on demand, and is a different object from the networkService field set in
        // onCreate.
        return Loader.FACTORY_SINGLETON;
    }

    public static Context getContext() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/segoe_ui_reg.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // Assigned before the locale, database and preference steps, so any of them that call
        // getContext see this instance rather than null.
        mInstance = this;
        networkService = new DEDNetworkService();
        DEDLocaleUtility.getInstance().initDefaultLocale();
        FlowConfig config = new FlowConfig.Builder(this).build();
        FlowManager.init(config);
        PreferenceManager.getInstance().setPreferencesHelper(this);

    }


    private static class Loader {
        static final DEDNetworkService FACTORY_SINGLETON = new DEDNetworkService();
    }
}
