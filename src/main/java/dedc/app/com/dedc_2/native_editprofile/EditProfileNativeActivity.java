/*
 * Lets a signed-in user edit email, full name, mobile number and nationality, starting from the
 * profile JSON kept in preferences. onCreate binds the views, fills them from that profile and
 * builds a nationality popup backed by DBLookUp's list; picking a row in the popup sets
 * nationalityId. Submit runs validation, which either allows an immediate update or, when the
 * email changed, hands the update to a confirmation dialog whose OK path submits.
 * RegistrationPresenter sends the edited ProfileResponse and answers through the RegistrationView
 * callbacks, which close the progress dialog and, after a confirmed email change, clear cached
 * data and open the login screen.
 */
package dedc.app.com.dedc_2.native_editprofile;

import android.annotation.SuppressLint;
import android.content.Context;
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
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.lookup.NationalityAdapter;
import dedc.app.com.dedc_2.complaints.customviews.CustomOkCancelDialog;
import dedc.app.com.dedc_2.complaints.customviews.OnDailogListener;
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
import dedc.app.com.dedc_2.native_registration.RegistrationPresenter;
import dedc.app.com.dedc_2.native_registration.RegistrationView;
import dedc.app.com.dedc_2.redesign.login.view.LoginActivity;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.Locale;

public class EditProfileNativeActivity extends AbstractBaseAppCompatActivity implements RegistrationView, NationalityAdapter.NationalityInterface {

    /**
     * Built once in initPopupWindow and reused for every showing; it is dismissed after each pick
     * and on destroy.
     */
    private PopupWindow nationalityPW;

    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;

    @BindView(R.id.et_email)
    DedEditText etEmail;

    @BindView(R.id.et_full_name)
    DedEditText etFullName;

    @BindView(R.id.btn_submit)
    DedButton btnSubmit;

