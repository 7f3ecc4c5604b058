// Stand-in for DBFlow (com.raizlabs.android.dbflow), which is not served here.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/**
 * Settings for {@link FlowManager#init}: the application context the databases are opened with.
 */
public class FlowConfig {

    private final Context context;

    private FlowConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}
