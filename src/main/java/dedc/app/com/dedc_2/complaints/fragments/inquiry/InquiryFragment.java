/*
 * Collects a consumer's inquiry details (full name, nationality, one required and one optional
 * mobile number, an optional email, and resident or tourist), packs them into a ParticipantDetails
 * and opens InquiryDetailsActivity with it. onCreateView inflates and binds the views.
 * onActivityCreated prefills fields from the "UserProfile" JSON in preferences, then wires the
 * listeners and builds the nationality popup. The chosen nationality lives only in nationalityId,
 * which validation and the submit path both read. The two checkboxes keep each other exclusive
 * through their listeners, and onDestroyView undoes the scroll listener, pending posts and popup
 * set up earlier.
 */
package dedc.app.com.dedc_2.complaints.fragments.inquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.inquiry_details.InquiryDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.lookup.NationalityAdapter;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.Locale;

/**
 * Implementing NationalityInterface lets the popup's adapter call NationalityOnClick on this
 * fragment when a row is picked.
 */
public class InquiryFragment extends Fragment implements View.OnClickListener,NationalityAdapter.NationalityInterface {

    @BindView(R.id.flagIV)
    ImageView flagIV;
    @BindView(R.id.nationalTV)
    TextView nationalTV;
    @BindView(R.id.fullNameET)
    DedEditText fullNameET;
    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;
    @BindView(R.id.edtSecondMobileNumber)
    PhoneEditText edtSecondMobileNumber;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.residentCB)
    SegoeCheckBox residentCB;
    @BindView(R.id.touristCB)
    SegoeCheckBox touristCB;
    @BindView(R.id.resetButton)
    DedButton resetButton;
    @BindView(R.id.inquiryBT)
    DedButton inquiryBT;
    @BindView(R.id.residentTV)
    DedTextView residentTV;
    @BindView(R.id.scrlInquiryFragment)
    ScrollView scrlInquiryFragment;
    private NationalityAdapter nationalityAdapter;
    /**
     * Empty string means no nationality chosen; validation fails on it, and onClick parses it with
     * Integer.parseInt only when it is non-empty, so any value stored here must be a decimal
     * number.
     */
    private String nationalityId = "";
    private PopupWindow nationalityPW;
    private RecyclerView popUpRV;

    /**
     * Used only to post the delayed popup display; onDestroyView clears it so a post still pending
     * cannot touch views that are gone.
     */
    final Handler handler = new Handler();



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inquiry, container, false);
        // Binding must run before any @BindView field is touched; both phone fields then get the
        // app's current locale and the same hint.
        ButterKnife.bind(this, view);
        edtSecondMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()),getString(R.string.number));
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()),getString(R.string.number));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The trailing asterisk marks the field as required; resetValue writes the same label
        // back.
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));
        residentTV.setText(String.format("%s*", getString(R.string.i_am_a)));
        // A missing preference gives an empty string, which Gson turns into null, so the null
        // check below skips prefilling.
        String userProfileString = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        ProfileResponse profileResponse = new Gson().fromJson(userProfileString, ProfileResponse.class);
        if (profileResponse != null) {
            // Prefill runs before the checkbox listeners are attached, so setChecked here changes
            // no text colours and unchecks nothing.
            setLogedUserData(profileResponse);
        }

        inquiryBT.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        resetButton.setVisibility(View.GONE);


        // Checking resident unchecks tourist through uncheckTourist; that fires tourist's listener
        // with false, but resident is already checked, so its reset branch is skipped.
        residentCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    uncheckTourist();
                    residentTV.setError(null);
                } else {
                    if (!touristCB.isChecked()) {
                        //Uncheck All
                        touristCB.setChecked(false);
                        residentCB.setChecked(false);
                        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                    }
                }
            }
        });


        // Mirror of the resident listener: checking tourist unchecks and greys resident, and
        // unchecking the last checked box restores both to the primary text colour.
        touristCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    uncheckresident();
                    residentTV.setError(null);
                } else {
                    if (!residentCB.isChecked()) {
                        touristCB.setChecked(false);
                        residentCB.setChecked(false);
                        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                    }

                }
            }
        });

        nationalTV.setOnClickListener(this);
        // The popup is built once per view creation and reused on every tap of the nationality
        // label.
        initPopupWindow();

        // Registered on the scroll view's tree observer; onDestroyView removes it while the
        // observer is still alive.
        scrlInquiryFragment.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

    }

    /**
     * Null profile fields leave their inputs unchanged. The nationality name is the first entry
     * DBLookUp returns for the profile's id, in Arabic or English by locale. Residency 1 checks
     * resident and any other non-null value, for example 2, checks tourist.
     */
    private void setLogedUserData(ProfileResponse profileResponse) {
        if (profileResponse.getEmail() != null) {
            emailET.setText(profileResponse.getEmail());
        }

        if (profileResponse.getFullName() != null) {
            fullNameET.setText(profileResponse.getFullName());
        }

        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber,
                profileResponse.getMobileNumber());

        if (profileResponse.getNationalityID() != null) {
            if(DEDLocaleUtility.getInstance().isArabic()) {
                nationalTV.setText(DBLookUp.getNationalityListValue(profileResponse.getNationalityID()).get(0).nameAr);
            } else {
                nationalTV.setText(DBLookUp.getNationalityListValue(profileResponse.getNationalityID()).get(0).nameEn);
            }
            // Storing the id lets validation pass even if the user never opens the popup.
            nationalityId = String.valueOf(profileResponse.getNationalityID());
        }

        if (profileResponse.getResidencyID() != null) {
            if (profileResponse.getResidencyID() == 1) {
                residentCB.setChecked(true);
            } else {
                touristCB.setChecked(true);
            }
        }
    }


    /**
     * Size is 300 by 140 dp converted to pixels; setElevation is only called from Lollipop up,
     * where the method exists.
     */
    private void initPopupWindow() {
        nationalityPW = new PopupWindow(getActivity());
        nationalityPW.setWidth(Utils.dpToPixel(300, getActivity()));
        nationalityPW.setHeight(Utils.dpToPixel(140, getActivity()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            nationalityPW.setElevation(3);
        initNationalityPopupWindow();
    }

    /**
     * The content view is inflated without a parent, and a transparent background is set together
     * with outside-touchable so a tap outside the popup dismisses it.
     */
    private void initNationalityPopupWindow() {
        // Creating the PopupWindow
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View mainView = inflater.inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(mainView);
        popUpRV = mainView.findViewById(R.id.popUpRV);
        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
        // These margins are raw pixels: 350 on a phone, 40 on a tablet, judged by this class's
        // isTablet, whereas showNationalityPopup decides by Utils.isTablet.
        if (!isTablet(getContext())) {
            marginParams.setMargins(350, 0, 0, 0);
        } else {
            marginParams.setMargins(40, 0, 0, 0);
        }

        // NationalityOnClick re-reads DBLookUp.getNationalityList() by the adapter position, so
        // both lists must share the same order.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }


    /**
     * Greys tourist to the hint colour and sets resident to primary, leaving the checked option
     * visibly highlighted.
     */
    private void uncheckTourist() {
        touristCB.setChecked(false);
        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorHint));
        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
    }

    private void uncheckresident() {
        residentCB.setChecked(false);
        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorHint));
        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * errors at once; the result is true only if none failed.
     */
    private Boolean validation() {
        Boolean validationPass = true;
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);



        if (TextUtils.isEmpty(fullNameET.getText().toString().trim())) {
            fullNameET.setError(getString(R.string.ded_str_empty_error_msg));
            validationPass = false;
        }

        // Checks the stored id, not the label, because the label always holds text such as the
        // starred prompt.
        if (nationalityId.isEmpty()) {
            nationalTV.setError(getString(R.string.ded_str_empty_error_msg));
            validationPass = false;
        }

        // The main number is mandatory, while the second is checked with the optional-field
        // variant of the helper.
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, getActivity())) {
            validationPass = false;
        }

        if (!MobileNumberHelper.validatePhoneNumberForOptionalFields(edtSecondMobileNumber, getActivity())) {
            validationPass = false;
        }

        // Email is optional: a blank or spaces-only value is skipped, and only a non-blank one
        // must pass Utils.isValidEmailAddress.
        if (!TextUtils.isEmpty(emailET.getText().toString().trim())) {
            if (!Utils.isValidEmailAddress(emailET.getText().toString().trim())) {
                emailET.setError(getString(R.string.ded_str_invalid_email_id));
                validationPass = false;
            }
        }

        // At least one residency box must be checked; the error sits on the label because the
        // boxes carry none.
        if (!residentCB.isChecked() && !touristCB.isChecked()) {
            validationPass = false;
            residentTV.setError(getString(R.string.ded_str_empty_error_msg));
        } else {
            residentTV.setError(null);
        }



        return validationPass;
    }


    /**
     * Runs 60 ms after the click, after onClick has already asked to hide the keyboard. On phones
     * the popup sits at the left edge, its top level with the label's vertical middle. On tablets
     * it sits beside the label: with the label at x 100 and width 400, x is 500 in English and 100
     * minus 310, that is -210, in Arabic.
     */
    private void showNationalityPopup() {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (!Utils.isTablet()) {
                    int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);
                    nationalityPW.showAtLocation(nationalTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + nationalTV.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);
                    int x;
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        x = location[0] - 310;
                    } else {
                        x = location[0] + nationalTV.getWidth();
                    }
                    nationalityPW.showAtLocation(nationalTV, Gravity.TOP | Gravity.START, x, location[1] + nationalTV.getHeight() / 2);
                }
            }
        }, 60);
    }

    /**
     * Unchecking both boxes fires their listeners, which find neither checked and set both colours
     * to primary, the same values set again below.
     */
    private void resetValue() {
        fullNameET.setText("");
        edtMobileNumber.getEditText().setText("");
        edtSecondMobileNumber.getEditText().setText("");
        emailET.setText("");
        residentCB.setChecked(false);
        touristCB.setChecked(false);
        nationalityId = "";
        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        fullNameET.requestFocus();
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));
    }

    @Override
    public void onDestroyView() {
        // The observer may have been replaced since registration, so removal is only attempted
        // while it is still alive.
        ViewTreeObserver observer = scrlInquiryFragment.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollChangedListener);
        }
        // Passing null drops every pending callback, including a popup post not yet run.
        handler.removeCallbacksAndMessages(null);
        nationalityPW.dismiss();
        super.onDestroyView();
    }


    /*
     * Handles clicks on the reset button, the inquiry button and the nationality field.
     */
    @Override
    public void onClick(View view) {
        // The keyboard is hidden for every handled click before the view id is dispatched.
        UIUtilities.hideSoftKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.resetButton:
                resetValue();
                break;
            case R.id.inquiryBT:
                if (validation()) {

                    ParticipantDetails participantDetailsObject = new ParticipantDetails();

                    // The full name goes into both the English and Arabic name fields, and the
                    // type is set to CONSUMER twice.
                    participantDetailsObject.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
                    participantDetailsObject.setEmail(emailET.getText().toString());
                    participantDetailsObject.setType("CONSUMER");
                    participantDetailsObject.setPreferedLanguage(Utils.getPreferLanguage(getActivity()));
                    participantDetailsObject.setNameEN(fullNameET.getText().toString());
                    participantDetailsObject.setNameAR(fullNameET.getText().toString());
                    participantDetailsObject.setWebsite("");
                    participantDetailsObject.setSecondMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtSecondMobileNumber));
                    participantDetailsObject.setAddress("");
                    participantDetailsObject.setPO_Box("");
                    participantDetailsObject.setModifiedBy("Android");
                    participantDetailsObject.setCreatedBy("Android");
                    // Validation has already required one box, so this branch always runs here.
                    if (residentCB.isChecked() || touristCB.isChecked()) { //1=Resident and 2=Tourist
                        participantDetailsObject.setResidencyID(residentCB.isChecked() ? 1 : 2);
                    }
                    participantDetailsObject.setAccountID(" ");
                    // Created and modified dates come from two separate calls to the same helper.
                    participantDetailsObject.setModifiedDate(Utils.getDateFormatted());
                    participantDetailsObject.setCreatedDate(Utils.getDateFormatted());
                    participantDetailsObject.setAdditionalInfo(null);
                    participantDetailsObject.setType("CONSUMER");

                    if(!nationalityId.isEmpty()) {
                        // The id comes either from DBLookUp or from String.valueOf of the
                        // profile's integer, so it parses as a number.
                        participantDetailsObject.setNationalityID(Integer.parseInt(nationalityId));
                    }

                    Intent detailsIntent = new Intent(getActivity(), InquiryDetailsActivity.class);
                    // The whole participant object travels to the next screen under the key
                    // participant_object.
                    detailsIntent.putExtra("participant_object", participantDetailsObject);
                    startActivity(detailsIntent);
                }
                break;

            case R.id.nationalTV:
                showNationalityPopup();
                break;
        }
    }

    @Override
    public void NationalityOnClick(int position) {
        if(DEDLocaleUtility.getInstance().isArabic()) {
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameAr);
        } else {
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameEn);
        }
        nationalityId = DBLookUp.getNationalityList().get(position).id;
        nationalityPW.dismiss();

        nationalTV.setError(null);
    }

    /**
     * The masked size counts as tablet when it equals the literal 4 or SCREENLAYOUT_SIZE_LARGE;
     * either match returns true.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout
                & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK) == android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }



    /**
     * On each scroll it reads the on-screen positions of three inputs, and clears focus from any
     * one showing a non-blank error once its top reaches a fixed pixel limit. For example, the
     * name field with an error and a y of 300 meets its limit of 305 and loses focus, while at 400
     * nothing happens. The limits are raw pixels, not dp.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        public void onScrollChanged() {
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            int[] location3 = new int[2];
            fullNameET.getLocationOnScreen(location1);
            edtMobileNumber.getLocationOnScreen(location2);
            edtSecondMobileNumber.getLocationOnScreen(location3);



            if (fullNameET.getError() != null) {
                if (!TextUtils.isEmpty(fullNameET.getError().toString().trim())) {
                    if (location1[1] <= 305) {
                        fullNameET.clearFocus();
                    }
                }
            }
            // For the phone fields the error is read from the inner EditText, but focus is cleared
            // on the PhoneEditText wrapper.
            if (edtMobileNumber.getEditText().getError() != null) {
                if (!TextUtils.isEmpty(edtMobileNumber.getEditText().getError().toString().trim())) {
                    if (location2[1] <= 268) {
                        edtMobileNumber.clearFocus();
                    }
                }
            }

            if (edtSecondMobileNumber.getEditText().getError() != null) {
                if (!TextUtils.isEmpty(edtSecondMobileNumber.getEditText().getError().toString().trim())) {
                    if (location3[1] <= 259) {
                        edtSecondMobileNumber.clearFocus();
                    }
                }
            }

        }
    };



}
