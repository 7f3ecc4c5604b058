/*
 * Collects a business complaint's defendant details on one screen and hands them on to
 * BComplaintActivity. onCreate binds the views, reads the participant passed in, wires up click
 * handling, and builds the two horizontal photo strips and the emirate popup. Adding a photo runs
 * from a click through a camera permission check and a choice dialog to a camera or gallery
 * intent, then back through onActivityResult. There the image is decoded, saved again as a JPEG
 * and its path appended to the trade licence list or the proxy letter list. The typeImage and
 * mCurrentPhotoPath fields carry state between these steps, so they must be written before the
 * intents and callbacks that read them.
 */
package dedc.app.com.dedc_2.complaints.activities.b_defedendent_details;

import android.Manifest;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.b_complaint_details.BComplaintActivity;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.ParticipantDetails;
import dedc.app.com.dedc_2.complaints.activities.lookup.EmirateAdapter;
import dedc.app.com.dedc_2.complaints.customviews.CustomSegoeString;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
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

public class BDefedentDetailsActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener, BTradeImageAdapter.TradeImageClicks, BProxyImageAdapter.ProxyImageClicks {

    @BindView(R.id.appBar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_centre_text)
    DedTextView toolBarCentreText;
    @BindView(R.id.addIV)
    ImageView addIV;
    @BindView(R.id.attachRL)
    RecyclerView attachRV;
    @BindView(R.id.proxyRV)
    RecyclerView proxyRV;
    @BindView(R.id.addProxyIV)
    ImageView addProxyIV;
    @BindView(R.id.complaintBT)
    DedButton complaintBT;
    @BindView(R.id.tradeNameET)
    DedEditText tradeNameET;
    @BindView(R.id.emailET)
    DedEditText emailET;
    @BindView(R.id.phoneET)
    DedEditText phoneET;
    @BindView(R.id.mobileET)
    DedEditText mobileET;
    @BindView(R.id.emirateTV)
    DedTextView emirateTV;
    @BindView(R.id.websiteET)
    DedEditText websiteET;
    @BindView(R.id.locationET)
    DedEditText locationET;
    @BindView(R.id.poBoxET)
    DedEditText poBoxET;
    @BindView(R.id.licenseTypeTV)
    DedTextView licenseTypeTV;
    @BindView(R.id.defRepName)
    DedEditText defRepName;
    @BindView(R.id.defRepTitle)
    DedEditText defRepTitle;
    @BindView(R.id.defRepMail)
    DedEditText defRepMail;
    @BindView(R.id.defRepMobile)
    DedEditText defRepMobile;
    @BindView(R.id.resetButton)
    DedButton resetButton;


