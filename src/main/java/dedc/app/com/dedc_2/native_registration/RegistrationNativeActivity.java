/*
 * Runs the native sign-up screen. It collects email, password, full name, mobile number and
 * nationality, checks them, and packs them into a ProfileResponse that RegistrationPresenter
 * submits. The presenter reports back through the RegistrationView callbacks, which show the
 * outcome and close the progress dialog. Nationality is picked from a PopupWindow list filled from
 * DBLookUp, and the chosen id is kept in nationalityId. When a stored "UserProfile" JSON is found,
 * the form is prefilled from it. Views must be bound before init() runs, and init() must create
 * the popup, because onDestroy dismisses it without a null check.
 */
package dedc.app.com.dedc_2.native_registration;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.api.response.UserExtension;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.lookup.NationalityAdapter;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.DEDUtilty;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class RegistrationNativeActivity extends AbstractBaseAppCompatActivity implements RegistrationView,
        NationalityAdapter.NationalityInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_email)
    DedEditText etEmail;
    @BindView(R.id.et_password)
    DedEditText etPassword;
    @BindView(R.id.et_confirm_password)
    DedEditText etConfirmPassword;
    @BindView(R.id.et_full_name)
    DedEditText etFullName;
    @BindView(R.id.txt_nationality)
    DedTextView txtNationality;
    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;
    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;
    @BindView(R.id.tcCB)
    SegoeCheckBox tcCB;
    @BindView(R.id.tcTV)
    DedTextView tcTV;
    @BindView(R.id.btn_submit)
    DedButton btnSubmit;
    @BindView(R.id.btn_reset)
    DedButton btnReset;

    private RegistrationPresenter registrationPresenter;
    /**
     * The value -1 means no nationality is chosen yet. validation() rejects it, resetValues()
     * restores it, and the popup click or the stored profile replace it with a real id.
     */
    private Integer nationalityId = -1;
    private PopupWindow nationalityPW;
    private RecyclerView popUpRV;
    private NationalityAdapter nationalityAdapter;
    /**
     * Schedules the delayed popup display. onDestroy clears its queue so a pending show cannot run
     * after the activity is gone.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_native);
        // Binding has to come first: setUpActionBar() and init() both read the injected view
        // fields.
        ButterKnife.bind(this);
        initLocalePreference();

        setUpActionBar();
        init();
    }

    @Override
    protected void onDestroy() {
        // The teardown order matters. Queued popup shows are dropped first, then the popup window
        // is closed so it does not outlive the activity. Last, the presenter drops its view
        // reference, so late network replies are not delivered here.
        handler.removeCallbacksAndMessages(null);
        nationalityPW.dismiss();
        registrationPresenter.onViewDestroyed();
        super.onDestroy();
    }

    /**
     * Left empty on purpose: the presenter is created in init() instead.
     */
    @Override
    protected void setUpPresenter() {

    }

    private void init() {
        registrationPresenter = new RegistrationPresenter(this);
        // Gives the phone field the app's current locale for its country formatting and a "number"
        // hint.
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
        // The trailing "*" marks nationality as required. resetValues() rebuilds the same
        // placeholder.
        String value = getResources().getString(R.string.nationality) + "*";
        txtNationality.setText(value);
        DEDUtilty.setTermsAndConditions(this, tcTV);
        String profile = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        Gson gson = new Gson();
        // When nothing is stored, the default "" reaches Gson, which returns null for empty input,
        // so the prefill is skipped.
        ProfileResponse profileResponse = gson.fromJson(profile, ProfileResponse.class);
        if (profileResponse != null){
            setLoggedUserData(profileResponse);
        }

        // Must run on every launch. Both onDestroy and showNationalityPopup use nationalityPW
        // without checking for null.
        initPopupWindow();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow closes the screen. The call still falls through to super, which
                // returns the final result.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(this.getResources().getString(R.string.ded_str_create_new_account_title));
    }

    @OnClick(R.id.btn_submit)
    public void onClickBtnSubmit() {
        // Nothing is built or sent unless every field check passes. validation() has already
        // marked each failing field.
        if (validation()) {
            ProfileResponse response = new ProfileResponse();
            response.setId(null);
            // The trimmed email is used as the user name, and the separate email property is set
            // to null below. The same trimmed email becomes the extension's user id.
            response.setUserName(etEmail.getText().toString().trim());
            response.setPassword(etPassword.getText().toString().trim());
            // The full name is sent untrimmed and fills both the plain and the EN name. The AR
            // name stays null.
            response.setFullName(etFullName.getText().toString());
            response.setFullNameEN(etFullName.getText().toString());
            response.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
            // Holds a real id here, because validation() rejected the -1 default.
            response.setNationalityID(nationalityId);

            response.setLandLineNumber(null);
            response.setFullNameAR(null);
            response.setEmail(null);
            response.setDateOfBirth(null);
            response.setResidencyID(0);
            response.setEmirateID(null);
            // The remaining properties get fixed values or nulls, because the form does not
            // collect them.
            response.setNotificationType("INVALID");
            response.setCallingSystem(null);
            response.setAddress("default address");
            response.setpOBox(null);
            response.setActiveForPlaceOrder(false);
            response.setActiveForWebSite(false);
            response.setReceiveNotification(false);
            response.setPreferredLanguage(0);
            response.setUserSerialNumber(0);
            response.setPersonSerialNumber(0);
            response.setProfilePic(null);
            response.setProfilePicId(null);
            response.setProfessions(new ArrayList<>());
            response.setAddressList(new ArrayList<>());
            response.setCatgCode(null);
            response.setiUserStHc(null);
            response.setAccountStHc(null);
            response.setEmirate_hc(null);
            response.setAdditionalInfo(null);
            // User extension
            UserExtension userExtension = new UserExtension();
            userExtension.setUserId(etEmail.getText().toString().trim());
            userExtension.setCallingSystem(2);
            userExtension.setArea(null);
            userExtension.setProfilePicture(null);
            userExtension.setBirthDate(null);
            userExtension.setToken(null);
            userExtension.setTokenExpiration(null);
            userExtension.setRetrials(null);
            userExtension.setVerified(null);
            userExtension.setAdditionalInfo(null);
            response.setUserExtension(userExtension);

            // Everything above runs on the main thread. Only the presenter call leaves it.
            submitRegistration(response);
        }
    }

    private void submitRegistration(ProfileResponse profileResponse) {
        // The dialog opened here is closed by destroyDialog() in whichever of the three view
        // callbacks fires.
        showProgressDialog("");
        registrationPresenter.submitRegistrationService(profileResponse);
    }

    private Boolean validation() {
        // Each check runs even after an earlier one fails, so all field errors appear at once. For
        // example, an empty email with a short password marks both fields in one tap.
        Boolean flag = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            etEmail.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        } else if (!Utils.isValidEmailAddress(etEmail.getText().toString().trim())) {
            etEmail.setError(getString(R.string.ded_str_invalid_email_id));
            flag = false;
        }
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, this)) {
            flag = false;
        }
        // The trimmed password needs at least 8 characters before its format is checked. A
        // 5-character password gets only the "too short" error.
        if (etPassword.getText().toString().trim().length() < 8) {
            etPassword.setError(getString(R.string.error_short_password));
            flag = false;
        } else if (!Utils.isValidPassword(etPassword.getText().toString().trim())) {
            etPassword.setError(getString(R.string.error_format_password));
            flag = false;
        } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            etPassword.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }
        if (TextUtils.isEmpty(etConfirmPassword.getText().toString().trim())) {
            etConfirmPassword.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }
        // On a mismatch both fields get an empty error, which flags them without text. The reason
        // is shown once in a snackbar instead.
        if (!etPassword.getText().toString().trim().equals(etConfirmPassword.getText().toString().trim())) {
            etPassword.setError("");
            etConfirmPassword.setError("");
            Utils.showSnackbar(this, getString(R.string.passwordsNotMatch_register));
            flag = false;
        }
        if (TextUtils.isEmpty(etFullName.getText().toString().trim())) {
            etFullName.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }
        if (nationalityId == -1) {
            txtNationality.setError(getString(R.string.ded_str_empty_error_msg));
            flag = false;
        }

        // The terms message appears only when every other check passed. An unchecked box plus an
        // empty name shows just the name error first.
        if (!tcCB.isChecked()) {
            if (flag) {
                Utils.showSnackbar(this, getString(R.string.ded_error_verifyterms));
                flag = false;
                tcCB.requestFocus();
            }
        }
        return flag;
    }

    @OnClick(R.id.btn_reset)
    public void onClickBtnReset() {
        resetValues();
    }


    /**
     * Clears the inputs and the nationality choice back to the same state init() produced, and
     * unticks the terms box.
     */
    private void resetValues(){
        etEmail.setText("");
        etPassword.setText("");
        etConfirmPassword.setText("");
        edtMobileNumber.getEditText().setText("");
        etFullName.setText("");
        nationalityId = -1;
        String value = getResources().getString(R.string.nationality) + "*";
        txtNationality.setText(value);
        tcCB.setChecked(false);
    }

    @OnClick(R.id.txt_nationality)
    public void onClickTxtNationality() {
        showNationalityPopup();
    }

    @OnClick(R.id.dropdownIV)
    public void onClickImgDropDown() {
        showNationalityPopup();
    }

    /**
     * Requires nationalityPW to exist already, which initPopupWindow() ensures by creating it
     * first.
     */
    private void initNationalityPopupWindow() {
        LayoutInflater layoutInflater
                = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so popUpRV keeps the layout params its container in the popup
        // layout gave it. The cast below relies on those being margin params.
        View popupView = layoutInflater.inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(popupView);
        popUpRV = popupView.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
        // The margin values are raw pixels: 350 on phones, 40 on tablets.
        if (!isTablet(this)) {
            marginParams.setMargins(350, 0, 0, 0);
        } else {
            marginParams.setMargins(40, 0, 0, 0);
        }
        popUpRV.setLayoutParams(marginParams);
        // A non-null background combined with outside-touchable lets a tap outside the list
        // dismiss the popup.
        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The adapter gets this activity as its click callback. NationalityOnClick later indexes
        // the same DBLookUp list by the position it receives.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(this));
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }


    private void initPopupWindow() {
        nationalityPW = new PopupWindow(this);
        // Converts the 300 by 140 dp size to pixels for the current screen density.
        nationalityPW.setWidth(Utils.dpToPixel(300, this));
        nationalityPW.setHeight(Utils.dpToPixel(140, this));
        // setElevation exists only from API 21, so older devices show the popup flat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nationalityPW.setElevation(3);
        }
        initNationalityPopupWindow();
    }

    /**
     * Each stored value is copied only when present, so missing parts leave their fields as they
     * were.
     */
    private void setLoggedUserData(ProfileResponse userModel) {
        if (userModel.getEmail() != null) {
            etEmail.setText(userModel.getEmail());
        }
        if (userModel.getFullName() != null) {
            etFullName.setText(userModel.getFullName());
        }
        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber,userModel.getMobileNumber());
        if (userModel.getNationalityID() != null) {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                // The first entry matching the stored id gives the name, in Arabic or English by
                // locale. Setting nationalityId afterwards lets this prefilled choice pass
                // validation().
                txtNationality.setText(DBLookUp.getNationalityListValue(userModel.getNationalityID()).get(0).nameAr);
            } else
                txtNationality.setText(DBLookUp.getNationalityListValue(userModel.getNationalityID()).get(0).nameEn);
            nationalityId = userModel.getNationalityID();
        }
    }

    @Override
    public void NationalityOnClick(int position) {
        if (DEDLocaleUtility.getInstance().isArabic()) {
            // position comes from the adapter built on DBLookUp.getNationalityList(), so the same
            // list is read here for the name and the id.
            txtNationality.setText(DBLookUp.getNationalityList().get(position).nameAr);
        } else {
            txtNationality.setText(DBLookUp.getNationalityList().get(position).nameEn);
        }
        nationalityId = Integer.valueOf(DBLookUp.getNationalityList().get(position).id);
        // Removes the "empty" error that validation() may have set on the nationality field.
        txtNationality.setError(null);
        nationalityPW.dismiss();
    }


    private void showNationalityPopup() {
        // The show is deferred by 60 ms and runs through the handler, so onDestroy can cancel it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    txtNationality.getLocationOnScreen(location);
                    // On phones the popup sits at the left screen edge, with its top halfway down
                    // the nationality field. With the field at y=500 and 40 px tall, the top lands
                    // at 520.
                    nationalityPW.showAtLocation(txtNationality, Gravity.LEFT | Gravity.TOP, 0, location[1] + txtNationality.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    txtNationality.getLocationOnScreen(location);
                    int xPosition;
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        // On tablets in Arabic the popup starts 310 px left of the field's left
                        // edge. Otherwise it starts at the field's right edge.
                        xPosition = location[0] - 310;
                    } else {
                        xPosition = location[0] + txtNationality.getWidth();
                    }
                    nationalityPW.showAtLocation(txtNationality, Gravity.START | Gravity.TOP, xPosition, location[1] + txtNationality.getHeight() / 2);
                }

            }
        }, 60);
    }

    @Override
    public void onSubmitRegistrationSuccess(APIResponse apiResponse) {
        // A valid reply ends the screen. An invalid one keeps the form open with a message chosen
        // by code: 1 or 100, 114 and 115 each have their own snackbar, and any other code shows
        // none.
        if (apiResponse.response.isValid) {
            Utils.showToast(this, getString(R.string.registration_successfully));
            finish();
        } else {
            if (apiResponse.response.code == 1 || apiResponse.response.code == 100) {
                Utils.showSnackbar(this, getString(R.string.undefined_error));
            } else if (apiResponse.response.code == 114) {
                Utils.showSnackbar(this, getString(R.string.email_exist));
            } else if (apiResponse.response.code == 115) {
                Utils.showSnackbar(this, getString(R.string.mobile_exist));
            }
        }
        // Runs on both the valid and the invalid path, so the progress dialog always closes here.
        destroyDialog();
    }

    @Override
    public void onNetworkFailed() {
        // Both failure callbacks show the same network-error toast and close the progress dialog.
        UIUtilities.showToast(this, getString(R.string.network_error));
        destroyDialog();
    }

    @Override
    public void onError() {
        UIUtilities.showToast(this, getString(R.string.network_error));
        destroyDialog();
    }
}
