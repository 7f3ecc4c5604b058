/*
 * Collects a business complaint's first step: the trade name, where the trade is placed, contact
 * email and mobile, nationality, and a representative's name, job title, email and mobile.
 * onCreateView binds the views. onActivityCreated then prefills from the stored user profile,
 * wires the click listeners and the two photo lists, and builds the nationality, origin and
 * emirate popups, whose picks land in nationalityId, originId and emirateValue. Trade-license and
 * proxy-letter photos arrive from the camera or the gallery through showSelectImageDialog and
 * onActivityResult, each group keeping a path list and a byte-stream list index-aligned. Pressing
 * the defendant button runs validation and, on success, sends a filled ParticipantDetails to
 * BDefedentDetailsActivity.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_complaint;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lamudi.phonefield.PhoneEditText;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.ProfileResponse;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.b_defedendent_details.BDefedentDetailsActivity;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.lookup.EmirateAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.NationalityAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.OriginAdapater;
import dedc.app.com.dedc_2.complaints.customviews.CustomSegoeString;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.EmirateHc;
import dedc.app.com.dedc_2.db.model.Nationality;
import dedc.app.com.dedc_2.db.model.Origin;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener, as the close-button callback for both image adapters, and as the
 * selection callback for the origin and nationality adapters, so every user pick returns to a
 * method in this class.
 */
