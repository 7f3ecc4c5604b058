package dedc.app.com.dedc_2.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.PageState;
import dedc.app.com.dedc_2.core.manager.PreferenceManager;
import dedc.app.com.dedc_2.core.utils.DEDLoadingDialog;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.SharedPreferencesHelper;
import dedc.app.com.dedc_2.utilities.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's screens. onCreate applies the saved language, makes pageState ready for
 * pageState.loadView and then calls setUpPresenter, so a presenter set there can be used right
 * after super.onCreate.
 */
public abstract class AbstractBaseAppCompatActivity extends AppCompatActivity {

    /**
     * Switches the screen between its content and the loading, error and network-error views.
     * It only shows something once a subclass hands it the content through loadView.
     */
    protected PageState pageState;

    private DEDLoadingDialog loadingDialog;

    /**
     * Creates this screen's presenter; called from onCreate.
     */
    protected abstract void setUpPresenter();

    /**
     * Wraps the context so that ViewPump, set up in DEDApplicationContext, applies the fonts.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLocalePreference();
        pageState = new PageState(this);
        pageState.setOnPageStateListner(new PageState.PageStateListener() {
            @Override
            public void onErrorIconClicked() {
                onErrorRefresh();
            }
        });
        setUpPresenter();
    }

    /**
     * Called when the user taps the network-error page to try again. It brings back the screen's
     * content; subclasses then repeat the request that failed.
     */
    public void onErrorRefresh() {
        pageState.onSuccess();
    }

    /**
     * Applies the language saved in the preferences to this screen.
     */
    protected void initLocalePreference() {
        DEDLocaleUtility.getInstance().applyLocale(this);
    }

    /**
     * Tablet layouts are chosen by R.bool.isTablet, which only the sw600dp resources set to true.
     */
    public boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    public static SharedPreferencesHelper getPreferencesHelper() {
        return PreferenceManager.getInstance().getPreferencesHelper();
    }

    /**
     * Shows a modal loading dialog with the message until destroyDialog is called.
     */
    public void showProgressDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new DEDLoadingDialog(this);
        }
        loadingDialog.showProgressDialog(message);
    }

    public void destroyDialog() {
        if (loadingDialog != null) {
            loadingDialog.destroyDialog();
        }
    }

    public void displaySnackBar(String message) {
        Utils.showSnackbar(this, message);
    }

    /**
     * Opens the given screen and closes this one.
     */
    public void startActivityAndFinish(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        finish();
    }

    /**
     * Called with the request code once every permission of a runtime request has been granted.
     */
    public void permissionGrantSuccess(int resultCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && allGranted(grantResults)) {
            permissionGrantSuccess(requestCode);
        }
    }

    static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
