/*
 * Collects a business's inquiry details and sends them on: the trade name, licence number, email,
 * mobile, an origin and an emirate picked from pop-up lists, and whether the trade is inside or
 * outside Dubai. Views are bound and both pop-ups are built in onCreateView, before
 * onActivityCreated attaches the listeners that show them. Licence photos come from the camera
 * (request 201) or a gallery pick (request 200). Each photo is decoded with 300 by 300, saved
 * again as a JPEG, and its path added to a list that this fragment and InquiryTradeImageAdapter
 * share. The inquiry button packs the fields into a ParticipantDetails and starts BInquiryDetails
 * with it.
 */
package dedc.app.com.dedc_2.complaints.fragments.b_inquiry;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.RequestDetails;
import dedc.app.com.dedc_2.complaints.activities.b_inquiry_details.BInquiryDetails;
import dedc.app.com.dedc_2.complaints.activities.lookup.EmirateAdapter;
import dedc.app.com.dedc_2.complaints.activities.lookup.OriginAdapater;
import dedc.app.com.dedc_2.complaints.customviews.CustomSegoeString;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both adapter callbacks, so a photo's close button and an origin row tap both come
 * back to this fragment.
 */
public class BInquiryFragment extends Fragment
        implements View.OnClickListener,
        InquiryTradeImageAdapter.TradeImageClicks,
        OriginAdapater.OriginInterface {
    /**
     * ButterKnife.bind in onCreateView fills these fields, and they are null before then; two
     * field names differ from their view ids: locationET comes from addressET and tradeRV from
     * tradeRL.
     */
    @BindView(R.id.addressET) DedEditText locationET;
    @BindView(R.id.phoneET) DedEditText phoneET;
    @BindView(R.id.mobileET) DedEditText mobileET;
    @BindView(R.id.placedInDubaiCB) DedTextSelector placedInDubaiCB;
    @BindView(R.id.placedoutDubaiCB) DedTextSelector placedoutDubaiCB;
    @BindView(R.id.emailET) DedEditText emailET;
    @BindView(R.id.poBoxET) DedEditText poBoxET;
    @BindView(R.id.addTradeIV) ImageView addTradeIV;
    @BindView(R.id.tradeNameET) DedEditText tradeNameET;
    @BindView(R.id.tradeLicenseNumberET) DedEditText tradeLicenseNumberET;
    @BindView(R.id.tradeRL) RecyclerView tradeRV;
    @BindView(R.id.websiteET) DedEditText websiteET;
    @BindView(R.id.emirateTV) DedTextView emirateTV;
    @BindView(R.id.originTV) DedTextView originTV;
    @BindView(R.id.inquiryBT) DedButton inquiryBT;

    private RequestDetails requestDetails;
    /**
     * A new object is built on each press of the inquiry button, so nothing from an earlier press
     * carries over.
     */
    private ParticipantDetails participantDetails;

    /**
     * initPopupWindow creates and sizes both windows; the emirate and origin click cases call
     * showAtLocation on them and rely on that having run.
     */
    private PopupWindow emiratesPW, originPW;
    private RecyclerView emiratesRV, originRV;

    public BInquiryFragment() {
    }

    /**
     * The adapter gets this same list object, so adding or removing a path here changes what it
     * shows once notifyDataSetChanged is called.
     */
    private List<String> tradeLicensePhotoPathList = new ArrayList<>();
    private InquiryTradeImageAdapter mInquiryTradeImageAdapter;
    /**
     * createImageFile sets this before a camera capture starts. A gallery pick overwrites it with
     * the path that FileUtils.getPath resolves from the returned URI.
     */
    private String mCurrentPhotoPath;
    private OriginAdapater originLIstADapter;
    private EmirateAdapter emirateListAdapter;
    /**
     * Starts false, so if neither selector was tapped the outside-Dubai string is sent as the
     * trade origin.
     */
    private boolean tradeOriginIn;
    /**
     * Stays null until a row in the emirate pop-up is tapped.
     */
    private Integer emirateId = null;
    /**
     * Stays 0 until an origin is picked, and setOrigin then receives 0.
     */
    private int originId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_binquiry, container, false);
        ButterKnife.bind(this, rootView);
        initPopupWindow();
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inquiryBT.setOnClickListener(this);
        addTradeIV.setOnClickListener(this);
        originTV.setOnClickListener(this);
        emirateTV.setOnClickListener(this);

        // A horizontal layout puts the licence thumbnails in one row that scrolls sideways.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        tradeRV.setLayoutManager(horizontalLayoutManagaer);
        // The fragment passes itself as the Fragment argument, and the adapter casts it to
        // TradeImageClicks, which this class implements.
        mInquiryTradeImageAdapter = new InquiryTradeImageAdapter(getActivity(), tradeLicensePhotoPathList, BInquiryFragment.this);
        tradeRV.setAdapter(mInquiryTradeImageAdapter);

        // The two selectors behave like a pair of radio buttons: tapping one selects it, clears
        // the other and sets tradeOriginIn to match.
        placedInDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placedInDubaiCB.setSelected(true);
                tradeOriginIn = true;
                placedoutDubaiCB.setSelected(false);
            }
        });
        placedoutDubaiCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placedoutDubaiCB.setSelected(true);
                tradeOriginIn = false;
                placedInDubaiCB.setSelected(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inquiryBT:

                participantDetails = new ParticipantDetails();
                // The trade origin is sent as the display string for the current app language, not
                // as a code.
                participantDetails.setTradeOrigin(tradeOriginIn ? getResources().getString(R.string.placed_inside_dubai) : getResources().getString(R.string.placed_outside_dubai));
                // Integer.parseInt accepts only a decimal integer that fits an int, such as
                // "12345". Empty or non-numeric text throws NumberFormatException, and then no
                // intent is started.
                if (tradeLicenseNumberET.getText() != null)
                    participantDetails.setTradeLicenseNumber(Integer.parseInt(tradeLicenseNumberET.getText().toString()));
                participantDetails.setTradeLicenseURL("N/A");
                participantDetails.setOrigin(originId);
                participantDetails.setNameEN(tradeNameET.getText().toString());
                // The one trade name field fills both the English and the Arabic name.
                participantDetails.setNameAR(tradeNameET.getText().toString());
                participantDetails.setType("BUSINESS");
                participantDetails.setEmail(emailET.getText().toString());
                participantDetails.setMobileNumber(mobileET.getText().toString());
                // The remaining fields get fixed values: "Android" as author and editor, zeros for
                // calling system, language and residency, and the current formatted date.
                participantDetails.setModifiedBy("Android");
                participantDetails.setCreatedBy("Android");
                participantDetails.setCallingSystem(0);
                participantDetails.setPreferedLanguage(0);
                participantDetails.setResidencyID(0);
                participantDetails.setCreatedDate(Utils.getDateFormatted());


                Intent intent=new Intent(getActivity(), BInquiryDetails.class);
                // putExtra only accepts an object that is Serializable or Parcelable, so
                // ParticipantDetails must be one of these to be passed under "participant_object".
                intent.putExtra("participant_object",participantDetails);
                getActivity().startActivity(intent);

                break;

            case R.id.emirateTV:
                // With Gravity.CENTER both pop-ups are centred on the screen; the view passed in
                // only supplies the window token.
                emiratesPW.showAtLocation(emirateTV, Gravity.CENTER, 0, 0);
                break;
            case R.id.originTV:
                originPW.showAtLocation(originTV, Gravity.CENTER, 0, 0);
                break;
            case R.id.addTradeIV:
                // If requestCameraAccess returns false, this click does nothing more. The picker
                // can still open from onRequestPermissionsResult once permissions are granted.
                if (PermissionHelper.requestCameraAccess(getActivity())) {
                    // Another photo is offered only while fewer than five are held; with five
                    // already in the list a snackbar error appears instead.
                    if (tradeLicensePhotoPathList.size() < 5)
                        showSelectImageDialog();
                    else
                        Utils.showSnackbar(getActivity(), getString(R.string.ded_error_select5images));
                }
                break;


        }
    }

    /**
     * The items are CustomSegoeString objects, so the click handler finds the tapped option by
     * comparing its toString() with the resource text, ignoring case, not by its index.
     */
    private void showSelectImageDialog() {
        final CharSequence[] items = {
                new CustomSegoeString(getResources().getString(R.string.take_photo)),
                new CustomSegoeString(getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(getResources().getString(R.string.cancel))
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new CustomSegoeString(getResources().getString(R.string.take_photo)));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].toString().equalsIgnoreCase(getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent();
                } else if (items[which].toString().equalsIgnoreCase(getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 200 tells onActivityResult that the result is a gallery pick.
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 200);
                } else if (items[which].toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }

            }
        });

        builder.show();
    }

    /**
     * The camera app is told to write the full image to a FileProvider URI for a file from
     * createImageFile. If no app can handle the intent, or the file cannot be created, nothing is
     * started and the user gets no message.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // getUriForFile needs an authority that matches a declared FileProvider; here it
                // is the package name followed by ".provider".
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 201);
            }
        }
    }

    /**
     * File.createTempFile puts a random part between prefix and suffix, giving names such as
     * JPEG_<timestamp>_<digits>.jpg, so two captures in the same second still get different files.
     * It throws IOException if the public Pictures folder cannot be written.
     */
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

        // Remember the path so the camera result can be read back
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Saves the bitmap to a new temp JPEG in the public Pictures folder and returns that file's
     * absolute path, or null when the bitmap is null. The list then holds this new copy's path,
     * and the source photo stays where it was.
     */
    private String compressBitmapToSent(Bitmap bitmap) {
        // Create an image file name
        if (bitmap != null) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File image = null;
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
                fos = new FileOutputStream(image);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Quality is 80 on a 0 to 100 scale, and compress writes straight into fos.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return image.getAbsolutePath();
        } else
            return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reacts only to a result with exactly two permissions where either is CAMERA, and ignores
        // any other request.
        if (permissions.length == 2 && (permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA)
                || permissions[1].equalsIgnoreCase(Manifest.permission.CAMERA))) {
            Boolean isGranted = true;
            // Every entry must be granted; one denial, for example granted plus denied, keeps the
            // picker closed.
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery pick: the URI is resolved to a file path and decoded in doInBackground off the
        // main thread. onPostExecute then compresses the bitmap and adds the path on the main
        // thread, because the list and adapter are updated there.
        if (requestCode == 200) {

            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri _uri = data.getData();
                    mCurrentPhotoPath = FileUtils.getPath(getActivity(), _uri);
                    if (null != _uri) {
                        try {
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    // The task reads the field mCurrentPhotoPath when it runs, not
                                    // a value copied at the moment it was queued.
                                    Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    super.onPostExecute(bitmap);
                                    String path = compressBitmapToSent(bitmap);
                                    if (path != null) {
                                        tradeLicensePhotoPathList.add(path);
                                        mInquiryTradeImageAdapter.notifyDataSetChanged();
                                    }
                                }
                            }.execute();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

            }
        }
        // Camera result: the camera app has already written to mCurrentPhotoPath, and here
        // decoding and compressing run on the main thread. Any exception is printed and no path is
        // added.
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bitmap bitmap =
                            Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    String path = compressBitmapToSent(bitmap);
                    if (path != null) {
                        tradeLicensePhotoPathList.add(path);
                        mInquiryTradeImageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Removes the path at the position the adapter reports and redraws the whole list. The JPEG
     * file on disk is left in place.
     */
    @Override
    public void onCloseButtonClicked(int position) {
        tradeLicensePhotoPathList.remove(position);
        mInquiryTradeImageAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the emirate pop-up around a RecyclerView over DBLookUp.getEmirateList(). A tap shows
     * the name in the current language, closes the window and stores the entry's value in
     * emirateId.
     */
    private void initEmiratesPopWindow() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_popup_window, null, false);
        emiratesPW.setContentView(view);
        emiratesRV = (RecyclerView) view.findViewById(R.id.popUpRV);
        emiratesPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        emirateListAdapter = new EmirateAdapter(DBLookUp.getEmirateList());
        emirateListAdapter.setOnEmirateSelectionListener(new EmirateAdapter.EmirateInterface() {
            @Override
            public void emirateOnClick(int position) {
                if (DEDLocaleUtility.getInstance().isArabic()) {
                    emirateTV.setText(DBLookUp.getEmirateList().get(position).nameAr);
                } else {
                    emirateTV.setText(DBLookUp.getEmirateList().get(position).nameEn);
                }
                emiratesPW.dismiss();
                // The value is turned into text and then parsed, so it must print as a decimal
                // integer; for example 3 becomes "3" and then 3.
                emirateId = Integer.parseInt(String.valueOf(DBLookUp.getEmirateList().get(position).value));
            }
        });
        emiratesRV.setAdapter(emirateListAdapter);
        emiratesRV.setLayoutManager(new LinearLayoutManager(getContext()));
        emiratesPW.setOutsideTouchable(true);
        emiratesPW.setTouchable(true);
    }

    /**
     * Uses the same pop-up layout as the emirates. Here the fragment is passed to OriginAdapater
     * as its listener, so a selection arrives in OriginOnClick.
     */
    private void initOriginPopUpWindow() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_popup_window, null, false);
        originPW.setContentView(view);
        originRV = (RecyclerView) view.findViewById(R.id.popUpRV);
        originPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        originLIstADapter = new OriginAdapater(this, DBLookUp.getOriginsList());
        originRV.setAdapter(originLIstADapter);
        originRV.setLayoutManager(new LinearLayoutManager(getContext()));
        originPW.setOutsideTouchable(true);
        originPW.setTouchable(true);
    }

    /**
     * Both windows are 300 by 200 dp, converted to pixels for the current screen. Of the two, only
     * the emirate window gets an elevation.
     */
    private void initPopupWindow() {
        emiratesPW = new PopupWindow(getContext());
        emiratesPW.setWidth(Utils.dpToPixel(300, getContext()));
        emiratesPW.setHeight(Utils.dpToPixel(200, getContext()));
        originPW = new PopupWindow(getContext());
        originPW.setWidth(Utils.dpToPixel(300, getContext()));
        originPW.setHeight(Utils.dpToPixel(200, getContext()));
        // PopupWindow.setElevation exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            emiratesPW.setElevation(3.0f);
        }
        initEmiratesPopWindow();
        initOriginPopUpWindow();
    }

    @Override
    public void OriginOnClick(int position) {
        if (DEDLocaleUtility.getInstance().isArabic()) {
            originTV.setText(DBLookUp.getOriginsList().get(position).nameAr);
        } else {
            originTV.setText(DBLookUp.getOriginsList().get(position).nameEn);
        }
        originPW.dismiss();
        originId = Integer.parseInt(String.valueOf(DBLookUp.getOriginsList().get(position).value));
    }
}
