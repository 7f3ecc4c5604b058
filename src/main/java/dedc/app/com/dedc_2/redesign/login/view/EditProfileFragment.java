package dedc.app.com.dedc_2.redesign.login.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.DEDNetworkService;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.DEDConstants;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the portal's edit-profile page, in the current language, for the signed-in user: the
 * user's token goes out as the Authorization header of the first request.
 */
public class EditProfileFragment extends AbstractBaseFragment {

    @BindView(R.id.edit_profile_webView)
    WebView mWebView;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        ButterKnife.bind(this, view);
        setUpWebView();
        return view;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page stay in this WebView.
        mWebView.setWebViewClient(new WebViewClient());

        // Built like the registration link: BASE_URL + "en/" or "ar/" + "account/editprofile/".
        String link = DEDConstants.BASE_URL;
        link += DEDLocaleUtility.getInstance().isArabic() ? "ar/" : "en/";
        link += "account/editprofile/";

        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put(DEDNetworkService.AUTHORIZATION, TokenManager.getInstance().getToken());
        mWebView.loadUrl(link, extraHeaders);
    }
}
