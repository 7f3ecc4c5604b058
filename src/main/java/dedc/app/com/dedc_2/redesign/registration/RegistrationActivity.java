/*
 * Shows a web page in a WebView under a toolbar, both taken from the launch Intent, and answers
 * the page's file-upload requests with an image picked from the device or taken with the camera.
 * Callers build the Intent with startActivity or createIntent, and onCreate reads the URL and
 * title extras before setting up the toolbar and then the WebView. When the page asks for a file,
 * the camera permission is checked first; if it is granted, the external-storage read permission
 * is checked, and if that is granted too, the chooser opens. The chooser's result reaches the page
 * through the stored callback in onActivityResult. Navigating to either of two fixed portal URLs
 * sets RESULT_OK and finishes the activity.
 */
package dedc.app.com.dedc_2.redesign.registration;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.PermissionsHandlerActivity;
import dedc.app.com.dedc_2.interfaces.PermissionsListener;

import java.io.File;

public class RegistrationActivity extends PermissionsHandlerActivity implements PermissionsListener {

    /**
     * Extra keys written by both factory methods and read back in onCreate.
     */
    private static final String KEY_URL = "KEY_URL";
    private static final String KEY_TITLE = "KEY_TITLE";

    /**
     * Request code for the image chooser; onActivityResult ignores results carrying any other
     * code.
     */
    private static final int FILECHOOSER_RESULTCODE = 2888;
    /**
     * Permission request codes; onPermissionGranted uses them to tell whether the camera step or
     * the storage step has just passed.
     */
    private static final int REQUEST_CODE_CAMERA = 100;
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 200;

    private String url;
    /**
     * Callback from the page's latest file request; it is kept until the permission chain ends so
     * that either the chooser or onPermissionDenied can answer it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Uri of the file the camera app is told to write; it becomes the result when the chooser
     * returns OK without a data Uri.
     */
    private Uri imageUri;
    /**
     * Callback waiting on the chooser result; it is nulled once answered, so a repeated result is
     * ignored.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private String title;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.registration_webView)
    WebView mWebView;

    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Returning true tells the WebView that this activity handles the request and will answer
        // the callback itself, here after the permission checks.
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            RegistrationActivity.this.filePathCallback = filePathCallback;
            checkPermissions(Manifest.permission.CAMERA, REQUEST_CODE_CAMERA);
            return true;
        }
    };

    /**
     * Launches the activity directly; createIntent builds the same Intent for callers that start
     * it themselves, for example for a result, which is the only way the RESULT_OK set on the
     * portal URLs is seen.
     */
    public static void startActivity(Context context, final String url, final String title) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, final String url, final String title) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void setUpPresenter() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        initLocalePreference();
        // Both extras are read before setUpActionBar and setUpWebView, which use title and url
        // respectively.
        url = getIntent().getStringExtra(KEY_URL);
        title = getIntent().getStringExtra(KEY_TITLE);
        setUpActionBar();
        setUpWebView();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes the activity; the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first so that getSupportActionBar returns the
        // toolbar-backed action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    private void setUpWebView() {
        // All WebStorage data is cleared before each load, so the page starts without DOM storage
        // saved by earlier visits.
        WebStorage.getInstance().deleteAllData();
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new InnerWebViewClient());
        mWebView.setWebChromeClient(webChromeClient);
        // Remote content debugging is only turned on for debuggable builds, and only on API levels
        // where the method exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        // The camera grant leads on to the storage check; only the storage grant opens the
        // chooser, and only while a page request is pending.
        if (requestCode == REQUEST_CODE_CAMERA) {
            checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_EXTERNAL_STORAGE);
        } else if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
            if (filePathCallback != null) {
                showAttachmentDialog(filePathCallback);
            }
        }
    }

    @Override
    public void onPermissionDenied() {
        if (filePathCallback != null) {
            // An empty array tells the page that no file was chosen, so its file input can be used
            // again.
            filePathCallback.onReceiveValue(new Uri[]{});
        }
    }

    private void showAttachmentDialog(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessage = filePathCallback;
        // Camera output goes to a DEDC folder under the public Pictures directory, created if it
        // is missing; the mkdirs result is not checked.
        File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES)
                , "DEDC");
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // Each capture gets a new name of the form IMG_<current millis>.jpg, so earlier photos are
        // not overwritten.
        File file = new File(
                imageStorageDir + File.separator + "IMG_"
                        + String.valueOf(System.currentTimeMillis())
                        + ".jpg");
        imageUri = Uri.fromFile(file);
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The chooser offers image pickers from ACTION_PICK, with the camera capture added as an
        // extra initial choice.
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setType("image/*");
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // Not OK means empty. A data Intent that is null or carries no Uri means a camera
            // capture. Otherwise it is the picked image's Uri.
            Uri result = resultCode != RESULT_OK ? null
                    : (data == null || data.getData() == null) ? imageUri : data.getData();
            // A null result (cancelled, or not OK) is answered with an empty array rather than
            // left unanswered.
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessage.onReceiveValue(new Uri[]{});
            }
            mUploadMessage = null;
        }
    }

    private class InnerWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Either portal home URL, in any letter case, ends registration as a success; every
            // other URL is loaded into the same WebView and reported as handled.
            if (url.equalsIgnoreCase("http://portal.example/ar/") || url.equalsIgnoreCase("http://portal.example/en/")) {
                RegistrationActivity.this.setResult(Activity.RESULT_OK);
                RegistrationActivity.this.finish();
                return false;
            }
            view.loadUrl(url);
            return true;
        }
    }
}