    @BindView(R.id.btn_cancel)
    DedButton btnCancel;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_nationality)
    DedTextView txtNationality;

    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;

    private RecyclerView popUpRV;
    private RegistrationPresenter registrationPresenter;
    private NationalityAdapter nationalityAdapter;
    /**
     * -1 means no nationality is chosen, and validation rejects it; the value is set from the
     * stored profile or by NationalityOnClick.
     */
    private Integer nationalityId = -1;
    /**
     * Runs the delayed popup showing; its queue is cleared in onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * Loaded in init and edited in place by submitPersonalInfoUpdate; it is non-null once init has
     * run.
     */
    private ProfileResponse personalInfo;


    @Override
    protected void onDestroy() {
        // Pending popup shows are dropped first so a queued one cannot reopen the window after it
        // is dismissed.
        handler.removeCallbacksAndMessages(null);
        nationalityPW.dismiss();
        super.onDestroy();
    }

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_native);
        // Views must be bound before init, which reads and fills them.
        ButterKnife.bind(this);
        initLocalePreference();
        setUpActionBar();
        init();
    }

    private void init(){
        registrationPresenter = new RegistrationPresenter(this);
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
        txtNationality.setText(String.format("%s*", getString(R.string.nationality)));
        // The profile is stored as JSON under "UserProfile" and mapped back to ProfileResponse by
        // Gson.
        String json = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        personalInfo = new Gson().fromJson(json, ProfileResponse.class);
        if (personalInfo != null) {
            setLoggedUserData(personalInfo);
        } else {
            // When parsing yields no profile, an empty one is used so the setters in
            // submitPersonalInfoUpdate have an object; the form stays blank and nationalityId
            // stays -1.
            personalInfo = new ProfileResponse();
        }
        initPopupWindow();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.ded_str_edit_profile));
    }

    private void submitRegistration(ProfileResponse profileResponse) {
        // Every presenter callback closes this dialog through destroyDialog.
        showProgressDialog("");
        registrationPresenter.submitRegistrationService(profileResponse);
    }

    /**
     * Every check runs without stopping at the first failure, so all invalid fields show their
     * errors together. Returns true only when the update may be sent now; a valid form with a new
     * email returns false after opening the confirmation dialog, whose OK callback submits
     * instead.
     */
    private Boolean validation() {
        Boolean isValid = true;
        boolean emailChanged = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            etEmail.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        } else if (!Utils.isValidEmailAddress(etEmail.getText().toString().trim())) {
            etEmail.setError(getString(R.string.ded_str_invalid_email_id));
            isValid = false;
        } else if (etEmail.getText().toString().equals(personalInfo.getEmail())){

            isValid = true;
        } else {
            // A changed email needs confirmation once the other checks pass; the update is
            // submitted from the dialog
            emailChanged = true;
        }


        // MobileNumberHelper decides whether the number in the phone field is acceptable.
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, EditProfileNativeActivity.this)) {
            isValid = false;
        }

        if (TextUtils.isEmpty(etFullName.getText().toString().trim())) {
            etFullName.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        }


        if (nationalityId==-1) {
            txtNationality.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        }

        // Reached only when every other check passed. Because the dialog is not cancelable, the
        // user must choose confirm or cancel, and cancel leaves the form as it is.
        if (isValid && emailChanged) {
            CustomOkCancelDialog customOkCancelDialog = new CustomOkCancelDialog(this, getString(R.string.confirm_update_email), getString(R.string.confirm), getString(R.string.cancel), dialogWarningListener);
            customOkCancelDialog.setCancelable(false);
            customOkCancelDialog.show();
            isValid = false;
        }
        return isValid;
    }

    @OnClick(R.id.btn_submit)
    public void onClickBtnSubmit() {
        // A false result also covers a pending email confirmation, so the update is not sent from
        // here as well as from the dialog.
        if (validation()) {
            submitPersonalInfoUpdate();
        }
    }

    /**
     * Copies the form into personalInfo, and the one full-name text fills every English and Arabic
     * name field. Both the submit button and the dialog OK path call this.
     */
    private void submitPersonalInfoUpdate() {
        personalInfo.setEmail(etEmail.getText().toString().trim());
        personalInfo.setFullName(etFullName.getText().toString());
        personalInfo.setFullNameEN(etFullName.getText().toString());
        personalInfo.setFullNameAR(etFullName.getText().toString());
        personalInfo.setUserNameEn(etFullName.getText().toString());
        personalInfo.setUserNameAr(etFullName.getText().toString());
        // The number is stored in the format MobileNumberHelper builds from the phone field.
        personalInfo.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
        personalInfo.setNationalityID(nationalityId);
        submitRegistration(personalInfo);
    }

    @OnClick(R.id.btn_cancel)
    public void onClickBtnCancel() {
        finish();
    }


   /**
    * Uses nationalityPW, so it must run after initPopupWindow has constructed the window.
    */
   private void initNationalityPopupWindow() {

        View view = LayoutInflater.from(this).inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(view);
        popUpRV = view.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();

        // The list gets a left margin in pixels, larger on phones than on tablets.
        if (!isTablet(EditProfileNativeActivity.this)) {
            marginParams.setMargins(350, 0, 0, 0);
        } else {
            marginParams.setMargins(40, 0, 0, 0);
        }

        popUpRV.setLayoutParams(marginParams);
        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Adapter positions follow the order of DBLookUp.getNationalityList(), which
        // NationalityOnClick relies on when it resolves a tapped row.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(this));
        // With a background set and outside touches enabled, a tap outside the popup dismisses it.
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }


    @OnClick(R.id.txt_nationality)
    public void onClickTxtNationality() {
        showNationalityPopup();
    }


    @OnClick(R.id.dropdownIV)
    public void onClickImgDropDown() {
        showNationalityPopup();
    }

    private void initPopupWindow() {
        nationalityPW = new PopupWindow(this);
        // The popup is a fixed 300 by 140 dp, converted to pixels.
        nationalityPW.setWidth(Utils.dpToPixel(300, this));
        nationalityPW.setHeight(Utils.dpToPixel(140, this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nationalityPW.setElevation(3.0f);
        }
        initNationalityPopupWindow();
    }

    private void setLoggedUserData(ProfileResponse loggedUserDataDTO) {
        if (loggedUserDataDTO.getEmail() != null) {
            etEmail.setText(loggedUserDataDTO.getEmail());
        }
        if (loggedUserDataDTO.getFullName() != null) {
            etFullName.setText(loggedUserDataDTO.getFullName());
        }


        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber, loggedUserDataDTO.getMobileNumber());

        // Shows the stored nationality's name in the current language and keeps its id, so
        // validation passes without reopening the popup; the first lookup match for that id is
        // used.
        if (loggedUserDataDTO.getNationalityID()!=null) {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                txtNationality.setText(DBLookUp.getNationalityListValue(loggedUserDataDTO.getNationalityID()).get(0).nameAr);
            } else
                txtNationality.setText(DBLookUp.getNationalityListValue(loggedUserDataDTO.getNationalityID()).get(0).nameEn);

            nationalityId = loggedUserDataDTO.getNationalityID();
        }
    }


    @Override
    public void onSubmitRegistrationSuccess(APIResponse submitRegistrationResponse) {
        // After a confirmed email change the cache is cleared and the user is sent to login;
        // otherwise a toast confirms the save and the screen closes.
        if (submitRegistrationResponse.response.isValid) {

            if (isEmailChanged){
                DEDUtilty.clearCache();
                startActivityAndFinish(LoginActivity.class);
            }

            else {
                Utils.showToast(this, getString(R.string.edit_profile_successfully));
                finish();
            }


        } else if (submitRegistrationResponse.response.code == 1 ||
                submitRegistrationResponse.response.code == 100) {
            // Codes 1 and 100 give a generic error, 114 a taken email and 115 a taken mobile. Any
            // other invalid code shows no message but still closes the progress dialog.
            Utils.showSnackbar(this, getString(R.string.undefined_error));
        } else if (submitRegistrationResponse.response.code == 114) {
            Utils.showSnackbar(this, getString(R.string.email_exist));
        } else if (submitRegistrationResponse.response.code == 115) {
            Utils.showSnackbar(this, getString(R.string.mobile_exist));
        }
        // Runs on every outcome to close the progress dialog opened in submitRegistration.
        destroyDialog();
    }

    @Override
    public void onNetworkFailed() {
        // Network failure and other errors show the same toast.
        UIUtilities.showToast(this, getString(R.string.network_error));
        destroyDialog();
    }

    @Override
    public void onError() {
        UIUtilities.showToast(this, getString(R.string.network_error));
        destroyDialog();
    }


    @Override
    public void NationalityOnClick(int position) {
        if (DEDLocaleUtility.getInstance().isArabic()) {
            txtNationality.setText(DBLookUp.getNationalityList().get(position).nameAr);
        } else
            txtNationality.setText(DBLookUp.getNationalityList().get(position).nameEn);
        nationalityId = Integer.valueOf(DBLookUp.getNationalityList().get(position).id);
        txtNationality.setError(null);
        nationalityPW.dismiss();
    }


    private void showNationalityPopup() {
        // The window is shown 60 ms later through the handler, which onDestroy clears.
        handler.postDelayed(new Runnable() {
            @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded"})
            @Override
            public void run() {
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    txtNationality.getLocationOnScreen(location);
                    // On phones the popup is pinned to the left edge with its top at the field's
                    // vertical middle; for example, a field at y=400 with height 60 opens it at
                    // y=430.
                    nationalityPW.showAtLocation(txtNationality, Gravity.LEFT | Gravity.TOP
                            , 0, location[1] + txtNationality.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    txtNationality.getLocationOnScreen(location);

                    int offsetX = 0;

                    // On tablets the popup sits beside the field. In English it opens to the right
                    // (x = left + width, for example 100 + 200 = 300), and in Arabic at 310 px
                    // left of the field's left edge.
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        offsetX = location[0] - 310;
                    } else {
                        offsetX = location[0] + txtNationality.getWidth();
                    }

                    nationalityPW.showAtLocation(txtNationality, Gravity.START | Gravity.TOP
                            , offsetX, location[1] + txtNationality.getHeight() / 2);
                }
            }
        }, 60);

    }


    /**
     * Only the dialog's OK path sets this; onSubmitRegistrationSuccess reads it to choose between
     * the login redirect and a plain finish.
     */
    boolean isEmailChanged = false;

    /**
     * OK marks the email as changed and submits, while Cancel leaves the form open and unchanged.
     */
    OnDailogListener dialogWarningListener = new OnDailogListener() {
        @Override
        public void onOK() {
            isEmailChanged = true;
            submitPersonalInfoUpdate();
        }

        @Override
        public void onCancel() {

        }
    };
}
