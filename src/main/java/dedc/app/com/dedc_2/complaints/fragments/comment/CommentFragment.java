/*
 * Collects a consumer's name, nationality, phone numbers, optional email and resident-or-tourist
 * status, prefills them from a stored user profile, and after validation passes them as a
 * ParticipantDetails extra to CommentDetailsActivity. Views are bound in onCreateView.
 * onActivityCreated then prefills the fields, wires the listeners and builds the nationality
 * popup, whose rows call back into NationalityOnClick. The chosen nationality is kept only in
 * nationalityId, which validation and submission read. A shared Handler delays showing the popup,
 * and onDestroyView removes its pending work, the scroll listener and the popup before the view is
 * torn down.
 */
package dedc.app.com.dedc_2.complaints.fragments.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
import dedc.app.com.dedc_2.complaints.activities.comment_details.CommentDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ParticipantDetails;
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

public class CommentFragment extends Fragment implements View.OnClickListener, NationalityAdapter.NationalityInterface {

    @BindView(R.id.commentDetailBT)
    DedButton commentDetailBT;
    @BindView(R.id.fullNameET)
    DedEditText fullNameET;
    @BindView(R.id.mobileCodeET)
    DedEditText mobileCodeET;
    @BindView(R.id.secondCodeET)
    DedEditText secondCodeET;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.residentCB)
    SegoeCheckBox residentCB;
    @BindView(R.id.touristCB)
    SegoeCheckBox touristCB;
    @BindView(R.id.resetButton)
    DedButton resetButton;
    /**
     * Empty means no nationality chosen yet. It is set from the profile or the popup, cleared by
     * resetValue, and parsed as an int on submit, so it must hold digits whenever it is non-empty.
     */
    private String nationalityId = "";
    @BindView(R.id.nationalTV)
    TextView nationalTV;
    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;
    @BindView(R.id.flagIV)
    ImageView flagIV;
    private NationalityAdapter nationalityAdapter;
    @BindView(R.id.residentTV)
    DedTextView residentTV;
    @BindView(R.id.scrlCommentFragment)
    ScrollView scrlCommentFragment;
    private RecyclerView popUpRV;
    private PopupWindow nationalityPW;
    /**
     * Runs the delayed popup display. Its queue is emptied in onDestroyView so a pending popup
     * cannot run after the view is gone.
     */
    final Handler handler = new Handler();
    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;
    @BindView(R.id.edtSecondMobileNumber)
    PhoneEditText edtSecondMobileNumber;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_comment, container, false);
        // Binding must happen before any annotated field is touched. Everything below, and every
        // later lifecycle method, relies on these fields being set.
        ButterKnife.bind(this, view);
        edtSecondMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()),getString(R.string.number));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));

        residentTV.setText(String.format("%s*", getString(R.string.i_am_a)));

        // If no profile is stored, the default is an empty string, for which Gson returns null, so
        // the prefill is skipped and the form starts blank.
        String jsonResponse = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        ProfileResponse profileResponse = new Gson().fromJson(jsonResponse, ProfileResponse.class);
        if (profileResponse != null) {
            setLogedUserData(profileResponse);

        }
        commentDetailBT.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The reset button is hidden, so the form is cleared only by calling resetValue directly.
        resetButton.setVisibility(View.GONE);
        // The two checkboxes act as a mutually exclusive pair. Checking resident unchecks tourist
        // and dims its text. The tourist callback that this fires does nothing, because resident
        // is still checked. Only when both end up unchecked are both colors restored to primary.
        residentCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    uncheckTourist();
                    residentTV.setError(null);

                } else {
                    if (!touristCB.isChecked()) {
                        touristCB.setChecked(false);
                        residentCB.setChecked(false);
                        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));

                    }
                }
            }
        });
        touristCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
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
        dropdownIV.setOnClickListener(this);
        // The popup and its adapter are built once here and reused for every later open.
        initPopupWindow();

        // Hides focus on fields with errors while scrolling. It is removed in onDestroyView to
        // avoid leaking the fragment through the observer.
        scrlCommentFragment.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);


    }

    /**
     * Only non-null profile values overwrite the fields. The nationality label uses the first
     * lookup row for the profile's id, in Arabic or English to match the current locale, and it
     * assumes that lookup is non-empty.
     */
    private void setLogedUserData(ProfileResponse profileResponse) {
        if (profileResponse.getEmail() != null) {
            emailET.setText(profileResponse.getEmail());
        }
        if (profileResponse.getFullName() != null) {
            fullNameET.setText(profileResponse.getFullName());
        }
        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber, profileResponse.getMobileNumber());
        if (profileResponse.getNationalityID() != null) {
            if (DEDLocaleUtility.getInstance().isArabic()) {
                nationalTV.setText(DBLookUp.getNationalityListValue(profileResponse.getNationalityID()).get(0).nameAr);
            } else {
                nationalTV.setText(DBLookUp.getNationalityListValue(profileResponse.getNationalityID()).get(0).nameEn);
            }
            nationalityId = String.valueOf(profileResponse.getNationalityID());
        }
        if (profileResponse.getResidencyID() != null) {
            // Residency id 1 selects resident and any other value selects tourist. This mirrors
            // the submit mapping, where resident gives 1 and tourist gives 2.
            if (profileResponse.getResidencyID() == 1) {
                residentCB.setChecked(true);
            } else {
                touristCB.setChecked(true);
            }
        }
    }

    /**
     * The popup is sized at a fixed 300 by 140 dp, converted to pixels. Elevation is set only on
     * API 21 and later, where setElevation exists.
     */
    private void initPopupWindow() {
        nationalityPW = new PopupWindow(getActivity());
        nationalityPW.setWidth(Utils.dpToPixel(300, getActivity()));
        nationalityPW.setHeight(Utils.dpToPixel(140, getActivity()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nationalityPW.setElevation(3);
        }
        initNationalityPopupWindow();
    }

    private void initNationalityPopupWindow() {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The view is inflated with no parent, so the list's layout params come from the popup
        // layout. The cast below assumes they support margins.
        @SuppressLint("InflateParams") View popupView = inflater.inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(popupView);
        popUpRV = popupView.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
        // The left margin is given in raw pixels: 350 on non-tablets and 40 on tablets, as judged
        // by isTablet below.
        if (!isTablet(getActivity())) {
            marginLayoutParams.setMargins(350, 0, 0, 0);
        } else {
            marginLayoutParams.setMargins(40, 0, 0, 0);
        }
        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The adapter calls back through NationalityInterface. Row positions refer to this same
        // DBLookUp list, which NationalityOnClick indexes again.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }

    @Override
    public void onDestroyView() {
        ViewTreeObserver scrollObserver = scrlCommentFragment.getViewTreeObserver();
        // Removing a listener from an observer that is no longer alive throws, so the removal is
        // guarded.
        if (scrollObserver.isAlive()) {
            scrollObserver.removeOnScrollChangedListener(scrollChangedListener);
        }
        handler.removeCallbacksAndMessages(null);
        // Dismissing here stops the popup window from outliving the view it is anchored to.
        nationalityPW.dismiss();
        super.onDestroyView();
    }


    /**
     * Also dims tourist and restores resident to primary, so the checked option stands out.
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
     * Every check runs, without stopping at the first failure, so all invalid fields show their
     * errors together. The result is true only if no check failed. Email is checked only when
     * filled in, and the second number goes through the optional-field helper.
     */
    private Boolean validation() {

        Boolean isValidationCheck = true;
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (TextUtils.isEmpty(fullNameET.getText().toString().trim())) {
            fullNameET.setError(getString(R.string.ded_str_empty_error_msg));
            isValidationCheck = false;


        }

        if (nationalityId.isEmpty()) {
            nationalTV.setError(getString(R.string.ded_str_empty_error_msg));
            isValidationCheck = false;

        }
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, getActivity())) {
            isValidationCheck = false;
        }


        if (!MobileNumberHelper.validatePhoneNumberForOptionalFields(edtSecondMobileNumber, getActivity())) {
            isValidationCheck = false;
        }


        if (!TextUtils.isEmpty(emailET.getText().toString().trim())) {
            if (!Utils.isValidEmailAddress(emailET.getText().toString().trim())) {
                emailET.setError(getString(R.string.ded_str_invalid_email_id));
                isValidationCheck = false;
            }
        }
        // At least one residency box must be checked. The error is cleared otherwise, so a stale
        // error does not remain after a fix.
        if (!residentCB.isChecked() && !touristCB.isChecked()) {
            residentTV.setError(getString(R.string.ded_str_empty_error_msg));
            isValidationCheck = false;

        } else {
            residentTV.setError(null);
        }

        return isValidationCheck;
    }

    /**
     * Returns every input to its starting state, including the starred nationality placeholder and
     * an empty nationalityId, then focuses the name field.
     */
    private void resetValue() {
        fullNameET.setText("");
        mobileCodeET.setText("");
        edtMobileNumber.getEditText().setText("");
        edtMobileNumber.getEditText().setText("");
        secondCodeET.setText("");
        emailET.setText("");
        residentCB.setChecked(false);
        touristCB.setChecked(false);
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));
        nationalityId = "";
        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        fullNameET.requestFocus();


    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden before handling any click, including the popup open, so it does
        // not cover the list.
        UIUtilities.hideSoftKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.commentDetailBT:
                if (validation()) {
                    ParticipantDetails particpantDetails = new ParticipantDetails();
                    particpantDetails.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
                    // Guarded even though validation already requires a nationality. Parsing an
                    // empty string would throw.
                    if (!nationalityId.isEmpty()) {
                        particpantDetails.setNationalityID(Integer.parseInt(nationalityId));
                    }

                    particpantDetails.setPreferedLanguage(Utils.getPreferLanguage(getActivity()));
                    particpantDetails.setEmail(emailET.getText().toString());
                    particpantDetails.setType("CONSUMER");
                    particpantDetails.setNameEN(fullNameET.getText().toString());
                    // The single name field fills both the English and the Arabic names.
                    particpantDetails.setNameAR(fullNameET.getText().toString());
                    particpantDetails.setSecondMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtSecondMobileNumber));
                    if (residentCB.isChecked() || touristCB.isChecked()) {
                        // Validation guarantees that one box is checked. Resident maps to 1 and
                        // tourist to 2, matching the prefill rule.
                        particpantDetails.setResidencyID(residentCB.isChecked() ? 1 : 2);
                    }
                    particpantDetails.setCreatedBy("Android");
                    particpantDetails.setModifiedBy("Android");
                    particpantDetails.setModifiedDate(Utils.getDateFormatted());
                    particpantDetails.setCreatedDate(Utils.getDateFormatted());
                    Intent intent = new Intent(getActivity(), CommentDetailsActivity.class);
                    intent.putExtra("participant_object", particpantDetails);
                    startActivity(intent);

                }

                break;
            case R.id.dropdownIV:
            case R.id.nationalTV:
                showNationalityPopup();
                break;
            case R.id.resetButton:
                resetValue();
                break;
            default:
                break;
        }


    }

    private void showNationalityPopup() {
        // The popup is shown 60 ms after the click rather than immediately. The Runnable is the
        // one onDestroyView cancels.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Non-tablet: the popup starts at screen x 0, with its top at the vertical middle
                // of nationalTV, for example y 400 + 60/2 = 430.
                if (!Utils.isTablet()) {

                    int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);
                    nationalityPW.showAtLocation(nationalTV, Gravity.TOP | Gravity.LEFT, 0, location[1] + nationalTV.getHeight() / 2);
                } else {
                    int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);
                    int heightOfPopup=0;
                    // Despite the name, this value is the horizontal offset. In Arabic it sits 310
                    // px left of the label, so x = 100 gives -210. Otherwise it starts at the
                    // label's right edge, so x = 100 and width 200 give 300.
                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        heightOfPopup= location[0]-310;
                    }else{
                        heightOfPopup= location[0] + nationalTV.getWidth();
                    }


                    nationalityPW.showAtLocation(nationalTV, Gravity.TOP | Gravity.START, heightOfPopup, location[1] + nationalTV.getHeight() / 2);
                }
            }
        }, 60);
    }

    @Override
    public void NationalityOnClick(int position) {
        if (DEDLocaleUtility.getInstance().isArabic()) {
            // The position indexes the same list given to the adapter. The label shows the
            // localized name, and the row's id string becomes nationalityId.
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameAr);
        } else {
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameEn);
        }

        nationalityId = DBLookUp.getNationalityList().get(position).id;
        nationalityPW.dismiss();
        // Choosing a nationality closes the list and clears any "required" error left by
        // validation.
        nationalTV.setError(null);
    }

    /**
     * On each scroll, a field that has a non-blank error loses focus once its top on screen
     * reaches or passes a fixed y threshold: 305 for the name, 268 for the first number and 259
     * for the second.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int[] fullNameLocation = new int[2];
                    int[] mobileNumberLocation = new int[2];
                    int[] secondMobileNumberLocation = new int[2];
                    fullNameET.getLocationOnScreen(fullNameLocation);
                    edtMobileNumber.getLocationOnScreen(mobileNumberLocation);
                    edtSecondMobileNumber.getLocationOnScreen(secondMobileNumberLocation);
                    if (fullNameET.getError() != null && !TextUtils.isEmpty(fullNameET.getError().toString().trim())) {
                        if (fullNameLocation[1] <= 305)
                            fullNameET.clearFocus();
                    }

                    if (edtMobileNumber.getEditText().getError() != null &&
                            !TextUtils.isEmpty(edtMobileNumber.getEditText().getError().toString().trim())) {
                        if (mobileNumberLocation[1] <= 268)
                            edtMobileNumber.clearFocus();
                    }

                    if (edtSecondMobileNumber.getEditText().getError() != null &&
                            !TextUtils.isEmpty(edtSecondMobileNumber.getEditText().getError().toString().trim())) {
                        if (secondMobileNumberLocation[1] <= 259)
                            edtSecondMobileNumber.clearFocus();
                    }

                }
            };

    /**
     * Masks the screen size bits of the current configuration and reports true when they equal
     * LARGE or the value 4.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

}
