/*
 * Shared constants; BASE_URL takes DEDNetworkService.host once, when this class is first
 * initialised.
 */
package dedc.app.com.dedc_2.core.utils;

import dedc.app.com.dedc_2.api.DEDNetworkService;

public class DEDConstants {
    public static String DED_STORE_LIST_BUNDLE = "Bundle.ded_outlet_filter_menu.store.list";
    public static String BASE_URL = DEDNetworkService.host;

    public static class PreferenceKeys {

    }

}
