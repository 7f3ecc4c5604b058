/*
 * Runs a two-step password reset screen. The user first enters an email, which is checked locally
 * and then handed to ForgotPasswordPresenter. The presenter answers through the ForgotPasswordView
 * callbacks, and each of them closes the progress dialog before showing a toast. When
 * onTokenRecieved fires, the request panel is swapped for the token panel, and the token, new
 * password and the same email go back to the presenter. The presenter is attached in onCreate and
 * detached in onDestroy.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.redesign.login.presenter.ForgotPasswordPresenter;
import dedc.app.com.dedc_2.utilities.Utils;

public class ForgotPasswordActivity extends AbstractBaseAppCompatActivity implements ForgotPasswordView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_forgot_dialog_email_editText)
    DedEditText mEmailEditText;
    @BindView(R.id.login_forgot_dialog_username_ediText)
    DedEditText mUsernameEditText;
    @BindView(R.id.login_forgot_dialog_token_ediText)
    DedEditText mTokenEdittext;
    @BindView(R.id.login_forgot_dialog_new_password)
    DedEditText mNewPassword;
    @BindView(R.id.request_toke_view)
    LinearLayout mRequestLayout;
    @BindView(R.id.recieved_toke_view)
    LinearLayout mRecivedTokenLayout;
    /**
     * Created and attached in onCreate; setUpPresenter leaves it untouched.
     */
    ForgotPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding must come before initActionBar, which reads the toolbar field.
        ButterKnife.bind(this);
        initActionBar();
        mPresenter = new ForgotPasswordPresenter();
        mPresenter.onTakeView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter before the activity's own teardown.
        mPresenter.onViewDestroyed();
        super.onDestroy();
    }

    private void initActionBar() {
        // With an Arabic locale the toolbar is mirrored right-to-left; other locales keep the
        // default direction.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_forget_passwd);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes the activity, and every item still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    @OnClick(R.id.login_forgot_dialog_reset_button)
    void onPasswordReset() {
        // Checks run in order, empty first and then format, so only a non-empty, valid trimmed
        // email shows the dialog and reaches the presenter. For example, input of only spaces
        // trims to "" and gets the emptyEmail error.
        if (TextUtils.isEmpty(mEmailEditText.getText().toString().trim())) {
            mEmailEditText.setError(getString(R.string.emptyEmail));
        } else if (!Utils.isValidEmailAddress(mEmailEditText.getText().toString().trim())) {
            mEmailEditText.setError(getString(R.string.ded_str_invalid_email_id));
        } else {
            showProgressDialog(getString(R.string.checkingCredentials));
            mPresenter.validateFields(mEmailEditText.getText().toString().trim(), mEmailEditText.getText().toString().trim());
        }
    }

    @Override
    public void onFieldsInvalid() {
        // Every result callback closes the progress dialog opened by onPasswordReset or
        // onResetPressed before it reports.
        destroyDialog();
        Toast.makeText(this, R.string.ded_str_fields_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkFailed(String message) {
        destroyDialog();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalidCredentials() {
        destroyDialog();
        Toast.makeText(this, getString(R.string.invalidCredentials), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInvalidStep2() {
        destroyDialog();
        Toast.makeText(this, getString(R.string.invalidToken), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTokenRecieved() {
        destroyDialog();
        Toast.makeText(this, getString(R.string.enterToken), Toast.LENGTH_SHORT).show();
        // The token panel appears only here, so step two stays hidden until the presenter reports
        // a token.
        showSecondPanel();
    }

    @Override
    public void onSuccess() {
        destroyDialog();
        Toast.makeText(this, getString(R.string.passwordChanged), Toast.LENGTH_SHORT).show();
        // After success the screen leaves through back navigation, returning to the previous
        // screen.
        onBackPressed();
    }

    @Override
    public void onPasswordInvalidFormat() {
        destroyDialog();
        Toast.makeText(this, R.string.passwordInvalidFormat, Toast.LENGTH_SHORT).show();
    }

    /**
     * GONE removes the request fields from the layout. Nothing in this activity switches the
     * panels back.
     */
    private void showSecondPanel() {
        mRequestLayout.setVisibility(View.GONE);
        mRecivedTokenLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.login_forgot_dialog_reset_password_button)
    public void onResetPressed() {
        // Unlike onPasswordReset, no local check happens here; validation is left to
        // validateTokenFields. The email is read again from mEmailEditText, which is hidden by now
        // but still holds the step-one address.
        showProgressDialog(getString(R.string.resettingPassword));
        mPresenter.validateTokenFields(mTokenEdittext.getText().toString().trim(), mNewPassword.getText().toString().trim(), mEmailEditText.getText().toString().trim(),this);
    }

    /**
     * Left empty because this activity builds its presenter in onCreate.
     */
    @Override
    protected void setUpPresenter() {

    }
}
