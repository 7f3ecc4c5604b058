/*
 * Lets a user write a review of one store branch, with a title, a description, an overall star
 * rating, per-criterion ratings and any number of photos, and sends it through
 * OutletRatingPresenter. On creation the screen shows a loading state while criteria are fetched.
 * onCriteriasResponse fills the criteria list, and onError or onSuccess end the loading state
 * after either request. Photos come from the camera or the gallery through onActivityResult. They
 * are re-encoded and kept in photoPathList, which backs the thumbnail strip and shrinks through
 * imageDelete. Submitting validates the form first, then builds a ReviewRequest from the views,
 * the intent extras and both lists.
 */
package dedc.app.com.dedc_2.outlets;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.api.model.ReviewImage;
import dedc.app.com.dedc_2.api.request.ReviewRequest;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.RatingBar;
import dedc.app.com.dedc_2.navigation.adapter.UploadImageAdapter;
import dedc.app.com.dedc_2.outlets.adapter.CriteriasAdapter;
import dedc.app.com.dedc_2.outlets.presenter.OutletRatingPresenter;
import dedc.app.com.dedc_2.outlets.view.OutletRatingView;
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

public class OutletReviewActivity extends AbstractBaseAppCompatActivity implements View.OnClickListener, UploadImageAdapter.ImageDeleteCallBack, OutletRatingView, RatingBar.OnRatingChanged {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.toolbar_subtitle)
    TextView toolbar_subtitle;

    @BindView(R.id.reviewTitleET)
    TextView reviewTitleET;

    @BindView(R.id.reviewDetailsET)
    TextView reviewDetailsET;

    @BindView(R.id.plusIV)
    ImageView plusIV;

    @BindView(R.id.uploadImagesRV)
    RecyclerView uploadImagesRV;

    @BindView(R.id.overallRatingBar)
    RatingBar overallRatingBar;

    @BindView(R.id.criteriasRV)
    RecyclerView cRecyclerView;

    /**
     * Absolute path of the image last picked or captured. createImageFile sets it before the
     * camera starts, and a gallery result overwrites it. onActivityResult decodes the image from
     * this path.
     */
    private String mCurrentPhotoPath = "";
    private UploadImageAdapter imageAdapter;
    private File photoFile;
    /**
     * Shared with imageAdapter as its backing list, so every add or remove here must be followed
     * by notifyDataSetChanged for the thumbnails to match.
     */
    private List<ReviewImage> photoPathList = new ArrayList<>();
    private CriteriasAdapter criteriasAdapter;
    private OutletRatingPresenter mPresenter;
    /**
     * Overall stars from overallRatingBar; 0 means not rated and blocks submission in
     * validateRequest.
     */
    private int overAllRatingStar = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and handed to pageState.loadView rather than set
        // directly. ButterKnife.bind(this) then looks views up from the window's decor view, so it
        // has to run after the view is loaded.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_outlet_rating_bar, null, false);

        pageState.loadView(this,v);

        ButterKnife.bind(this);
        initToolBar();
        // Horizontal layout, so attached photos appear as a side-by-side strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        uploadImagesRV.setLayoutManager(layoutManager);
        imageAdapter = new UploadImageAdapter(this, photoPathList);
        uploadImagesRV.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

        plusIV.setOnClickListener(this);

        initCriterias();
        requestCriterias();

    }

    private void requestCriterias() {
        pageState.onLoading();
        // mPresenter is assigned only in setUpPresenter, so that must already have run. The
        // loading state ends in onCriteriasResponse or onError.
        mPresenter.getCriterias();
    }

    private void initCriterias() {
        // Starts with no data; updateList in onCriteriasResponse supplies the criteria later.
        criteriasAdapter = new CriteriasAdapter(this, null);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);

        cRecyclerView.setLayoutManager(layoutManager);
        cRecyclerView.setAdapter(criteriasAdapter);

    }

    @Override
    protected void setUpPresenter() {
        mPresenter = new OutletRatingPresenter(this);
    }

    private void initToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // overriding xml toolabar text with  dynamic data.
        getSupportActionBar().setTitle("");
        String title = getIntent().getStringExtra("STORE_NAME");
        toolbar_title.setText(title);
        toolbar_subtitle.setText("Branch Name");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plusIV:
                // The image source dialog opens only when requestCameraAccess returns true.
                if (PermissionHelper.requestCameraAccess(this)) {
                    showUploadImageDialog();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While an error is shown, back clears the error state instead of leaving the screen; a
        // second back press then closes it.
        if(pageState.isErrorState()){
            pageState.onSuccess();
        }else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.submitBtn)
    public void onSubmitAction(){
        if(validateRequest()){

            ReviewRequest reviewRequest = new ReviewRequest();
            // The branch id is read from the STORE_ID extra of the launching intent, the same
            // intent that supplies STORE_NAME for the toolbar.
            reviewRequest.requestDetails.branchId = getIntent().getStringExtra("STORE_ID");
            reviewRequest.requestDetails.reviewTitle = reviewTitleET.getText().toString();
            reviewRequest.requestDetails.fullText = reviewDetailsET.getText().toString();
            reviewRequest.requestDetails.score = overAllRatingStar;
            // Per-criterion ratings are read from the adapter at submit time, and every attached
            // photo goes along with its base64 data.
            reviewRequest.requestDetails.criterias.addAll(criteriasAdapter.getCriterias());
            reviewRequest.requestDetails.reviewImages.addAll(photoPathList);

           // pageState stays loading until the presenter calls onSuccess or onError.
           pageState.onLoading();
            mPresenter.addReview(reviewRequest);
        }
    }

    private boolean validateRequest(){
        // Each check runs even after an earlier one fails, so all problems show at once. For
        // example, an empty title with no stars sets the title error, shows the snackbar and
        // returns false.
        boolean isValidated ;
        if(TextUtils.isEmpty(reviewTitleET.getText())){
            isValidated = false;
            reviewTitleET.setError("Title cannot be empty");
        }else{
            isValidated = true;
        }

        if(TextUtils.isEmpty(reviewDetailsET.getText())){
            isValidated = false;
            reviewDetailsET.setError("Description cannot be empty");
        }

        if(overAllRatingStar == 0){
            isValidated = false;
            displaySnackBar("Please do the rating");
        }
        return isValidated;
    }

    private void showUploadImageDialog() {
        final CharSequence[] items = {getResources().getString(R.string.take_photo),
                getResources().getString(R.string.choose_lib),
                getResources().getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new String(getResources().getString(R.string.upload_image)));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The chosen row is identified by comparing its label with the string resources,
                // ignoring case, rather than by its index.
                if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent();
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 101 marks a gallery pick in onActivityResult.
                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.choose_lib)), 101);
                } else if (items[item].toString().equalsIgnoreCase(getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle the capture intent or the file cannot be created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                photoFile = null;
            }
            if (photoFile != null) {
                // The camera app receives a content URI from FileProvider, with the package name
                // plus .provider as the authority. It writes the full-size picture straight into
                // photoFile, and code 102 routes the result.
                Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 102);
            }
        }
    }

    private File createImageFile() throws IOException {
        // createTempFile adds a unique number after the timestamp prefix, so two photos taken in
        // the same second still get separate files in the public Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Turns a decoded bitmap into a ReviewImage. It saves a JPEG copy at quality 60 in a new file
     * in public Pictures and records its name, extension and path. It sets data to the base64 text
     * of a PNG encoding of the same bitmap. Returns null when the file cannot be created, which
     * callers treat as nothing to add.
     */
    private ReviewImage compressBitmapToSent(Bitmap pictureBitmap) {

        ReviewImage reviewImage = new ReviewImage();
        File destination = null;
        FileOutputStream fOut = null;
        Bitmap bitmap = pictureBitmap;
        if (bitmap != null) {

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageName = "JPEG_" + timeStamp;
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            try {
                File image = File.createTempFile(imageName, ".jpg", storageDir);

                destination = image;
                reviewImage.name = imageName;
                reviewImage.extension = "jpg";
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            try {
                fOut = new FileOutputStream(destination);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fOut);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 60 has no effect on these bytes. data holds
            // the PNG, not the JPEG written to disk.
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
            byte[] data = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks into the encoded text.
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            reviewImage.data = base64;
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        reviewImage.path = destination.getAbsolutePath();
        return reviewImage;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        // Gallery pick: the content URI is turned into a file path, then decoded off the main
        // thread.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (null != resultIntent && resultIntent.getData() != null) {
                mCurrentPhotoPath = FileUtils.getPath(this, resultIntent.getData());
                try {
                    new AsyncTask<Void, Void, Bitmap>() {
                        @Override
                        protected Bitmap doInBackground(Void... params) {
                            // The decode runs on the background thread. Compressing and adding the
                            // image run in onPostExecute on the main thread, where the adapter may
                            // be updated.
                            Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                            return bitmap;
                        }

                        @Override
                        protected void onPostExecute(Bitmap bitmap) {
                            super.onPostExecute(bitmap);
                            ReviewImage reviewImage = bitmap != null ? compressBitmapToSent(bitmap) : null;
                            if (reviewImage != null) {

                                photoPathList.add(reviewImage);
                                uploadImagesRV.setVisibility(View.VISIBLE);
                                imageAdapter.notifyDataSetChanged();

                            }
                        }
                    }.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Camera result: the picture is already in the file at mCurrentPhotoPath. It is decoded
        // there on the main thread and passed through checkPhotoOrientationinExif before
        // compression.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            try {
                Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                bitmap = Utils.checkPhotoOrientationinExif(mCurrentPhotoPath, bitmap);
                ReviewImage reviewImage = bitmap != null ? compressBitmapToSent(bitmap) : null;
                if (reviewImage != null) {
                    photoPathList.add(reviewImage);
                    uploadImagesRV.setVisibility(View.VISIBLE);
                    imageAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back key, including clearing an error state first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void imageDelete(int index) {
        // index comes from the adapter's delete callback and must lie within photoPathList. The
        // strip is hidden once the last photo is removed.
        photoPathList.remove(index);
        imageAdapter.notifyDataSetChanged();
        if (photoPathList.size() == 0) {
            uploadImagesRV.setVisibility(View.GONE);
        } else {
            uploadImagesRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void ratingChanged(int rating, int id) {
        // Only overallRatingBar is tracked here; callbacks with other view ids are ignored.
        switch (id) {
            case R.id.overallRatingBar: {
                overAllRatingStar = rating;
                break;
            }
        }
    }

    @Override
    public void onSuccess() {
        // Ends the loading started in onSubmitAction; the screen stays open after a successful
        // submission.
        pageState.onSuccess();
        displaySnackBar("Thanks for your feedback. Review submitted Successfully");
    }

    @Override
    public void onError(String errorMessage) {
        // Puts pageState into its error state, which onBackPressed clears on the next back press.
        pageState.onError();
        displaySnackBar(errorMessage);
    }

    @Override
    public void onCriteriasResponse(List<Criteria> criterias) {
        // Ends the loading started by requestCriterias and hands the fetched criteria to the
        // adapter that onSubmitAction reads from.
        pageState.onSuccess();
        criteriasAdapter.updateList(criterias);

    }
}
