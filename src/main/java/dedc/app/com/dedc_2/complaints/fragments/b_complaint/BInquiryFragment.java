/*
 * Collects a business inquiry: a trade origin choice, trade name, email, mobile number and up to
 * five photos, then opens the BInquiryDetails screen with a ParticipantDetails bundle. A profile
 * stored as JSON in preferences prefills email, mobile, emirate and nationality once the activity
 * is created. Photos arrive through onActivityResult from the camera (request 201) or a content
 * picker (request 200). Each accepted photo adds a PNG byte stream and a JPEG file path to two
 * index-aligned lists, which removal, reset and attachment encoding all address by the same
 * position. A submit only proceeds after validation passes, and it rebuilds the static Comments
 * list with the Base64 attachments; the emirate and origin popups are built from the local lookup
 * database while the view is created.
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
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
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

import androidx.annotation.NonNull;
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
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.b_inquiry_details.BInquiryDetails;
import dedc.app.com.dedc_2.complaints.activities.business_home.BusinessHomeActivity;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Attachments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.Comments;
import dedc.app.com.dedc_2.complaints.activities.comments_obj.User;
import dedc.app.com.dedc_2.complaints.activities.lookup.EmirateAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.OriginAdapater;
import dedc.app.com.dedc_2.complaints.customviews.CustomSegoeString;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.core.helper.MobileNumberHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.EmirateHc;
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

public class BInquiryFragment extends Fragment implements View.OnClickListener,
        InquiryTradeImageAdapter.TradeImageClicks, OriginAdapater.OriginInterface {

    @BindView(R.id.edtMobileNumber)
    PhoneEditText edtMobileNumber;

    @BindView(R.id.tradeNameET)
    DedEditText tradeNameET;
    @BindView(R.id.mobileET)
    DedEditText mobileET;
    @BindView(R.id.codeMobileET)
    DedEditText codeMobileET;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.tradeLicenseNumberET)
    DedEditText tradeLicenseNumberET;


    @BindView(R.id.inquiryBT)
    DedButton inquiryBT;

    @BindView(R.id.resetButton)
    DedButton resetButton;

    @BindView(R.id.addTradeIV)
    ImageView addTradeIV;

    List<ByteArrayOutputStream> streamList = new ArrayList<>();


    @BindView(R.id.tradeOriginTV)
    TextView tradeOriginTV;
    @BindView(R.id.scrlBusinessInquiryFragment)
    ScrollView scrlBusinessInquiryFragment;

    private InquiryTradeImageAdapter mInquiryTradeImageAdapter;
    /**
     * Path of the image being processed: set by createImageFile before the camera starts and by
     * the picker branch, then read when decoding the result in onActivityResult.
     */
    private String mCurrentPhotoPath;

    @BindView(R.id.tradeRL)
    RecyclerView tradeRV;
    @BindView(R.id.attachTradeRL)
    RelativeLayout attachTradeRL;

    private RecyclerView emiratesRV;
    private PopupWindow emiratesPW;
    private EmirateAdapter emirateListAdapter;
    private List<EmirateHc> emirates;
    private ParticipantDetails participantDetails;
    private RequestDetails requestDetails;
    /**
     * Reset in onActivityCreated and rebuilt by addAttachments on each valid submit; it is not put
     * in the intent bundle, so anything needing the attachments must read this static field.
     */
    public static ArrayList<Comments> Comments;
    /**
     * Paths of the JPEG copies written by compressBitmapToSent; the image adapter shows this list,
     * and its size enforces the five-photo cap.
     */
    private List<String> tradeLicensePhotoPathList = new ArrayList<>();

    /**
     * Localized label of the chosen origin selector; it stays empty until one is tapped, and
     * validation treats empty as missing.
     */
    private String tradeOrigin = "";

    /**
     * Stays -1 until a row is picked in the origin popup; the value goes unchanged into the
     * participant's origin.
     */
    private int originId = -1;

    /**
     * Left margin in pixels for both popup lists, chosen in onCreateView: 350 on phones, 40 on
     * large or xlarge screens.
     */
    int marginLayoutPpoWindow;

    @BindView(R.id.placedInDubaiCB)
    DedTextSelector placedInDubaiCB;

    @BindView(R.id.placedoutDubaiCB)
    DedTextSelector placedoutDubaiCB;

    @BindView(R.id.placedOutUAECB)
    DedTextSelector placedOutUAECB;

    private PopupWindow originPW;
    private RecyclerView originRV;
    private OriginAdapater originLIstADapter;
    /**
     * Null means no emirate; the emirate popup's header row at position 0 also resets it to null.
     */
    private Integer emirateId = null;
    /**
     * Stays -1 unless the stored profile provides a nationality.
     */
    private int nationalityId = -1;
    /**
     * PNG bytes of each attached photo, at the same index as its path; these bytes, not the files,
     * become the Base64 attachment data.
     */
    private List<ByteArrayOutputStream> tradeLicensePhotoStreamList = new ArrayList<>();

    /**
     * Registered on the scroll view's observer in onActivityCreated and removed in onDestroyView,
     * so it does not outlive the views.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Drop focus from the trade name field once it scrolls near the top while showing an error
            int[] locationOfThePopUpWindow = new int[2];
            // getLocationOnScreen fills [x, y]; only y, the field's top edge in screen pixels, is
            // tested.
            tradeNameET.getLocationOnScreen(locationOfThePopUpWindow);

            if (tradeNameET.getError() != null && !TextUtils.isEmpty(tradeNameET.getError().toString().trim())) {
                // Fixed screen threshold: with an error shown, a field at y 300 loses focus, while
                // one at y 400 keeps it.
                if (locationOfThePopUpWindow[1] <= 332)
                    tradeNameET.clearFocus();
            }
        }
    };

    /**
     * Inflates and binds the layout, sizes and fills the popups, and hides the trade licence
     * attachment row and licence number field.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_binquiry, container, false);
        ButterKnife.bind(this, view);

        if (!isTablet(getActivity())) {
            marginLayoutPpoWindow = 350;
        } else {
            marginLayoutPpoWindow = 40;
        }

        // Must come after the margin is chosen, because initPopupWindow applies
        // marginLayoutPpoWindow to both popup lists.
        initPopupWindow();

        attachTradeRL.setVisibility(View.GONE);
        tradeLicenseNumberET.setVisibility(View.GONE);

        edtMobileNumber.getEditText().setHint(getString(R.string.mobile_number));
        edtMobileNumber.getEditText().setTextSize(14f);
        // Formats the number field for the app's current locale.
        edtMobileNumber.setLocaleAndHint(new Locale(DEDLocaleUtility.getlocale()), getString(R.string.number));

        return view;
    }

    /**
     * Masks the size bits of screenLayout; 4 is the xlarge size value, so a large or an xlarge
     * screen counts as a tablet.
     */
    public boolean isTablet(Context context) {
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Prefills the form from the saved profile and wires the buttons, the photo list and the three
     * origin selectors.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String JSONresponse = BusinessHomeActivity.getPreferencesHelper().getString("UserProfile", "");
        Gson gson = new Gson();
        // When parsing yields null, the prefill below is skipped and the fields keep their
        // defaults.
        ProfileResponse userData = gson.fromJson(JSONresponse, ProfileResponse.class);
        // A fresh list here keeps attachments from an earlier instance from carrying over through
        // the static field.
        Comments = new ArrayList<>();

        if (userData != null) {
            setLogedUserData(userData);
        }

        inquiryBT.setOnClickListener(this);
        addTradeIV.setOnClickListener(this);
        resetButton.setOnClickListener(this);


        resetButton.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        tradeRV.setLayoutManager(mLayoutManager);
        // The adapter holds tradeLicensePhotoPathList itself, so changing that list and calling
        // notifyDataSetChanged is enough to redraw.
        mInquiryTradeImageAdapter = new InquiryTradeImageAdapter(getActivity(), tradeLicensePhotoPathList, this);
        tradeRV.setAdapter(mInquiryTradeImageAdapter);

        // The three selectors act as a radio group: each click selects itself, deselects the other
        // two, stores its localized label in tradeOrigin and clears the error validation set on
        // tradeOriginTV.
        placedInDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placedInDubaiCB.setSelected(true);
                tradeOrigin = getResources().getString(R.string.placed_inside_dubai);

                placedoutDubaiCB.setSelected(false);
                placedOutUAECB.setSelected(false);
                tradeOriginTV.setError(null);

            }
        });

        placedoutDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placedoutDubaiCB.setSelected(true);
                tradeOrigin = getResources().getString(R.string.placed_outside_dubai);

                placedInDubaiCB.setSelected(false);
                placedOutUAECB.setSelected(false);
                tradeOriginTV.setError(null);

            }
        });


        placedOutUAECB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                placedOutUAECB.setSelected(true);
                placedInDubaiCB.setSelected(false);
                placedoutDubaiCB.setSelected(false);
                tradeOrigin = getResources().getString(R.string.placed_outside_uae);
                tradeOriginTV.setError(null);
            }
        });

        scrlBusinessInquiryFragment.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

    }

    /**
     * Copies profile fields into the form; a null email, emirate or nationality leaves that
     * default untouched.
     */
    private void setLogedUserData(ProfileResponse userData) {
        if (userData.getEmail() != null) {
            emailET.setText(userData.getEmail());
        }

        // The helper splits the stored number into the phone field's country code and local part.
        MobileNumberHelper.mobileNumberFormatterInPhoneEditText(edtMobileNumber, userData.getMobileNumber());

        if (userData.getEmirateID() != null) {
            DBLookUp.getEmirateListValue(String.valueOf(userData.getEmirate_hc()));
            emirateId = userData.getEmirateID();
        }

        if (userData.getNationalityID() != null) {
            nationalityId = userData.getNationalityID();
        }
    }
    

    @Override
    public void onDestroyView() {
        // Detaches the scroll listener before the views are torn down.
        scrlBusinessInquiryFragment.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addTradeIV:
                // When this returns false nothing opens here; onRequestPermissionsResult shows the
                // dialog once camera permission is granted.
                if (PermissionHelper.requestCameraAccess(getActivity())) {
                    // With five photos already attached, a sixth tap shows an error instead of the
                    // dialog.
                    if (tradeLicensePhotoPathList.size() < 5) {
                        showSelectImageDialog();
                    } else {
                        Utils.showSnackbar(getActivity(), getString(R.string.ded_error_select5images));
                    }
                }
                break;
            case R.id.inquiryBT:
                if (validation()) {

                    participantDetails = new ParticipantDetails();

                    // The origin sent is a fixed English value taken from the selector states,
                    // independent of the localized label in tradeOrigin.
                    if (placedOutUAECB.isSelected()) {
                        participantDetails.setTradeOrigin("Placed Outside UAE");
                    } else if (placedoutDubaiCB.isSelected()) {
                        participantDetails.setTradeOrigin("Placed Outside Dubai");
                    } else {
                        participantDetails.setTradeOrigin("Placed inside Dubai");
                    }

                    participantDetails.setTradeLicenseURL("N/A");
                    participantDetails.setOrigin(originId);
                    // The same typed name fills both the English and Arabic name fields.
                    participantDetails.setNameEN(tradeNameET.getText().toString());
                    participantDetails.setNameAR(tradeNameET.getText().toString());
                    participantDetails.setType("BUSINESS");
                    participantDetails.setEmail(emailET.getText().toString());
                    participantDetails.setMobileNumber(MobileNumberHelper.getFormattedMobileNumberFromPhoneEditText(edtMobileNumber));
                    participantDetails.setNationalityID(nationalityId);
                    participantDetails.setTradeLicenseType(DedKeys.DEFAULT_TRADE_LICENCE_TYPE);
                    participantDetails.setModifiedBy("Android");
                    participantDetails.setCreatedBy("Android");
                    participantDetails.setCallingSystem(0);
                    participantDetails.setPreferedLanguage(Utils.getPreferLanguage(getActivity()));
                    participantDetails.setResidencyID(0);
                    participantDetails.setCreatedDate(Utils.getDateFormatted());

                    // The intent below carries only the participant bundle, so the attachments
                    // reach later screens through this static list.
                    Comments = addAttachments(Comments);

                    Intent inquiryDetails = new Intent(getActivity(), BInquiryDetails.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ParticipantDetails", participantDetails);
                    inquiryDetails.putExtras(bundle);
                    getActivity().startActivity(inquiryDetails);

                }
                break;
            case R.id.resetButton:
                resetValue();
                break;
        }
    }

    /**
     * Encodes each stored PNG stream as Base64 with no line breaks, into an attachment named by
     * its 1-based position: three photos give 1.jpg, 2.jpg and 3.jpg. The given list is cleared
     * and left with a single comment, valued Trade License, that carries all the attachments.
     */
    private ArrayList<Comments> addAttachments(ArrayList<Comments> Comments) {

        ArrayList<Attachments> attachments = new ArrayList<>();
        // The loop is bounded by the path list but reads the stream list, so both lists must
        // always have the same length.
        for (int i = 0; i < tradeLicensePhotoPathList.size(); i++) {
            String imageInBase64 = Base64.encodeToString(tradeLicensePhotoStreamList.get(i).toByteArray(), Base64.NO_WRAP);
            Attachments attachment = new Attachments();
            attachment.setData(imageInBase64);
            attachment.setCRUD("1");
            attachment.setExtension("jpg");
            attachment.setName(i + 1 + ".jpg");
            attachments.add(attachment);
        }

        Comments comment = new Comments();
        comment.setUser(new User());
        Comments.clear();
        Comments.add(comment);
        // set() returns the element it replaces. Comments is cleared first, so that is the
        // comment just added, so both setters act on it.
        Comments.set(0, comment).setAttachments(attachments);
        Comments.set(0, comment).setValue("Trade License");
        return Comments;
    }


    /**
     * Empties the text fields and both photo lists, then selects the inside-Dubai option.
     */
    private void resetValue() {

        tradeNameET.setText("");
        emailET.setText("");
        mobileET.setText("");
        codeMobileET.setText("");
        // Both lists are cleared together to keep their indexes aligned.
        tradeLicensePhotoPathList.clear();
        tradeLicensePhotoStreamList.clear();
        mInquiryTradeImageAdapter.notifyDataSetChanged();
        tradeNameET.requestFocus();

        placedoutDubaiCB.setSelected(false);
        placedOutUAECB.setSelected(false);
        placedInDubaiCB.setSelected(true);


    }

    /**
     * Offers camera, gallery or cancel, and matches the chosen row by comparing its text, ignoring
     * case, with each resource string.
     */
    private void showSelectImageDialog() {
        final CustomSegoeString[] items = {
                new CustomSegoeString(getResources().getString(R.string.take_photo)),
                new CustomSegoeString(getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(getResources().getString(R.string.cancel))
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // The dialog title reuses the take-photo string.
        CustomSegoeString listItems = new CustomSegoeString(getResources().getString(R.string.take_photo));
        builder.setTitle(listItems);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent();
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);

                    // Request code 200 routes the chosen image to the picker branch of
                    // onActivityResult.
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 200);
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Checks every field without stopping at the first failure, so all the errors show at once.
     */
    private Boolean validation() {
        Boolean isValid = true;

        if (TextUtils.isEmpty(tradeOrigin.trim())) {
            tradeOriginTV.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        }

        if (TextUtils.isEmpty(tradeNameET.getText().toString().trim())) {
            tradeNameET.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        }

        if (TextUtils.isEmpty(emailET.getText().toString().trim())) {
            emailET.setError(getString(R.string.ded_str_empty_error_msg));
            isValid = false;
        } else if (!TextUtils.isEmpty(emailET.getText().toString().trim()) && !Utils.isValidEmailAddress(emailET.getText().toString().trim())) {
            emailET.setError(getString(R.string.ded_str_invalid_email_id));
            isValid = false;
        }

        // Mobile number validity is left to MobileNumberHelper.
        if (!MobileNumberHelper.validatePhoneNumber(edtMobileNumber, getActivity())) {
            isValid = false;
        }

        return isValid;
    }


    /**
     * Starts the camera only when some app can handle image capture and the target file exists.
     * The camera writes the full image to that file through a FileProvider URI, whose authority is
     * the package name plus .provider, which must match the declared provider.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;

            try {
                photoFile = createImageFile();
            } catch (IOException e) {

            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext().getPackageName() + ".provider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 201 routes the result to the camera branch of onActivityResult.
                startActivityForResult(takePictureIntent, 201);
            }
        }
    }

    /**
     * Names the file JPEG_ plus a seconds-level timestamp in the public Pictures folder;
     * createTempFile adds a unique part, so two photos taken in the same second still get separate
     * files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        File imgFile = File.createTempFile(imageFileName, ".jpg", storageDir);

        // Stored for the camera branch of onActivityResult, which decodes the image from this
        // path.
        mCurrentPhotoPath = imgFile.getAbsolutePath();
        return imgFile;
    }

    /**
     * Writes the bitmap as an 80-quality JPEG to a new file in the public Pictures folder and
     * returns its path. When the file cannot be created or opened, it shows an error snackbar and
     * returns null.
     */
    private String compressBitmapToSent(Bitmap bitmap) {

        File imageFile = null;
        if (!(bitmap == null && bitmap == null)) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            try {
                imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
            }

            FileOutputStream fo = null;
            try {
                if (imageFile != null)
                    fo = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imageFile = null;
            }
            if (fo != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fo);
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (imageFile != null)
            return imageFile.getAbsolutePath();
        else {
            Utils.showSnackbar(getActivity(), getString(R.string.common_error));
            return null;
        }


    }


    /**
     * Proceeds only when the request had exactly two entries with CAMERA first, or at least two
     * entries with CAMERA second: [CAMERA, storage] proceeds, but a lone [CAMERA] returns here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((permissions.length != 2 || !permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA))
                && (permissions.length < 2 || !permissions[1].equalsIgnoreCase(Manifest.permission.CAMERA))) {
            return;
        }
        Boolean isGranted = true;
        // A single denied entry is enough to keep the dialog from opening.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            showSelectImageDialog();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Picker result: the content URI is resolved to a file path, then decoded off the main
        // thread.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            mCurrentPhotoPath = FileUtils.getPath(getActivity(), uri);

            try {
                new AsyncTask<Void, Void, Bitmap>() {

                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        // Decodes a sampled-down bitmap sized for a 300 by 300 target instead of
                        // the full image.
                        return Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        if (bitmap != null) {
                            // PNG is lossless, so the quality of 100 has no effect; this stream is
                            // what gets uploaded.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            String photoPath = compressBitmapToSent(bitmap);
                            if (photoPath == null) {
                                // Returning before either list changes keeps the stream and path
                                // lists aligned.
                                return;
                            }

                            tradeLicensePhotoStreamList.add(stream);


                            tradeLicensePhotoPathList.add(photoPath);
                            mInquiryTradeImageAdapter.notifyDataSetChanged();


                            try {
                                // Also inserts the bitmap into the device's MediaStore images as a
                                // side step.
                                Uri tempUri = getImageUri(getContext(), bitmap);

                                File finalFile = new File(getRealPathFromURI(tempUri));

                                long size = finalFile.length() / 1024;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            String errorMessageOnAttachmentSelection = getActivity().getString(R.string.common_error);
                            Toast.makeText(getActivity(), errorMessageOnAttachmentSelection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Camera result: the photo is decoded synchronously from the file created before launch.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            try {
                // If decoding returns null, the compress call below throws, the catch logs it, and
                // neither list changes.
                Bitmap bitmap2 = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap2.compress(Bitmap.CompressFormat.PNG, 100, stream);
                String photoPath = compressBitmapToSent(bitmap2);
                if (photoPath == null) {
                    return;
                }

                tradeLicensePhotoStreamList.add(stream);
                tradeLicensePhotoPathList.add(photoPath);
                mInquiryTradeImageAdapter.notifyDataSetChanged();


                Uri tempUri = getImageUri(getContext(), bitmap2);


                File finalFile = new File(getRealPathFromURI(tempUri));

                long size = finalFile.length() / 1024;


                Log.d("Bitmap1", "" + size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts the bitmap into MediaStore images with the title Title and parses the returned
     * string into a content URI.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Returns the DATA column of the first row for the URI; the cursor is closed in the finally
     * block even if reading fails.
     */
    private String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
        try {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(idx);
        } finally {
            cursor.close();
        }
    }


    /**
     * Removes the same position from both lists so they stay aligned, then redraws the photo row.
     */
    @Override
    public void onCloseButtonClicked(int position) {

        tradeLicensePhotoPathList.remove(position);
        tradeLicensePhotoStreamList.remove(position);
        mInquiryTradeImageAdapter.notifyDataSetChanged();

    }


    /**
     * Fills the emirate popup from the lookup database, with a placeholder row inserted at
     * position 0.
     */
    private void initEmiratesPopWindow() {
        View emitatesRVLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_window, null, false);


        emiratesPW.setContentView(emitatesRVLayout);
        emiratesRV = (RecyclerView) emitatesRVLayout.findViewById(R.id.popUpRV);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) emiratesRV.getLayoutParams();
        // The margin set here is in pixels, taken from marginLayoutPpoWindow.
        params.setMargins(marginLayoutPpoWindow, 0, 0, 0);

        emiratesPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        emirates = DBLookUp.getEmirateList();
        if (emirates != null) {
            // The placeholder makes position 0 mean no emirate, which the click handler below
            // turns into a null emirateId.
            emirates.add(0, new EmirateHc(getString(R.string.emirate)));
        }
        emirateListAdapter = new EmirateAdapter(emirates);
        emirateListAdapter.setOnEmirateSelectionListener(new EmirateAdapter.EmirateInterface() {
            @Override
            public void emirateOnClick(int position) {

                if (position == 0) {
                    emirateId = null;

                } else {
                    emirateId = Integer.parseInt(String.valueOf(DBLookUp.getEmirateList().get(position).value));
                }

                emiratesPW.dismiss();

            }
        });

        emiratesRV.setAdapter(emirateListAdapter);
        emiratesRV.setLayoutManager(new LinearLayoutManager(getContext()));

        emiratesPW.setOutsideTouchable(true);
        emiratesPW.setTouchable(true);
    }


    /**
     * Fills the origin popup from the lookup database; a row click reaches OriginOnClick because
     * this fragment is passed as the listener.
     */
    private void initOriginPopUpWindow() {
        View originRVLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_popup_window, null, false);

        originPW.setContentView(originRVLayout);
        originRV = (RecyclerView) originRVLayout.findViewById(R.id.popUpRV);

        originPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) originRV.getLayoutParams();
        params.setMargins(marginLayoutPpoWindow, 0, 0, 0);
        // The margins are applied back to the list through setLayoutParams.
        originRV.setLayoutParams(params);

        originLIstADapter = new OriginAdapater(this, DBLookUp.getOriginsList());
        originRV.setAdapter(originLIstADapter);
        originRV.setLayoutManager(new LinearLayoutManager(getContext()));
        originPW.setOutsideTouchable(true);
        originPW.setTouchable(true);

    }


    /**
     * Creates both popups at a 300 dp width, 100 dp tall for emirates and 80 dp for origins,
     * before filling them; the init calls below set content on these windows, so they must exist
     * first.
     */
    private void initPopupWindow() {
        emiratesPW = new PopupWindow(getContext());
        emiratesPW.setWidth(Utils.dpToPixel(300, getContext()));
        emiratesPW.setHeight(Utils.dpToPixel(100, getContext()));

        originPW = new PopupWindow(getContext());
        originPW.setWidth(Utils.dpToPixel(300, getContext()));
        originPW.setHeight(Utils.dpToPixel(80, getContext()));

        // setElevation is only available from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            emiratesPW.setElevation(3f);
        }

        initEmiratesPopWindow();
        initOriginPopUpWindow();
    }


    /**
     * Closes the popup, then reads the origin id as the integer form of the clicked row's value
     * from a fresh origins lookup.
     */
    @Override
    public void OriginOnClick(int position) {
        originPW.dismiss();
        originId = Integer.parseInt(String.valueOf(DBLookUp.getOriginsList().get(position).value));

    }
}
