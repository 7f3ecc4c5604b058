/*
 * Collects the complainant's own details for a consumer complaint (name, nationality, main and
 * optional second mobile number, email, and resident or tourist status). Once they pass
 * validation, it packs them into a ParticipantDetails extra and opens DefendantActivity.
 * onCreateView builds the nationality popup and binds the views, then onActivityCreated prefills
 * the form from the stored "UserProfile" JSON and wires the click and checkbox listeners. The
 * chosen nationality lives only in the nationalityId string, which prefill or a popup row tap sets
 * and reset clears. A scroll listener and a Handler-delayed popup show are both torn down in
 * onDestroyView.
 */
package dedc.app.com.dedc_2.complaints.fragments.complaint;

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
import dedc.app.com.dedc_2.complaints.activities.defendant_details.DefendantActivity;
import dedc.app.com.dedc_2.complaints.activities.lookup.NationalityAdapter;
import dedc.app.com.dedc_2.complaints.customviews.SegoeCheckBox;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.Locale;

/**
 * Handles clicks for the nationality label, dropdown arrow, reset and defendant buttons, and
 * receives row taps from the popup's NationalityAdapter through NationalityOnClick.
 */
public class ComplaintFragment extends Fragment implements View.OnClickListener, NationalityAdapter.NationalityInterface {
    @BindView(R.id.defendantBT)
    DedButton defendantBT;
    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;
    @BindView(R.id.fullNameET)
    DedEditText fullNameET;
    @BindView(R.id.nationalTV)
    DedTextView nationalTV;
    @BindView(R.id.residentCB)
    SegoeCheckBox residentCB;
    @BindView(R.id.touristCB)
    SegoeCheckBox touristCB;
    @BindView(R.id.resetButton)
    DedButton resetButton;
    @BindView(R.id.flagIV)
    ImageView flagIV;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.residentTV)
    DedTextView residentTV;
    @BindView(R.id.scrlComplaintFragment)
    ScrollView scrlComplaintFragment;
    @BindView(R.id.edtMobileNumber)
    com.lamudi.phonefield.PhoneEditText edtMobileNumber;
    @BindView(R.id.edtSecondMobileNumber)
    PhoneEditText edtSecondMobileNumber;
    private RecyclerView popUpRV;
    private PopupWindow nationalityPW;
    private NationalityAdapter nationalityAdapter;
    /**
     * Holds the chosen nationality id as text. The empty string means none is chosen, which
     * validation rejects and onClick checks before Integer.parseInt.
     */
    private String nationalityId = "";
    /**
     * Runs the delayed popup show; onDestroyView removes anything still pending on it.
     */
    final Handler handler = new Handler();

    /**
     * On every scroll of the form, a field that still shows an error gives up focus once its
     * on-screen top edge has moved up to a fixed y position.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new
            ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    int[] fullName = new int[2];
                    int[] mobileNumber = new int[2];
                    int[] secondMobileNumber = new int[2];

                    fullNameET.getLocationOnScreen(fullName);
                    edtMobileNumber.getLocationOnScreen(mobileNumber);
                    edtSecondMobileNumber.getLocationOnScreen(secondMobileNumber);

                    // Only a non-blank error counts; for example, an error shown while the name
                    // field sits at y 300 clears focus, while the same error at y 400 leaves focus
                    // alone.
                    if (fullNameET.getError() != null && !TextUtils.isEmpty(fullNameET.getError().toString().trim())) {
                        if (fullName[1] <= 305) {
                            fullNameET.clearFocus();
                        }
                    }

                    // A PhoneEditText keeps its error on its inner EditText, so the error is read
                    // there while focus is cleared on the wrapper.
                    if (edtMobileNumber.getEditText().getError() != null && !TextUtils.isEmpty(edtMobileNumber.getEditText().getError().toString().trim())) {
                        if (mobileNumber[1] <= 268) {
                            edtMobileNumber.clearFocus();
                        }
                    }

                    if (edtSecondMobileNumber.getEditText().getError() != null && !TextUtils.isEmpty(edtSecondMobileNumber.getEditText().getError().toString().trim())) {
                        if (secondMobileNumber[1] <= 259) {
                            edtSecondMobileNumber.clearFocus();
                        }
                    }

                }
            };


    @Override
    public void onClick(View v) {
        // The keyboard is hidden before every handled click, including the popup and reset paths.
        UIUtilities.hideSoftKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.dropdownIV:
                showNationalityPopup();
                break;
            case R.id.nationalTV:
                showNationalityPopup();
                break;
            case R.id.resetButton:
                resetValue();
                break;
            case R.id.defendantBT:
                // Nothing is sent unless every check in validation passes; a failure only leaves
                // the error marks on the form.
                if (validation()) {
                    ParticipantDetails participantDetails = new ParticipantDetails();
                    participantDetails.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
                    participantDetails.setEmail(emailET.getText().toString());
                    participantDetails.setType("CONSUMER");
                    participantDetails.setPreferedLanguage(Utils.getPreferLanguage(getActivity()));
                    participantDetails.setNameEN(fullNameET.getText().toString());
                    // Both the English and Arabic name come from the single name field.
                    participantDetails.setNameAR(fullNameET.getText().toString());
                    participantDetails.setModifiedBy("Android");
                    participantDetails.setCreatedBy("Android");
                    // Residency stays unset when neither box is ticked; a ticked resident box maps
                    // to 1, and a ticked tourist box maps to 2.
                    if (residentCB.isChecked() || touristCB.isChecked()) {
                        participantDetails.setResidencyID(residentCB.isChecked() ? 1 : 2);
                    }
                    // Guards Integer.parseInt, which would throw on the empty "no nationality"
                    // value.
                    if (!nationalityId.isEmpty()) {
                        participantDetails.setNationalityID(Integer.parseInt(nationalityId));
                    }

                    if (edtSecondMobileNumber.getEditText() != null) {
                        participantDetails.setSecondMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtSecondMobileNumber));
                    }
                    Intent intent = new Intent(getActivity(), DefendantActivity.class);
                    // putExtra only accepts this object because ParticipantDetails is Serializable
                    // or Parcelable; the next screen reads it under the key "participant_object".
                    intent.putExtra("participant_object", participantDetails);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint, container, false);
        // The popup needs only the context, so it can be built before binding; the binding must
        // still come before the setLocaleAndHint calls below, which use bound fields.
        initPopupWindow();
        ButterKnife.bind(this, view);
        edtSecondMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The trailing asterisk marks the field as required; resetValue restores this same label
        // text.
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));
        residentTV.setText(String.format("%s*", getString(R.string.i_am_a)));
        // With nothing stored, the empty default string makes Gson return null, so prefill is
        // skipped.
        String userProfile = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        ProfileResponse profileResponse =  new Gson().fromJson(userProfile,ProfileResponse.class);
        if (profileResponse!=null){
            setLogedUserData(profileResponse);
        }
        defendantBT.setOnClickListener(this);
        dropdownIV.setOnClickListener(this);
        resetButton.setOnClickListener(this);

        // The reset button is hidden from the start even though its click listener is wired.
        resetButton.setVisibility(View.GONE);
        // The two boxes act as an exclusive pair. Ticking resident unticks tourist and greys its
        // label. Unticking the only ticked box restores both labels to the primary colour.
        residentCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // uncheckTourist's setChecked(false) fires the tourist listener with false,
                    // but because resident is already ticked that listener does nothing more.
                    uncheckTourist();
                    residentTV.setError(null);
                } else if (!touristCB.isChecked()) {
                    touristCB.setChecked(false);
                    residentCB.setChecked(false);
                    touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                    residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                }
            }
        });

        touristCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uncheckresident();
                    residentTV.setError(null);
                } else if (!residentCB.isChecked()) {
                    touristCB.setChecked(false);
                    residentCB.setChecked(false);
                    touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                    residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                }
            }
        });
        nationalTV.setOnClickListener(this);

        // The listener sits on the scroll view's tree observer and must be removed in
        // onDestroyView along with the view.
        scrlComplaintFragment.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /*
    * Set the logged user data
    * */
    private void setLogedUserData(ProfileResponse userProfile) {
        if (userProfile.getEmail()!=null){
            emailET.setText(userProfile.getEmail());
        }
        if (userProfile.getFullName()!=null){
            fullNameET.setText(userProfile.getFullName());
        }
        // The stored mobile number is passed to the formatter even when it is null; the other
        // fields are guarded.
        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber,userProfile.getMobileNumber());
        if (userProfile.getNationalityID()!=null){
            // The label shows the first match for the stored id; get(0) throws if the lookup
            // returns an empty list.
            if (DEDLocaleUtility.getInstance().isArabic()) {
               nationalTV.setText(DBLookUp.getNationalityListValue(userProfile.getNationalityID().intValue()).get(0).nameAr);
            } else {
                 nationalTV.setText(DBLookUp.getNationalityListValue(userProfile.getNationalityID().intValue()).get(0).nameEn);
            }
            nationalityId = String.valueOf(userProfile.getNationalityID());
        }
        if (userProfile.getResidencyID()!=null){
            // A residency of 1 ticks resident, and any other non-null value ticks tourist;
            // setChecked fires the listeners above, so the other box is greyed.
            if (userProfile.getResidencyID() == 1) {
                residentCB.setChecked(true);
            } else {
                touristCB.setChecked(true);
            }
        }
    }

    /**
     * Fills the PopupWindow that initPopupWindow has already created, so it must run after that.
     */
    private void initNationalityPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(view);
        popUpRV = (RecyclerView) view.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) popUpRV.getLayoutParams();
        // The left margin is a raw pixel value: 40 when isTablet reports a large screen, 350
        // otherwise.
        if (isTablet(getActivity()))
            layoutParams.setMargins(40, 0, 0, 0);
        else {
            layoutParams.setMargins(350, 0, 0, 0);
        }
        popUpRV.setLayoutParams(layoutParams);

        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The adapter reports positions in DBLookUp.getNationalityList(), which NationalityOnClick
        // indexes again, so both calls must return the list in the same order.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(getContext()));
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }

    private void initPopupWindow() {
        nationalityPW = new PopupWindow(getContext());
        // The popup is fixed at 300 by 140 dp, converted to pixels for the current screen.
        nationalityPW.setWidth(Utils.dpToPixel(300, getContext()));
        nationalityPW.setHeight(Utils.dpToPixel(140, getContext()));
        // PopupWindow.setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nationalityPW.setElevation(3);
        }
        initNationalityPopupWindow();
    }


    @Override
    public void onDestroyView() {
        // The listener is removed, any pending delayed show is dropped and the popup is closed, so
        // nothing touches the views after they are gone.
        scrlComplaintFragment.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        handler.removeCallbacksAndMessages(null);
        nationalityPW.dismiss();
        super.onDestroyView();
    }

    /**
     * After the tourist box is unticked, its label is greyed with the hint colour and the resident
     * label gets the primary colour.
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
     * Every check runs, with no stop at the first failure, so all invalid fields are marked at
     * once. The phone checks are done by MobileNumberHelper, and the second number uses its
     * optional-field variant.
     */
    private Boolean validation() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        boolean isNoError = true;
        if (TextUtils.isEmpty(fullNameET.getText().toString().trim())) {
            isNoError = false;
            fullNameET.setError(getString(R.string.ded_str_empty_error_msg));
        }

        if (nationalityId.isEmpty()) {
            isNoError = false;
            nationalTV.setError(getString(R.string.ded_str_empty_error_msg));
        }
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, getActivity())) {
            isNoError = false;
        }

        if (!MobileNumberHelper.validatePhoneNumberForOptionalFields(edtSecondMobileNumber, getActivity())) {
            isNoError = false;
        }
        // Email is optional: a blank field passes, while a non-blank value such as "abc" that
        // fails Utils.isValidEmailAddress is marked invalid.
        if (!TextUtils.isEmpty(emailET.getText().toString().trim()) && !Utils.isValidEmailAddress(emailET.getText().toString().trim())) {
            isNoError = false;
            emailET.setError(getString(R.string.ded_str_invalid_email_id));
        }
        // The residency error is shown on the label rather than on a box, and it is cleared as
        // soon as either box is ticked.
        if (!residentCB.isChecked() && !touristCB.isChecked()) {
            isNoError = false;

            residentTV.setError(getString(R.string.ded_str_empty_error_msg));
        } else {
            residentTV.setError(null);
        }

        return isNoError;
    }

    /**
     * Returns the form to its unfilled state, including the required nationality label and the
     * empty nationalityId. setChecked(false) fires the box listeners, and the colours are then set
     * explicitly.
     */
    private void resetValue() {
        fullNameET.setText("");

        // Phone fields are cleared through their inner EditTexts.
        edtSecondMobileNumber.getEditText().setText("");
        edtMobileNumber.getEditText().setText("");
        emailET.setText("");
        nationalTV.setText(String.format("%s*", getString(R.string.nationality)));
        nationalityId = "";
        residentCB.setChecked(false);
        touristCB.setChecked(false);

        touristCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        residentCB.setTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
        fullNameET.requestFocus();
    }

    private void showNationalityPopup() {
        // The popup is shown 60 ms after the click; onDestroyView drops the show if the view goes
        // away first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On tablets the popup sits beside the label. For example, a label at (500, 800)
                // that is 200 wide and 40 high gives x 700 in English and x 190 in Arabic, with y
                // 820 in both.
                if(Utils.isTablet()){
                    final int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);

                    int X_Co;

                    if (DEDLocaleUtility.getInstance().isArabic()) {
                        X_Co = location[0] - 310;
                    }else{
                        X_Co = location[0] + nationalTV.getWidth();
                    }
                    nationalityPW.showAtLocation(nationalTV,
                            (Gravity.TOP | Gravity.START),
                            X_Co,
                            location[1] + nationalTV.getHeight() / 2);
                }else {

                    final int[] location = new int[2];
                    nationalTV.getLocationOnScreen(location);

                    // On phones the popup starts at the left screen edge, using the same vertical
                    // rule.
                    nationalityPW.showAtLocation(nationalTV,
                            (Gravity.TOP | Gravity.LEFT),
                            0,
                            location[1] + nationalTV.getHeight() / 2);
                }
            }
        },60);

    }

    //  To handle click event of the nationality adapter
    @Override
    public void NationalityOnClick(int position) {
        // The label takes the Arabic or English name of the tapped row, looked up by the adapter's
        // position.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameAr);
        } else {
            nationalTV.setText(DBLookUp.getNationalityList().get(position).nameEn);
        }
        // Stores the row's id, removes any earlier "required" error and closes the popup.
        nationalityId = DBLookUp.getNationalityList().get(position).id;
        nationalTV.setError(null);
        nationalityPW.dismiss();
    }

    /**
     * Checks for Phone/Tablet layout on runtime basis
     * @param context context used to read the screen configuration
     * @return boolean check for tablet layout
     */
    public boolean isTablet(Context context) {
        // Treats a screen as a tablet when the screenLayout size bits equal 4 or
        // SCREENLAYOUT_SIZE_LARGE. Only the popup margin uses this check; the popup placement uses
        // Utils.isTablet instead.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }
}
