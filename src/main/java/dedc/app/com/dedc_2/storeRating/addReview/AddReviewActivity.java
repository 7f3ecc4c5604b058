/*
 * Lets a user rate a store passed in the launching intent with stars, a title, review text and
 * per-criterion rankings, attach photos from the camera or gallery, and submit everything through
 * AddReviewPresenter. onCreate binds the views, reads the store, builds the presenter, sets up the
 * photo grid and asks for the store's rating criteria while the form is hidden behind a progress
 * bar. onCriteriaLoaded or onCriteriaError shows the form again. Each photo goes through a chooser
 * dialog, permission checks and an activity result, and adds a string to photoPathList. Once
 * onReviewAdded reports the new review id, that list is handed to UploadPhotosService.
 */
package dedc.app.com.dedc_2.storeRating.addReview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.request.AddReviewOnStoreRequest;
import dedc.app.com.dedc_2.api.request.AddReviewRequestDetails;
import dedc.app.com.dedc_2.complaints.customviews.CustomSegoeString;
import dedc.app.com.dedc_2.complaints.customviews.ImageAdapter;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.core.PermissionsHandlerActivity;
import dedc.app.com.dedc_2.core.helper.ImageHelper;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.interfaces.PermissionsListener;
import dedc.app.com.dedc_2.storeRating.addReview.presenter.AddReviewPresenter;
import dedc.app.com.dedc_2.storeRating.addReview.view.AddReviewView;
import dedc.app.com.dedc_2.storeRating.addReview.view.ReviewCriteriaAdapter;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.models.SubmitCriteria;
import dedc.app.com.dedc_2.storeRating.services.UploadPhotosService;
import dedc.app.com.dedc_2.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddReviewActivity extends PermissionsHandlerActivity implements AddReviewView, PermissionsListener, ImageAdapter.IImageClicks {

    /**
     * Intent extra key under which startActivity stores the Store and onCreate reads it back.
     */
    private static final String KEY_STORE = "KEY_STORE";
    /**
     * Passed to checkPermissions when storage permission is missing before taking a photo.
     * onPermissionGranted uses it to chain into the camera permission request.
     */
    private static final int REQUEST_CODE_CAMERA_WRITE_PERMISSION = 1;

    /**
     * Created only when criteria load. ratingCriteriaList below stays null if the store has no
     * types or loading fails, which is why onAddReviewClick checks it for null.
     */
    private ReviewCriteriaAdapter criteriaAdapter;
    private ImageAdapter imageAdapter;
    private AddReviewPresenter presenter;
    private Context context;
    private Store store;

    private List<SubmitCriteria> ratingCriteriaList;

    /**
     * Set by dispatchTakePictureIntent before the camera starts, and by the gallery branch of
     * onActivityResult. It is read when the chosen image is decoded.
     */
    private String mCurrentPhotoPath;
    /**
     * Backing list shared with imageAdapter. Each entry is the string returned by
     * ImageHelper.compressBitmapToSent, and the whole list goes to UploadPhotosService after a
     * successful submit.
     */
    private List<String> photoPathList;
    @BindView(R.id.rvReviewPhotos)
    RecyclerView rvReviewPhotos;
    @BindView(R.id.rvRatingCriteria)
    RecyclerView rvRatingCriteria;
    @BindView(R.id.ratingBarAddReview)
    RatingBar ratingBarAddReview;
    @BindView(R.id.edtReviewTitle)
    EditText edtReviewTitle;
    @BindView(R.id.edtReview)
    EditText edtReview;
    @BindView(R.id.progressSearchStores)
    ProgressBar progressSearchStores;
    @BindView(R.id.scrlAddReview)
    NestedScrollView scrlAddReview;

    /**
     * Opens the screen for one store. The Store travels as a Parcelable extra.
     */
    public static void startActivity(Context context, Store store) {
        Intent intent = new Intent(context, AddReviewActivity.class);
        intent.putExtra(KEY_STORE, store);
        context.startActivity(intent);
    }

    /**
     * Left empty because the presenter is built in onCreate, where it gets the context and this
     * view.
     */
    @Override
    protected void setUpPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_review);
        // Binding must follow setContentView, because the bound views only exist after the layout
        // is inflated.
        ButterKnife.bind(this);
        context = this;
        // The launching intent must carry a Store. getRatingCriteria calls store.getTypes(), so a
        // missing extra would throw a NullPointerException.
        store = getIntent().getParcelableExtra(KEY_STORE);
        presenter = new AddReviewPresenter(context, this);
        setListeners();
        // Must run before getRatingCriteria and before any photo result, because it creates
        // photoPathList and imageAdapter.
        setUpPhotosRecyclerView();
        getRatingCriteria();
    }

    @OnClick(R.id.btnCloseAddReview)
    void closeSearch() {
        finish();
    }

    /**
     * Set Up Photos Recycler View
     */
    private void setUpPhotosRecyclerView() {
        // Photos are shown in a two-column grid.
        rvReviewPhotos.setLayoutManager(new GridLayoutManager(context, 2));
        photoPathList = new ArrayList<>();
        imageAdapter = new ImageAdapter(this, this, photoPathList);
        rvReviewPhotos.setAdapter(imageAdapter);
        // The hint joins the review label and the character hint with two spaces.
        edtReview.setHint(String.format("%s  %s", getString(R.string.yourReview), getString(R.string.reviewCharactersHint)));
    }

    /**
     * Set Up Criteria Recycler View
     */
    private void setUpCriteriaRecyclerView(List<SubmitCriteria> list) {
        rvRatingCriteria.setLayoutManager(new LinearLayoutManager(context));
        // Copies the criteria into a list of this activity's own. onAddReviewClick later reads the
        // rankings from this same list, which backs the adapter.
        ratingCriteriaList = new ArrayList<>();
        ratingCriteriaList.addAll(list);
        criteriaAdapter = new ReviewCriteriaAdapter(ratingCriteriaList);
        rvRatingCriteria.setAdapter(criteriaAdapter);
    }

    /**
     * Get Rating Criteria List for stores
     */
    private void getRatingCriteria() {
        // Hides the form and shows the progress bar until the presenter calls onCriteriaLoaded or
        // onCriteriaError.
        scrlAddReview.setVisibility(View.INVISIBLE);
        progressSearchStores.setVisibility(View.VISIBLE);
        if (store.getTypes() != null && store.getTypes().size() > 0) {
            presenter.getStoreRatingCriteria(new ArrayList<>(store.getTypes()));
        } else {
            scrlAddReview.setVisibility(View.VISIBLE);
            progressSearchStores.setVisibility(View.GONE);
        }
    }

    /**
     * Add new Review on a Store
     */
    @OnClick(R.id.btnSubmitReview)
    void onAddReviewClick() {
        // Nothing is sent unless validation passes. On failure the field errors or toast are
        // already shown.
        if (validateFields()) {
            showProgressDialog("");
            ArrayList<SubmitCriteria> submitCriteriaList = new ArrayList<>();
            if (ratingCriteriaList != null) {
                // Only criteria the user actually ranked are sent. For example, rankings 3, 0 and
                // 5 send the first and third criteria.
                for (int i = 0; i < ratingCriteriaList.size(); i++) {
                    if (ratingCriteriaList.get(i).getRanking() > 0) {
                        submitCriteriaList.add(ratingCriteriaList.get(i));
                    }
                }
            }
            // The cast truncates the rating, so 3.5 stars is sent as 3. Validation guarantees the
            // value is at least 1. The title and text are trimmed before sending.
            AddReviewRequestDetails reviewRequestDetails = new AddReviewRequestDetails((int) ratingBarAddReview.getRating(), edtReviewTitle.getText().toString().trim(),
                    edtReview.getText().toString().trim(), store.getPlaceId(), submitCriteriaList);
            AddReviewOnStoreRequest addReviewOnStoreRequest = new AddReviewOnStoreRequest(reviewRequestDetails);
            // The outcome arrives in onReviewAdded or onError, and both close the progress dialog
            // opened above.
            presenter.addReviewOnStore(addReviewOnStoreRequest);
        }
    }

    /**
     * Validate Fields
     */
    private boolean validateFields() {
        // All checks run even after one fails, so every problem is flagged in a single pass.
        boolean isValid = true;
        // A rating below 1 means no star was chosen.
        if (ratingBarAddReview.getRating() < 1) {
            isValid = false;
            UIUtilities.showToast(context, getString(R.string.rateStore));
        }

        if (TextUtils.isEmpty(edtReviewTitle.getText().toString().trim())) {
            isValid = false;
            edtReviewTitle.setError(getString(R.string.ded_str_empty_error_msg));
        }
        if (TextUtils.isEmpty(edtReview.getText().toString().trim())) {
            isValid = false;
            edtReview.setError(getString(R.string.ded_str_empty_error_msg));
        } else if (edtReview.getText().toString().trim().length() < 100) {
            isValid = false;
            edtReview.setError(getString(R.string.errorReviewLength));
        }
        return isValid;
    }

    private void showSelectImageDialog() {

        // Wraps the take-photo, library and cancel labels in CustomSegoeString for the list.
        final CharSequence[] items = {new CustomSegoeString(context.getResources().getString(R.string.take_photo)), new CustomSegoeString(context.getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(context.getResources().getString(R.string.cancel))};

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new CustomSegoeString(context.getResources().getString(R.string.take_photo)));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The clicked item is matched by comparing its text with the same string
                // resources, ignoring case, so the labels and these comparisons must stay in step.
                if (items[item].toString()
                        .equalsIgnoreCase(context.getResources().getString(R.string.take_photo))) {
                    // Taking a photo needs storage and camera permissions. If storage is missing
                    // it is requested first with REQUEST_CODE_CAMERA_WRITE_PERMISSION so that a
                    // grant chains to the camera request. Otherwise the camera permission is
                    // requested directly.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        checkPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_CAMERA_WRITE_PERMISSION);
                    } else {
                        checkPermissions(android.Manifest.permission.CAMERA, -1);
                    }
                } else if (items[item].toString()
                        .equalsIgnoreCase(context.getResources().getString(R.string.choose_lib))) {
                    // The gallery needs only storage permission, and onPermissionGranted opens it
                    // once the permission is granted.
                    checkPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, -1);
                } else if (items[item].toString()
                        .equalsIgnoreCase(context.getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        // Reapplies the app locale to this activity each time the dialog closes.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DEDLocaleUtility.getInstance().applyLocale(AddReviewActivity.this);
            }
        });
        builder.show();
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 101 marks a gallery pick in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, context.getResources().getString(R.string.select_picture)), 101);
    }


    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera starts only if some app can handle the capture intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

            // Create the File where the photo should go
            File photoFile = null;
            try {
                // The target file is created first and its path saved. If creation throws,
                // photoFile stays null and no camera is launched.
                photoFile = ImageHelper.createImageFile();
                mCurrentPhotoPath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".provider", which must match the
                // FileProvider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 102 marks a camera capture in onActivityResult.
                startActivityForResult(takePictureIntent, 102);
            }
        }
    }

    @Override
    public void onPermissionGranted(String permission, int requestCode) {
        // The request code is checked before the permission name. The chained request grants
        // storage permission, which would otherwise fall into the gallery branch.
        if (requestCode == REQUEST_CODE_CAMERA_WRITE_PERMISSION) {
            checkPermissions(android.Manifest.permission.CAMERA, -1);
        } else if (permission.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
            dispatchTakePictureIntent();
        } else if (permission.equalsIgnoreCase(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openGallery();
        }
    }

    /**
     * A denial does nothing, and the user can tap add-image again.
     */
    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onCloseButtonClicked(int position) {
        // The position comes from the adapter. The whole grid is then refreshed.
        photoPathList.remove(position);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddImageClicked() {
        showSelectImageDialog();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // A gallery pick needs an OK result and a data Uri. FileUtils.getPath turns the Uri into
        // the file path that is decoded.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            mCurrentPhotoPath = FileUtils.getPath(context, selectedImage);
            try {
                // Decoding runs on a background thread with 300 by 300 as the requested size.
                // onPostExecute then updates the list and adapter on the main thread.
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        return Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // A null bitmap means the image could not be decoded. In that case a
                        // common error toast is shown and nothing is added.
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                            photoPathList.add(ImageHelper.compressBitmapToSent(bitmap));
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            String errorMessage = context.getString(R.string.common_error);
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        DEDLocaleUtility.getInstance().applyLocale(AddReviewActivity.this);

                    }
                }.execute();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The camera result reads the file prepared in dispatchTakePictureIntent, decoding it here
        // on the main thread.
        if (requestCode == 102 && resultCode == RESULT_OK) {

            try {
                Bitmap bitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                photoPathList.add(ImageHelper.compressBitmapToSent(bitmap));
                Log.d("lengthpost2", "" + photoPathList.size());
                imageAdapter.notifyDataSetChanged();
                // Turns the bitmap into a Uri through ImageHelper and logs the size in kilobytes
                // of the file behind it.
                Uri uri = ImageHelper.getImageUri(context, bitmap);
                File fileImage = new File(ImageHelper.getRealPathFromURI(context, uri));
                Log.d("Bitmap1", "" + fileImage.length() / 1024);
                DEDLocaleUtility.getInstance().applyLocale(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public void onReviewAdded(String reviewId) {
        destroyDialog();
        UIUtilities.showToast(context, getString(R.string.reviewAdded));
        UploadPhotosService.startService(context, photoPathList, reviewId);
        finish();
    }

    @Override
    public void onError(String error) {
        destroyDialog();
        UIUtilities.showToast(context, error);
    }

    @Override
    public void onCriteriaLoaded(List<SubmitCriteria> submitCriterias) {
        scrlAddReview.setVisibility(View.VISIBLE);
        progressSearchStores.setVisibility(View.GONE);
        setUpCriteriaRecyclerView(submitCriterias);
    }

    @Override
    public void onCriteriaError(String error) {
        scrlAddReview.setVisibility(View.VISIBLE);
        progressSearchStores.setVisibility(View.GONE);
    }

    private void setListeners() {
    }
}
