/*
 * Shows one text screen holding either the privacy policy or the terms and conditions, chosen from
 * intent extras written by startActivity. onCreate must read the extras before initActionBar,
 * which picks the header and body text from them. A non-empty title extra then replaces the header
 * that initActionBar set. The toolbar's home arrow closes the screen.
 */
package dedc.app.com.dedc_2.complaints.activities.terms_conditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedTextView;

public class TermsConditions extends AbstractBaseAppCompatActivity {

    public enum TermsAndConditionsIndicator{
        OpenTermsAndConditions,
        NotOpenTermsAndCondition
    }

    private static final String TERMS_CONDITION_INDICATOR = "TERMS_CONDITION_INDICATOR";

    private static final String KEY_IS_PRIVACY_POLICY = "key_is_privacy_policy";
    private static final String KEY_TITLE = "key_title";

    private boolean isPrivacyPolicy;
    private String title;
    /**
     * Stays NotOpenTermsAndCondition when the launching intent carries no indicator extra.
     */
    private TermsAndConditionsIndicator termsAndConditionsIndicator = TermsAndConditionsIndicator.NotOpenTermsAndCondition;

    @BindView(R.id.termsConditionTV)
    DedTextView termsConditionTV;

    @BindView(R.id.appBar)
    Toolbar toolBar;

    /**
     * Stores the three arguments under the private keys that onCreate reads back; the enum travels
     * as a Serializable extra.
     */
    public static void startActivity(Context context, boolean isPrivacyPolicy, String title, TermsAndConditionsIndicator termsAndConditionsIndicator) {
        Intent intent = new Intent(context, TermsConditions.class);
        intent.putExtra(KEY_IS_PRIVACY_POLICY, isPrivacyPolicy);
        intent.putExtra(TERMS_CONDITION_INDICATOR, termsAndConditionsIndicator);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        ButterKnife.bind(this);

        if (getIntent().hasExtra(TERMS_CONDITION_INDICATOR)){
            termsAndConditionsIndicator = (TermsAndConditionsIndicator) getIntent().getSerializableExtra(TERMS_CONDITION_INDICATOR);
        }
        isPrivacyPolicy = getIntent().getBooleanExtra(KEY_IS_PRIVACY_POLICY, false);
        title = getIntent().getStringExtra(KEY_TITLE);
        // Order matters: initActionBar reads isPrivacyPolicy and termsAndConditionsIndicator, so
        // both must be set first.
        initActionBar();


        // Runs after initActionBar, so a caller-supplied title wins over the default header; a
        // null or empty title keeps the default.
        if (!TextUtils.isEmpty(title)){
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() closes the screen, and the event still goes on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);

        String title;
        String message;
        // The privacy policy flag overrides the indicator entirely. Otherwise
        // OpenTermsAndConditions shows the terms text, while NotOpenTermsAndCondition shows the
        // privacy policy text under the terms header.
        if (isPrivacyPolicy) {
            title = getString(R.string.privacyPolicy);
            message = getString(R.string.privacyPolicyText);
        } else {
            title = getString(R.string.terms_conditions_header);
            switch (termsAndConditionsIndicator){
                case OpenTermsAndConditions:
                    message = getString(R.string.termsAndCondition);
                    break;
                case NotOpenTermsAndCondition:
                    message = getString(R.string.privacyPolicyText);
                    break;
                default:
                    message = "";
            }
        }
        getSupportActionBar().setTitle(title);
        termsConditionTV.setText(message);
    }
}