    @BindView(R.id.emiratesIV)
    ImageView emiratesIV;
    @BindView(R.id.dropdownIV)
    ImageView dropdownIV;
    /**
     * Read from the intent under participant_object and passed on unchanged under the same key; it
     * stays null when that extra is missing.
     */
    private ParticipantDetails participantDetails;
    /**
     * Absolute paths of the saved JPEGs shown in the trade licence strip. Items are appended in
     * onActivityResult and removed by onCloseButtonClicked or resetValue; the proxy list below
     * follows the same rules.
     */
    private List<String> tradeLicensePhotoPathList = new ArrayList<>();
    private List<String> proxyLetterPhotoPathList = new ArrayList<>();
    /**
     * Path that the current photo is decoded from. createImageFile sets it before the camera
     * starts, and the gallery branches of onActivityResult set it from the returned URI.
     */
    private String mCurrentPhotoPath;
    private BTradeImageAdapter mTradeImageAdapter;
    private BProxyImageAdapter mProxyImageAdapter;
    private PopupWindow emiratesPopup;
    private EmirateAdapter emiratesAdapter;
    private RecyclerView emiratesList;
    /**
     * Lookup value of the chosen emirate, stored as text by the popup's selection listener; it is
     * null until an emirate is picked.
     */
    private String emiratesId;
    /**
     * Static, so it is shared by every instance of this activity. 1 means trade licence and 2
     * means proxy letter; onRequestPermissionsResult reads it to reopen the dialog for the same
     * list.
     */
    private static int typeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdefendant_details);
        ButterKnife.bind(this);
        initActionBar();
        // Each check guards the next call: getExtras can return null, and the key check leaves
        // participantDetails null instead of casting an extra that is missing.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("participant_object")) {
            participantDetails = (ParticipantDetails) getIntent().getSerializableExtra("participant_object");
        }

        complaintBT.setOnClickListener(this);
        addIV.setOnClickListener(this);
        addProxyIV.setOnClickListener(this);
        emirateTV.setOnClickListener(this);
        dropdownIV.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        resetButton.setVisibility(View.GONE);

        // Each RecyclerView gets its own layout manager because a LinearLayoutManager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        attachRV.setLayoutManager(mLayoutManager1);
        proxyRV.setLayoutManager(mLayoutManager);
        mTradeImageAdapter = new BTradeImageAdapter(this, tradeLicensePhotoPathList);
        mProxyImageAdapter = new BProxyImageAdapter(this, proxyLetterPhotoPathList);
        attachRV.setAdapter(mTradeImageAdapter);
        proxyRV.setAdapter(mProxyImageAdapter);
        // Building the popup here means emiratesPopup is non-null before showEmiratesPopup or
        // onDestroy use it.
        initPopupWindow();

    }

    @Override
    protected void onDestroy() {
        // Removes any pending delayed popup show so it cannot run after the activity is gone, then
        // dismisses the popup so its window does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        emiratesPopup.dismiss();
        super.onDestroy();
    }

    @Override
    protected void setUpPresenter() {

    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle("");
        toolBarCentreText.setText(getString(R.string.business_complaint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the trade name is required. For example, "  " fails because of the trim, and then the
     * field shows the empty-field error and takes focus, while "ABC" passes.
     */
    private Boolean validation() {
        Boolean isValid = true;
        if (tradeNameET.getText().toString().trim().isEmpty()) {
            isValid = false;
            tradeNameET.setError(getString(R.string.ded_str_empty_error_msg));
            tradeNameET.requestFocus();
        }
        return isValid;
    }

    @Override
    public void onClick(View v) {
        UIUtilities.hideSoftKeyboard(this);
        switch (v.getId()) {
            case R.id.addIV:
                // typeImage is set before the permission request so that a later grant reopens the
                // dialog for this list. When requestCameraAccess returns true, a list that already
                // holds five paths gets a snackbar instead of the dialog.
                typeImage = 1;
                if (PermissionHelper.requestCameraAccess(BDefedentDetailsActivity.this)) {
                    if (tradeLicensePhotoPathList.size() < 5) {
                        showSelectImageDialog(1);
                    } else {
                        Utils.showSnackbar(BDefedentDetailsActivity.this, getString(R.string.ded_error_select5images));
                    }
                }
                break;
            case R.id.addProxyIV:
                typeImage = 2;
                if (PermissionHelper.requestCameraAccess(BDefedentDetailsActivity.this)) {
                    if (proxyLetterPhotoPathList.size() < 5) {
                        showSelectImageDialog(2);
                    } else {
                        Utils.showSnackbar(BDefedentDetailsActivity.this, getString(R.string.ded_error_select5images));
                    }
                }
                break;
            case R.id.complaintBT:
                if (validation()) {
                    // Only the participant, the trade name and an empty trade licence number go
                    // into the intent; the other fields, the emirate and both photo lists are not
                    // passed on.
                    Intent intent = new Intent(this, BComplaintActivity.class);
                    intent.putExtra("participant_object", participantDetails);
                    intent.putExtra("TradeLicenseName", tradeNameET.getText().toString());
                    intent.putExtra("TradeLicenseNumber", "");
                    startActivity(intent);
                }

                break;
            case R.id.dropdownIV:
                showEmiratesPopup();
                break;
            case R.id.emirateTV:
                showEmiratesPopup();
                break;
            case R.id.resetButton:
                resetValue();
                break;
        }
    }

    /**
     * Main-thread handler used only for the delayed popup show; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();

    private void showEmiratesPopup() {
        // The show is posted to run 60 ms later on the main thread, after onClick has hidden the
        // keyboard, and it clears any error on the emirate field first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                emirateTV.setError(null);
                // showAtLocation uses the anchor view only to find its window, so the gravity
                // decides where the popup appears: at the left edge on phones and in the centre on
                // tablets.
                if (!Utils.isTablet()) {
                    emiratesPopup.showAtLocation(emiratesIV, Gravity.LEFT, 0, 0);
                } else
                    emiratesPopup.showAtLocation(emirateTV, Gravity.CENTER, 0, 0);
            }
        }, 60);
    }

    /**
     * Empties every text field, puts back the emirate placeholder text and clears both photo
     * lists, notifying each adapter after its list changes, then returns focus to the trade name.
     */
    private void resetValue() {
        tradeNameET.setText("");
        websiteET.setText("");
        defRepName.setText("");
        emailET.setText("");
        phoneET.setText("");
        mobileET.setText("");
        emirateTV.setText(getString(R.string.emirate));
        locationET.setText("");
        poBoxET.setText("");
        licenseTypeTV.setText("");
        defRepTitle.setText("");
        defRepMail.setText("");
        defRepMobile.setText("");
        tradeLicensePhotoPathList.clear();
        mTradeImageAdapter.notifyDataSetChanged();
        proxyLetterPhotoPathList.clear();
        mProxyImageAdapter.notifyDataSetChanged();
        tradeNameET.requestFocus();
    }

    /**
     * type 1 targets the trade licence list and type 2 the proxy letter list. It picks the request
     * code, 201 or 202 for the camera and 200 or 203 for the gallery, which onActivityResult maps
     * back to the right list.
     */
    private void showSelectImageDialog(final int type)
    {
        final CharSequence[] items = {new CustomSegoeString(getResources().getString(R.string.take_photo)),
                new CustomSegoeString(getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(getResources().getString(R.string.cancel))};

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new CustomSegoeString(getResources().getString(R.string.take_photo)));

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Items are matched by comparing their text with the resource strings, ignoring
                // case, rather than by their index.
                if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent(type);
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
                    // A type other than 1 or 2 starts no gallery intent.
                    if (type == 1) {
                        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_picture)), 200);
                    } else if (type == 2) {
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
     * Does nothing if no app handles ACTION_IMAGE_CAPTURE or the file cannot be created. The
     * camera writes into that file through a FileProvider URI, so the result intent carries no
     * image, and the result handler decodes mCurrentPhotoPath instead.
     */
    private void dispatchTakePictureIntent(int type) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus .provider, and FileProvider needs it to
                // match a provider declared in the manifest.
                Uri photoURI = FileProvider.getUriForFile(BDefedentDetailsActivity.this,
                        getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                if (type == 1) {
                    startActivityForResult(takePictureIntent, 201);
                } else if (type == 2) {
                    startActivityForResult(takePictureIntent, 202);
                }
            }
        }
    }

    /**
     * Creates an empty, uniquely named file in the public Pictures directory, named JPEG_ plus the
     * yyyyMMdd_HHmmss time, an underscore, a random part added by createTempFile and .jpg. It
     * records the path in mCurrentPhotoPath for the camera result and throws IOException if the
     * file cannot be created.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Writes the downscaled bitmap to a second temp file in the same directory and returns its
     * path. It returns null when bm is null or the file cannot be created or opened. This new
     * file, not the camera or gallery original, is what ends up in the photo lists.
     */
    private String compressBitmapToSent(Bitmap bm) {
        File outputFile = null;
        FileOutputStream fOut = null;
        if (bm != null) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            File storageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);

            try {
                outputFile = File.createTempFile(imageFileName, ".jpg", storageDir);
            } catch (IOException e) {
                e.printStackTrace();
                outputFile = null;
                return null;
            }
            try {
                fOut = new FileOutputStream(outputFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }

            // JPEG quality 80 out of 100. A failure on close is only logged, and the path is still
            // returned.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outputFile != null ? outputFile.getAbsolutePath() : null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only when exactly two permissions are reported and CAMERA is one of them; the
        // request code is not checked. The dialog reopens only when every entry in grantResults is
        // PERMISSION_GRANTED.
        if (permissions.length == 2 && (permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA) || permissions[1].equalsIgnoreCase(Manifest.permission.CAMERA))) {
            Boolean shouldShow = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    shouldShow = false;
                    break;
                }
            }
            if (shouldShow) {
                showSelectImageDialog(typeImage);
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Gallery pick for the trade licence. The URI is turned into a file path, decoding with a
        // requested size of 300 by 300 runs off the main thread, and onPostExecute saves the
        // result and updates the list back on the main thread.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mCurrentPhotoPath = FileUtils.getPath(this, data.getData());
            try {
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        // mCurrentPhotoPath is read when the background work runs, not when the
                        // task is created.
                        return Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        String photoPath = compressBitmapToSent(bitmap);
                        if (photoPath != null)
                            tradeLicensePhotoPathList.add(photoPath);
                        mTradeImageAdapter.notifyDataSetChanged();
                        DEDLocaleUtility.getInstance().applyLocale(BDefedentDetailsActivity.this);
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Camera shot for the trade licence. The camera wrote into the file at mCurrentPhotoPath,
        // so data is not checked; the decode and save run here on the main thread.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                String photoPath = compressBitmapToSent(bitmap);
                if (photoPath != null)
                    tradeLicensePhotoPathList.add(photoPath);
                mTradeImageAdapter.notifyDataSetChanged();
                DEDLocaleUtility.getInstance().applyLocale(BDefedentDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Gallery pick for the proxy letter: the same steps as code 200, but the path is added to
        // the proxy list.
        if (requestCode == 203 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mCurrentPhotoPath = FileUtils.getPath(this, data.getData());
            try {
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... params) {
                        return Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        String photoPath = compressBitmapToSent(bitmap);
                        if (photoPath != null)
                            proxyLetterPhotoPathList.add(photoPath);
                        mProxyImageAdapter.notifyDataSetChanged();
                        DEDLocaleUtility.getInstance().applyLocale(BDefedentDetailsActivity.this);
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Camera shot for the proxy letter, the counterpart of code 201 for the proxy list.
        if (requestCode == 202 && resultCode == RESULT_OK) {
            try {
                Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                String photoPath = compressBitmapToSent(bitmap);
                if (photoPath != null)
                    proxyLetterPhotoPathList.add(photoPath);
                mProxyImageAdapter.notifyDataSetChanged();
                DEDLocaleUtility.getInstance().applyLocale(BDefedentDetailsActivity.this);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onCloseButtonClicked(int position) {
        // position comes from the adapter's close button and must be a current index, because
        // List.remove(int) throws for any other value.
        tradeLicensePhotoPathList.remove(position);
        mTradeImageAdapter.notifyDataSetChanged();
    }

    @Override
    public void proxyOnCloseButtonClicked(int position) {
        proxyLetterPhotoPathList.remove(position);
        mProxyImageAdapter.notifyDataSetChanged();

    }

    /**
     * Needs emiratesPopup to exist already, so initPopupWindow creates it first. The adapter is
     * filled from DBLookUp.getEmirateList(), and the listener looks up that same list by position,
     * so both rely on the list keeping its order.
     */
    private void initEmiratesPopupWindow() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        View customView = mInflater.inflate(R.layout.layout_popup_window, null, false);
        emiratesPopup.setContentView(customView);
        emiratesList = customView.findViewById(R.id.popUpRV);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) emiratesList.getLayoutParams();
        // setMargins takes pixels, so this 40 px left margin is not scaled by screen density,
        // unlike the popup's size, which is converted from dp.
        marginLayoutParams.setMargins(40, 0, 0, 0);
        emiratesPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        emiratesAdapter = new EmirateAdapter(DBLookUp.getEmirateList());
        emiratesAdapter.setOnEmirateSelectionListener(new EmirateAdapter.EmirateInterface() {
            @Override
            public void emirateOnClick(int position) {
                if (DEDLocaleUtility.getInstance().isArabic()) {
                    // Shows the Arabic or English emirate name to match the current locale, then
                    // closes the popup and keeps the emirate's lookup value as a string.
                    emirateTV.setText(DBLookUp.getEmirateList().get(position).nameAr);
                } else {
                    emirateTV.setText(DBLookUp.getEmirateList().get(position).nameEn);
                }
                emiratesPopup.dismiss();
                emiratesId = String.valueOf(DBLookUp.getEmirateList().get(position).value);
            }
        });
        emiratesList.setAdapter(emiratesAdapter);
        emiratesList.setLayoutManager(new LinearLayoutManager(this));
        emiratesPopup.setOutsideTouchable(true);
        emiratesPopup.setTouchable(true);
    }

    /**
     * Sizes the popup at 300 by 200 dp converted to pixels, then fills it with the emirate list.
     */
    private void initPopupWindow() {
        emiratesPopup = new PopupWindow(this);
        emiratesPopup.setWidth(Utils.dpToPixel(300, this));
        emiratesPopup.setHeight(Utils.dpToPixel(200, this));
        // setElevation exists only from API 21, which is why the version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            emiratesPopup.setElevation(3);
        }
        initEmiratesPopupWindow();
    }


}