public class BComplaintFragment extends Fragment implements View.OnClickListener, TradeImageAdapter.TradeImageClicks,
        ProxyImageAdapter.ProxyImageClicks,OriginAdapater.OriginInterface,NationalityAdapter.NationalityInterface {
    @BindView(R.id.tradeOriginTV)
    TextView tradeOriginTV;
    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;
    @BindView(R.id.addIV)
    ImageView addIV;
    @BindView(R.id.attachRL)
    RecyclerView attachRV;
    @BindView(R.id.proxy)
    RelativeLayout proxy;
    @BindView(R.id.addProxyIV)
    ImageView addProxyIV;
    @BindView(R.id.proxyRL)
    RecyclerView proxyRV;
    @BindView(R.id.tradeRL)
    RelativeLayout tradeRL;
    @BindView(R.id.defendantBT)
    DedButton defendantBT;
    @BindView(R.id.resetButton)
    DedButton resetButton;

    @BindView(R.id.placedInDubaiCB)
    DedTextSelector placedInDubaiCB;
    @BindView(R.id.placedOutDubaiCB)
    DedTextSelector placedOutDubaiCB;
    @BindView(R.id.placedOutUAECB)
    DedTextSelector placedOutUAECB;
    @BindView(R.id.tradeLicenseNumberET)
    DedEditText tradeLicenseNumberET;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.mobileET)
    DedEditText mobileET;
    @BindView(R.id.codejobMobileNumET)
    DedEditText codeJobMobileNumET;
    @BindView(R.id.codeMobileET)
    DedEditText codeMobileET;
    @BindView(R.id.tradeNameET)
    DedEditText tradeNameET;
    @BindView(R.id.nameET)
    DedEditText nameET;
    @BindView(R.id.jobEmailET)
    DedEditText jobEmailET;
    @BindView(R.id.jobMobileNumET)
    DedEditText jobMobileNumET;
    @BindView(R.id.jobTitleET)
    DedEditText jobTitleET;
    @BindView(R.id.scrlBusinessComplaintFragment)
    ScrollView scrlBusinessComplaintFragment;
    @BindView(R.id.nationalTV)
    DedTextView nationalTV;
    @BindView(R.id.edtComplainantMobileNumber)
    PhoneEditText edtComplainantMobileNumber;
    /**
     * Emirate lookup rows as shown in the emirate popup, with a placeholder row inserted at index
     * 0 by initEmiratePopupWindow.
     */
    private List<EmirateHc> emirates;
    /**
     * Shared by reference with TradeImageAdapter, so adding or removing here and then calling
     * notifyDataSetChanged updates the strip; index i pairs with tradeLicensePhotoStreamList index
     * i.
     */
    private List<String> tradeLicensePhotoPathList = new ArrayList<>();
    /**
     * Shared by reference with ProxyImageAdapter; index i pairs with proxyPhotoStreamList index i,
     * and every add or remove touches both lists together.
     */
    private List<String> proxyLetterPhotoPathList = new ArrayList<>();
    /**
     * Path of the photo to decode next: set by createImageFile before the camera opens, or from
     * the gallery Uri in onActivityResult, then read by decodeSampledBitmapFromFile.
     */
    private String mCurrentPhotoPath;
    /**
     * Localized label of the chosen placement selector; stays empty until one is tapped, and
     * validation rejects it while empty.
     */
    private String tradeOrigin="";
    /**
     * Origin lookup value picked in the origin popup; 0 until OriginOnClick runs, and sent as is
     * in setOrigin.
     */
    private int originId=0;
    private PopupWindow originPW, emiratePW,nationalityPW;
    private EmirateAdapter emirateAdapter;
    /**
     * Null means no emirate; set from the profile or the emirate popup, where the placeholder row
     * clears it.
     */
    private Integer emirateValue;
    private OriginAdapater originAdapater;
    private ProfileResponse personalInfo;
    /**
     * PNG bytes of each trade-license photo, kept in memory for base64 encoding in addAttachments.
     */
    private List<ByteArrayOutputStream> tradeLicensePhotoStreamList = new ArrayList<>();
    private List<ByteArrayOutputStream> proxyPhotoStreamList = new ArrayList<>();
    private RecyclerView emirateRV, popUpRV;
    /**
     * Left margin in pixels for the origin and emirate popup lists; assigned in onActivityCreated
     * before initPopupWindow reads it, so that order must hold.
     */
    int marginLayoutPpoWindow;
    private NationalityAdapter nationalityAdapter;
    /**
     * String id of the chosen nationality; empty means none picked, which validation reports, and
     * the defendant step parses it with Integer.parseInt.
     */
    private String nationalityId="";

    private TradeImageAdapter mTradeImageAdapter;
    private ProxyImageAdapter mProxyImageAdapter;
    /**
     * Static so it survives until the permission result arrives; 1 is the trade-license group, 2
     * the proxy-letter group, and onRequestPermissionsResult reopens the dialog for this group.
     */
    private static int typeImage;
    /**
     * Public static list reset to empty each time onActivityCreated runs.
     */
    public static ArrayList<Comments> Comments;
    /**
     * Runs the delayed nationality popup; onDestroyView removes its pending callbacks so none run
     * after the view is gone.
     */
    final Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bcomplaint, container, false);
        // Binding must happen before any @BindView field is touched, including the phone-field
        // setup just below.
        ButterKnife.bind(this, view);
        tradeLicenseNumberET.setVisibility(View.GONE);
        edtComplainantMobileNumber.getEditText().setHint(getString(R.string.mobile_number));
        edtMobileNumber.getEditText().setHint(getString(R.string.mobile_number));
        edtMobileNumber.getEditText().setTextSize(14.0f);
        edtComplainantMobileNumber.getEditText().setTextSize(14.0f);
        // Both phone fields take their locale from DEDLocaleUtility and a short number hint inside
        // the field, in addition to the hint set on the inner edit text above.
        edtComplainantMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()),this.getString(R.string.number));
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()),this.getString(R.string.number));


        return view;
    }

    /**
     * Needs nationalityPW to exist already, which initPopupWindow ensures by creating it just
     * before calling this. It also reassigns popUpRV, so after setup that field points at the
     * nationality list rather than the origin list.
     */
    private void initNationalityPopupWindow() {
        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_window, null, false);
        nationalityPW.setContentView(inflatedView);
        popUpRV = (RecyclerView) inflatedView.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                popUpRV.getLayoutParams();
        // Uses the same pixel values as marginLayoutPpoWindow, 350 on phones and 40 on tablets,
        // but picks them directly through isTablet.
        if(!isTablet(getActivity())) {
            lp.setMargins(350, 0, 0, 0);
        }else {
            lp.setMargins(40, 0, 0, 0);
        }
        popUpRV.setLayoutParams(lp);

        nationalityPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Rows come from DBLookUp.getNationalityList(), and a tap reports its position to
        // NationalityOnClick, which reads that same list at that index.
        nationalityAdapter = new NationalityAdapter(this, DBLookUp.getNationalityList());
        popUpRV.setAdapter(nationalityAdapter);
        popUpRV.setLayoutManager(new LinearLayoutManager(getContext()));
        nationalityPW.setOutsideTouchable(true);
        nationalityPW.setTouchable(true);
    }

    @Override
    public void onDestroyView() {
        // Undoes the listener added in onActivityCreated, because the listener reads bound views
        // that are about to be released; then drops any queued popup show and closes the
        // nationality popup if it is open.
        scrlBusinessComplaintFragment.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        handler.removeCallbacksAndMessages(null);
        nationalityPW.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before initPopupWindow, further down, since the origin and emirate list margins
        // are read from this field there.
        if(!isTablet(getActivity())) {
            marginLayoutPpoWindow = 350;
        }else {
            marginLayoutPpoWindow = 40;
        }

        Comments =new ArrayList<>();
        // Reads the profile JSON saved under "UserProfile"; when it is missing, the "" default
        // parses to null, so personalInfo stays null and the prefill is skipped.
        String user_profile = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");

        ProfileResponse profileResponse = new Gson().fromJson(user_profile, ProfileResponse.class);
        personalInfo=profileResponse;
        if (personalInfo != null) {
            setLogedUserData(profileResponse);
        }
        defendantBT.setOnClickListener(this);
        addIV.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The reset button is hidden, so resetValue is reachable only if something else shows it.
        resetButton.setVisibility(View.GONE);
        addProxyIV.setOnClickListener(this);

        // Each RecyclerView gets its own horizontal manager, because one LayoutManager cannot be
        // attached to two lists.
        LinearLayoutManager ttpLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager ttpLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        attachRV.setLayoutManager(ttpLayoutManager2);
        proxyRV.setLayoutManager(ttpLayoutManager);

        // The adapters keep the very lists this fragment mutates, so no list copy is ever handed
        // over.
        mTradeImageAdapter = new TradeImageAdapter(getActivity(), tradeLicensePhotoPathList, this);
        mProxyImageAdapter = new ProxyImageAdapter(getActivity(), proxyLetterPhotoPathList, this);
        attachRV.setAdapter(mTradeImageAdapter);
        proxyRV.setAdapter(mProxyImageAdapter);

        // The three selectors act as one single-choice group: each click selects itself, deselects
        // the other two, stores its localized label in tradeOrigin and clears the error validation
        // may have set on tradeOriginTV.
        placedInDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placedInDubaiCB.setSelected(true);
                placedOutDubaiCB.setSelected(false);
                placedOutUAECB.setSelected(false);

                tradeOrigin = getResources().getString(R.string.placed_inside_dubai);
                tradeOriginTV.setError(null);
            }
        });

        placedOutDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placedOutDubaiCB.setSelected(true);
                placedInDubaiCB.setSelected(false);
                placedOutUAECB.setSelected(false);

                tradeOrigin = getResources().getString(R.string.placed_outside_dubai);
                tradeOriginTV.setError(null);
            }
        });

        placedOutUAECB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placedOutUAECB.setSelected(true);
                placedInDubaiCB.setSelected(false);
                placedOutDubaiCB.setSelected(false);

                tradeOrigin = getResources().getString(R.string.placed_outside_uae);
                tradeOriginTV.setError(null);
            }
        });


        // Builds all three popups; the nationality one must exist before onDestroyView dismisses
        // it.
        initPopupWindow();
        // Both photo sections start hidden, so the add buttons inside them cannot be pressed until
        // the sections are shown.
        tradeRL.setVisibility(View.GONE);
        proxy.setVisibility(View.GONE);

        // Listener defined at the end of the class; it is removed again in onDestroyView.
        scrlBusinessComplaintFragment.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

        // The trailing asterisk marks the field as required, and resetValue writes the same text
        // back.
        nationalTV.setText(String.format("%s*",getString(R.string.nationality)));
        nationalTV.setOnClickListener(this);
    }
    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK and returns true for the large class or for
     * 4, the platform's SCREENLAYOUT_SIZE_XLARGE value; normal and small screens return false.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Fills only what the profile carries: the email when present, the mobile through
     * MobileNumberHelper's formatter, and emirateValue when the profile has an emirate ID.
     */
    private void setLogedUserData(ProfileResponse profileData) {
        ProfileResponse profileData1 = profileData;
        if (profileData1.getEmail() != null) {
            emailET.setText(profileData1.getEmail());
        }
        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber,profileData1.getMobileNumber());

        if (profileData1.getEmirateID() != null) {
            DBLookUp.getEmirateListValue(String.valueOf(profileData1.getEmirate_hc()));
            emirateValue=profileData1.getEmirateID();
        }

    }
    /**
     * Runs every check instead of stopping at the first, so all failing fields show their errors
     * together. For example, a blank trade name and the email "a@" flag both fields and the result
     * is false; true only when every check passes.
     */
    private Boolean validation(){
        boolean check=true;
        if(TextUtils.isEmpty(tradeOrigin.trim())){
            tradeOriginTV.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        if(TextUtils.isEmpty(tradeNameET.getText().toString().trim())){
            tradeNameET.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        // The email gets one of two messages: empty-field when blank, otherwise invalid-address
        // when Utils.isValidEmailAddress rejects the trimmed text.
        if(TextUtils.isEmpty(emailET.getText().toString().trim())){
            emailET.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        else if(!TextUtils.isEmpty(emailET.getText().toString().trim()) && !Utils.isValidEmailAddress(emailET.getText().toString().trim())){
            emailET.setError(getString(R.string.ded_str_invalid_email_id));
            check=false;
        }
        // The mobile check is delegated to MobileNumberHelper, which receives the field and the
        // activity; only its boolean result affects check here.
        if (! MobileNumberHelper.validatePhoneNumber(edtMobileNumber,getActivity()))
            check=false;

        // nationalityId is filled only by NationalityOnClick, so this fails until the user picks
        // from the nationality popup.
        if(nationalityId.isEmpty()){
            nationalTV.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        if(TextUtils.isEmpty(nameET.getText().toString().trim())){
            nameET.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        if(TextUtils.isEmpty(jobTitleET.getText().toString().trim())){
            jobTitleET.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }
        if(TextUtils.isEmpty(jobEmailET.getText().toString().trim())){
            jobEmailET.setError(getString(R.string.ded_str_empty_error_msg));
            check=false;
        }else if(!TextUtils.isEmpty(jobEmailET.getText().toString().trim()) && !Utils.isValidEmailAddress(jobEmailET.getText().toString().trim())){
            jobEmailET.setError(getString(R.string.ded_str_invalid_email_id));
            check=false;
        }
        if (! MobileNumberHelper.validatePhoneNumber(edtComplainantMobileNumber,getActivity()))
            check=false;

        return  check;
    }
    // PopUpData
    private void initPopupWindow() {
        originPW = new PopupWindow(getActivity());
        emiratePW = new PopupWindow(getActivity());

        originPW.setWidth(Utils.dpToPixel(300, getActivity()));
        originPW.setHeight(Utils.dpToPixel(80, getActivity()));

        emiratePW.setWidth(Utils.dpToPixel(300, getActivity()));
        emiratePW.setHeight(Utils.dpToPixel(100, getActivity()));


        if (Build.VERSION.SDK_INT >= 21) {
            originPW.setElevation(3.0f);
            emiratePW.setElevation(3.0f);
        }

        initOriginPopupWindow();
        initEmiratePopupWindow();

        //---------------------------------------//
        nationalityPW = new PopupWindow(getContext());
        nationalityPW.setWidth(Utils.dpToPixel(300, getContext()));
        nationalityPW.setHeight(Utils.dpToPixel(140, getContext()));

        if (Build.VERSION.SDK_INT >= 21) {
            nationalityPW.setElevation(3.0f) ;
        }

        initNationalityPopupWindow();
    }

    /**
     * Inflates the shared popup layout and fills its list with emirates.
     */
    private void initEmiratePopupWindow() {
        View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_window, null, false);
        emiratePW.setContentView(inflatedView);
        emirateRV = (RecyclerView) inflatedView.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                emirateRV.getLayoutParams();
        // The margin from marginLayoutPpoWindow is written into the list's existing layout params
        // object.
        lp.setMargins(marginLayoutPpoWindow, 0, 0, 0);
        emiratePW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        emirates = DBLookUp.getEmirateList();
        if (emirates != null) {
            // The placeholder row at index 0 lets the user clear the choice; a null list skips it
            // and goes straight to the adapter.
            emirates.add(0, new EmirateHc(getString(R.string.emirate)));
        }

        emirateAdapter = new EmirateAdapter(emirates);
        emirateAdapter.setOnEmirateSelectionListener(new EmirateAdapter.EmirateInterface() {
            @Override
            public void emirateOnClick(int postion) {
                // Position 0 is the placeholder and sets emirateValue to null. Any other position
                // reads the value field of DBLookUp.getEmirateList() at that position and parses
                // it to an Integer; the popup then closes.
                if (postion == 0) {
                    emirateValue = null;
                } else {
                    emirateValue = Integer.parseInt(String.valueOf(DBLookUp.getEmirateList().get(postion).value));
                }
                emiratePW.dismiss();
            }
        });
        emirateRV.setAdapter(emirateAdapter);
        emirateRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        emiratePW.setOutsideTouchable(true);
        emiratePW.setTouchable(true);
    }

    /**
     * Same layout and setup as the emirate popup, but rows come from DBLookUp.getOriginsList() and
     * a tap goes to OriginOnClick.
     */
    private void initOriginPopupWindow() {

        View inflatedView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_window, null, false);
        originPW.setContentView(inflatedView);
        popUpRV = (RecyclerView) inflatedView.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)
                popUpRV.getLayoutParams();
        lp.setMargins(marginLayoutPpoWindow, 0, 0, 0);
        popUpRV.setLayoutParams(lp);

        originPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        originAdapater = new OriginAdapater(this, DBLookUp.getOriginsList());
        popUpRV.setAdapter(originAdapater);
        popUpRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        originPW.setOutsideTouchable(true);
        originPW.setTouchable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addIV:
                // typeImage is stored before the permission request, so if a permission prompt
                // appears, onRequestPermissionsResult can reopen the dialog for this group.
                typeImage = 1;
                if (PermissionHelper.requestCameraAccess(getActivity())) {
                    // Caps each group at five photos: with 4 stored the dialog opens and a fifth
                    // can be added; with 5 stored the snackbar shows instead.
                    if (tradeLicensePhotoPathList.size() < 5) {
                        showSelectImageDialog(1);
                    }else
                        Utils.showSnackbar(getActivity(), getString(R.string.ded_error_select5images));
                }
                break;
            case R.id.addProxyIV:
                typeImage = 2;
                if (PermissionHelper.requestCameraAccess(getActivity())) {
                    if (proxyLetterPhotoPathList.size() < 5) {
                        showSelectImageDialog(2);
                    }else {
                        Utils.showSnackbar(getActivity(), getString(R.string.ded_error_select5images));
                    }
                }
                break;
            case R.id.nationalTV:
                showNationalityPopup();
                break;
            case R.id.defendantBT:
                // Nothing is built or started unless validation passes; a failed run leaves the
                // field errors visible.
                if (validation()) {
                    ParticipantDetails participantDetails=new ParticipantDetails();
                    // Sends fixed English labels chosen from the selector states, not the
                    // localized tradeOrigin text; when neither outside selector is selected it
                    // falls back to inside Dubai.
                    if(placedOutUAECB.isSelected()){
                        participantDetails.setTradeOrigin("Placed Outside UAE");
                    }
                    else if(placedOutDubaiCB.isSelected()){
                        participantDetails.setTradeOrigin("Placed Outside Dubai");
                    }else {
                        participantDetails.setTradeOrigin("Placed inside Dubai");
                    }

                    // The profile's nationality is only a starting value; validation already
                    // required nationalityId, so the parse below always overwrites it when this
                    // branch runs.
                    if(null!=personalInfo) {
                        participantDetails.setNationalityID(personalInfo.getNationalityID());
                    }

                    // The one trade name field fills both the English and the Arabic name.
                    participantDetails.setNameEN(tradeNameET.getText().toString());
                    participantDetails.setNameAR(tradeNameET.getText().toString());
                    participantDetails.setTradeLicenseURL(" ");
                    participantDetails .setPreferedLanguage(Utils.getPreferLanguage(getActivity()));
                    participantDetails.setRepresentativeName(nameET.getText().toString());
                    participantDetails .setRepresentativeJobTitle(jobTitleET.getText().toString());
                    participantDetails.setCreatedDate(Utils.getDateFormatted());
                    participantDetails .setRepresentativeEmail(jobEmailET.getText().toString());
                    // Both mobiles are read through MobileNumberHelper's formatter rather than the
                    // raw field text.
                    participantDetails .setRepresentativeMobile(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtComplainantMobileNumber));
                    participantDetails .setOrigin(originId);
                    participantDetails .setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
                    participantDetails .setEmail(emailET.getText().toString());
                    participantDetails .setResidencyID(0);
                    participantDetails .setTradeLicenseType(DedKeys.DEFAULT_TRADE_LICENCE_TYPE);
                    participantDetails .setModifiedBy("Android");
                    participantDetails .setCreatedBy("Android");
                    participantDetails .setType("BUSINESS");


                    if(!nationalityId.isEmpty()){
                        participantDetails.setNationalityID(Integer.parseInt(nationalityId));
                    }
                    Intent intent = new Intent(getActivity(), BDefedentDetailsActivity.class);
                    // The whole object travels as the "participant_object" extra; the next screen
                    // reads it under that key.
                    intent.putExtra("participant_object", participantDetails);
                    startActivity(intent);
                }
                break;
            case R.id.resetButton:
                resetValue();
                break;
        }
    }

    /**
     * Shows the popup after a 60 ms delay on handler, measured from where nationalTV sits on
     * screen at that moment.
     */
    private void showNationalityPopup() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses Utils.isTablet, not this class's isTablet. On phones the popup is pinned to
                // the left edge, and its top sits at the label's vertical middle: a label top at y
                // 500 with height 40 gives y 520.
                if(!Utils.isTablet()) {
                    int[] pos = new int[2];
                    nationalTV.getLocationOnScreen(pos);
                    nationalityPW.showAtLocation(nationalTV, Gravity.TOP | Gravity.LEFT, 0, pos[1] + (nationalTV.getHeight() / 2));

                }else {
                    int  textview_x_axis = 0;
                    int[] pos = new int[2];
                    nationalTV.getLocationOnScreen(pos);
                    // On tablets the x offset depends on language: Arabic places it 310 px left of
                    // the label's left edge, others at its right edge, e.g. left 100 and width 200
                    // give x 300.
                    if(DEDLocaleUtility.getInstance().isArabic()){
                        textview_x_axis=pos[0]-310;
                    }else {
                        textview_x_axis=pos[0]+nationalTV.getWidth();
                    }
                    nationalityPW.showAtLocation(nationalTV, Gravity.START | Gravity.TOP, textview_x_axis, pos[1] + (nationalTV.getHeight() / 2));
                }

            }
        },60L);
    }

    /**
     * The position indexes DBLookUp.getNationalityList(), the same list the adapter was built
     * from. It shows the Arabic or English name by locale, stores the id, clears the validation
     * error and closes the popup.
     */
    @Override
    public void NationalityOnClick(int postion) {
        if(DEDLocaleUtility.getInstance().isArabic()) {
            nationalTV.setText(DBLookUp.getNationalityList().get(postion).nameAr);
        }else {
            nationalTV.setText(DBLookUp.getNationalityList().get(postion).nameEn);
        }
        nationalityId=DBLookUp.getNationalityList().get(postion).id;
        nationalTV.setError(null);
        nationalityPW.dismiss();
    }

    /**
     * Builds two comment entries, the first for trade-license photos and the second for
     * proxy-letter photos, each carrying its group's photos as base64 attachments.
     */
    private ArrayList<Comments> addAttachments(ArrayList<Comments> comments){
        for(int j=0;j<2;j++) {
            List<String> tempPhotoPathList = new ArrayList<>();
            List<ByteArrayOutputStream> tempPhotoStreamList = new ArrayList<>();
            String commentType ;
            if(j==0){
                tempPhotoPathList = tradeLicensePhotoPathList;
                tempPhotoStreamList = tradeLicensePhotoStreamList;
                commentType = "Trade License";
            }else {
                tempPhotoPathList = proxyLetterPhotoPathList;
                tempPhotoStreamList = proxyPhotoStreamList;
                commentType = "Proxy Letter";
            }
            ArrayList<Attachments> tempAttachment = new ArrayList<>();
            // Loops over the path list but reads bytes from the paired stream list, relying on
            // both having the same length.
            for (int i = 0; i< tempPhotoPathList.size(); i++){
                ByteArrayOutputStream photo=tempPhotoStreamList.get(i);
                // Encodes the stored PNG bytes with NO_WRAP so the base64 text has no line breaks.
                String encodedImage = Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP);
                Attachments attachment = new Attachments();
                attachment.setData(encodedImage);
                attachment.setCRUD("1");
                attachment.setExtension("jpg");
                // The leading unary plus keeps the expression a string concatenation, so the
                // attachments are named "1.jpg", "2.jpg" and so on, in list order.
                attachment.setName( + (i+1) + ".jpg" );
                tempAttachment.add(attachment);
            }
            Comments mComments = new Comments();
            mComments.setUser(new User());

            comments.add(mComments);
            // List.set returns the element previously at j; when the incoming list starts empty,
            // the add above put mComments at index j, so that returned element is mComments and
            // the attachments and type go onto it.
            comments.set(j,mComments).setAttachments(tempAttachment);
            comments.set(j,mComments).setValue(commentType);
        }
        return comments;
    }



    /**
     * Clears the contact and representative fields, both photo groups with their paths and streams
     * together, the origin and emirate choices, and puts the placement selectors back to inside
     * Dubai.
     */
    private void resetValue() {
        tradeNameET.setText("");
        emailET.setText("");
        mobileET.setText("");
        codeMobileET.setText("");
        edtMobileNumber.getEditText().setText("");
        emirateValue = null;
        originId = 0;
        tradeLicensePhotoPathList.clear();
        proxyLetterPhotoPathList.clear();
        tradeLicensePhotoStreamList.clear();
        proxyPhotoStreamList.clear();
        mProxyImageAdapter.notifyDataSetChanged();
        mTradeImageAdapter.notifyDataSetChanged();
        jobEmailET.setText("");
        jobMobileNumET.setText("");
        codeJobMobileNumET.setText("");
        jobTitleET.setText("");
        nameET.setText("");
        tradeNameET.requestFocus();
        placedInDubaiCB.setSelected(true);
        placedOutDubaiCB.setSelected(false);
        placedOutUAECB.setSelected(false);
        nationalTV.setText(String.format("%s*",getString(R.string.nationality)));
    }

    /**
     * The tapped item is matched by comparing its text with the localized strings, so the three
     * resource labels must stay distinct. Camera goes through dispatchTakePictureIntent; the
     * gallery uses request code 200 for trade-license photos and 203 for proxy-letter photos.
     */
    private void showSelectImageDialog(final int type) {
        final CharSequence[] items = {new CustomSegoeString(getResources().getString(R.string.take_photo)),
                new CustomSegoeString(getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(getResources().getString(R.string.cancel))};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new CustomSegoeString(getResources().getString(R.string.take_photo)));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent(type);
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    if (type == 1)
                        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 200);
                    else if (type == 2) {
                        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 203);
                    }
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the camera only if an app can handle the capture intent and a target file was created;
     * if either fails, nothing is launched and no message is shown.
     */
    private void dispatchTakePictureIntent(int type) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for this app, or getUriForFile fails.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera writes the full
                // picture into photoFile. Results return under 201 for trade-license and 202 for
                // proxy-letter photos.
                takePictureIntent.putExtra("output", photoURI);

                if (type == 1) {
                    startActivityForResult(takePictureIntent, 201);
                } else if (type == 2) {
                    startActivityForResult(takePictureIntent, 202);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the captured photo can be decoded later
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    // compress bitmap
    private String compressBitmapToSent(Bitmap bitmap) {

        // Writes the bitmap as a JPEG at quality 80 into a new file in the public Pictures
        // directory and returns its path. A null bitmap, a failed file creation or a failed open
        // all return null after a snackbar, and every caller stops on null without adding the
        // photo.
        File image = null;
        if (bitmap != null) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            try {
                image = File.createTempFile(
                        imageFileName,  /* prefix */
                        ".jpg",         /* suffix */
                        storageDir      /* directory */
                );
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileOutputStream fos = null;
            try {
                if (image != null)
                    fos = new FileOutputStream(image);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // Clearing image here makes the failed-open case fall into the null return below
                // rather than returning a path to an empty file.
                image = null;
            }

            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (image != null) {
            return image.getAbsolutePath();
        } else {
            // something went wrong during compression from Bitmap --> File
            Utils.showSnackbar(getActivity(), getString(R.string.common_error));
            return null;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only reacts when exactly two permissions were requested and CAMERA is one of them; a
        // single denied grant stops the dialog from showing.
        if (permissions.length == 2 && (permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA)
                || permissions[1].equalsIgnoreCase(Manifest.permission.CAMERA))) {
            Boolean all = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    all = false;
            }

            if (all) {
                // All permissions granted; show the image source dialog.
                showSelectImageDialog(typeImage);
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Four request codes arrive here: 200 gallery for trade license, 201 camera for trade
        // license, 202 camera for proxy letter, 203 gallery for proxy letter.
        if (requestCode == 200) {
            // galary library
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    // FileUtils turns the gallery Uri into a file path, which the background
                    // decode then reads from the shared field.
                    mCurrentPhotoPath = FileUtils.getPath(getContext(), uri);
                    try {
                        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(Void... voids) {
                                // Decoding runs off the main thread, sampled to roughly 300x300;
                                // onPostExecute then runs on the main thread, where touching the
                                // lists and the adapter is allowed.
                                Bitmap bitmap1 = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                                return bitmap1;
                            }

                            @Override
                            protected void onPostExecute(Bitmap bmp) {
                                super.onPostExecute(bmp);

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                if (bmp != null) {
                                    // Two forms are kept: lossless PNG bytes in memory for
                                    // encoding, and a JPEG file whose path the adapter shows. The
                                    // stream is added only after the file path succeeds, so both
                                    // lists keep the same length.
                                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                                    String photoPath = compressBitmapToSent(bmp);
                                    if (photoPath == null) {
                                        return;
                                    }
                                    tradeLicensePhotoStreamList.add(bytes);
                                    tradeLicensePhotoPathList.add(photoPath);
                                    mTradeImageAdapter.notifyDataSetChanged();
                                    try {
                                        // Also inserts the bitmap into the shared image collection
                                        // and resolves its file; any exception here is caught
                                        // after the photo is already added, so the photo stays in
                                        // the list.
                                        Uri tempUri = getImageUri(getActivity(), bmp);
                                        File finalFile = new File(getRealPathFromURI(tempUri));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    String error = getString(R.string.common_error);
                                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                                }
                            }
                        };
                        task.execute();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }

        if (requestCode == 201) {
            // camera
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Reads the path set by createImageFile before the camera opened. If decoding
                    // returns null, the compress call throws, and the catch below skips the photo
                    // without a message.
                    Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    String photoPath = compressBitmapToSent(bitmap);
                    if (photoPath == null) {
                        return;
                    }
                    tradeLicensePhotoStreamList.add(bytes);
                    tradeLicensePhotoPathList.add(photoPath);
                    mTradeImageAdapter.notifyDataSetChanged();
                    Uri tempUri = getImageUri(getContext(), bitmap);

                    File finalFile = new File(getRealPathFromURI(tempUri));
                    // Logs the file size in whole kilobytes: 153600 bytes gives 150.
                    Log.d("Bitmap1",""+finalFile.length()/1024);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        // Same flow as code 200, but the photo goes into the proxy-letter lists and
        // ProxyImageAdapter.
        if (requestCode == 203) {
            // galary proxy
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    mCurrentPhotoPath = FileUtils.getPath(getActivity(), uri);
                    try {
                        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(Void... voids) {
                                Bitmap bitmap1 = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                                return bitmap1;
                            }

                            @Override
                            protected void onPostExecute(Bitmap bmp) {
                                super.onPostExecute(bmp);

                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                if (bmp != null) {
                                    bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                                    String photoPath = compressBitmapToSent(bmp);
                                    if (photoPath == null) {
                                        return;
                                    }
                                    proxyPhotoStreamList.add(bytes);
                                    proxyLetterPhotoPathList.add(photoPath);
                                    mProxyImageAdapter.notifyDataSetChanged();
                                    try {
                                        Uri tempUri = getImageUri(getContext(), bmp);
                                        File finalFile = new File(getRealPathFromURI(tempUri));
                                        long fileSize=finalFile.length()/1024;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    String error = getActivity().getString(R.string.common_error);
                                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                                }
                            }
                        };
                        task.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Same flow as code 201, for the proxy-letter group.
        if (requestCode == 202) {
            // camera
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    String photoPath = compressBitmapToSent(bitmap);
                    if (photoPath == null) {
                        return;
                    }
                    proxyPhotoStreamList.add(bytes);
                    proxyLetterPhotoPathList.add(photoPath);
                    mProxyImageAdapter.notifyDataSetChanged();
                    Uri tempUri = getImageUri(getContext(), bitmap);
                    File finalFile = new File(getRealPathFromURI(tempUri));
                    Log.d("Bitmap1",""+finalFile.length()/1024);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap under the title "Title" and returns
     * the new entry's content URI as a string, which is parsed here.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Reads the DATA column of the first row for the given content URI; the cursor is closed in
     * the finally block even when reading throws.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            String imgDecodableString = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            return imgDecodableString;
        } finally {
            cursor.close();
        }
    }

    /**
     * Removes the path and its stream at the same index, so the two trade-license lists stay
     * paired.
     */
    @Override
    public void onCloseButtonClicked(int position) {
        tradeLicensePhotoPathList.remove(position);
        tradeLicensePhotoStreamList.remove(position);
        mTradeImageAdapter.notifyDataSetChanged();
    }

    /**
     * Same paired removal for the proxy-letter lists.
     */
    @Override
    public void proxyOnCloseButtonClicked(int position) {
        proxyLetterPhotoPathList.remove(position);
        proxyPhotoStreamList.remove(position);
        mProxyImageAdapter.notifyDataSetChanged();
    }

    /**
     * The position indexes DBLookUp.getOriginsList(); its value field is parsed to an int and
     * becomes originId.
     */
    @Override
    public void OriginOnClick(int postion) {
        originId = Integer.parseInt(String.valueOf(DBLookUp.getOriginsList().get(postion).value));
        originPW.dismiss();
    }

    /**
     * On every scroll it reads the fields' screen positions and clears focus from the trade name,
     * email or mobile field when that field shows a non-blank error and its top y is at or above a
     * fixed pixel line.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {

        public void onScrollChanged() {
            final int[] positionTradeName = new int[2];
            final int[] positionEmail = new int[2];
            final int[] positionComplinantMobile = new int[2];
            final int[] positionJobMobile = new int[2];

             tradeNameET.getLocationOnScreen(positionTradeName);
             emailET.getLocationOnScreen(positionEmail);
             edtMobileNumber.getLocationOnScreen(positionComplinantMobile);
             nameET.getLocationOnScreen(positionJobMobile);

             // The pixel lines differ per field: 332 for trade name, 320 for email, 270 for the
             // mobile field. For example, an email with an error at y 300 loses focus, while one
             // at y 400 keeps it.
             if(tradeNameET.getError()!= null && !TextUtils.isEmpty(tradeNameET.getError().toString().trim()) && positionTradeName[1] <= 332){
                 tradeNameET.clearFocus();
             }
             if(emailET.getError()!= null && !TextUtils.isEmpty(emailET.getError().toString().trim()) && positionEmail[1] <= 320){
                 emailET.clearFocus();
             }
             if(edtMobileNumber.getEditText().getError()!= null && !TextUtils.isEmpty(edtMobileNumber.getEditText().getError().toString().trim()) && positionComplinantMobile[1] <= 270){
                 edtMobileNumber.clearFocus();
             }
        }
    };


}
