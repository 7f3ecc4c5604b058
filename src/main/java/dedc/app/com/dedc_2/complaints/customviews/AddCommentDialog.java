/*
 * Runs a modal dialog where the user writes a comment and attaches photos, then hands both to the
 * hosting activity as either a new comment or an edit of the comment at a given position. Photos
 * come from the camera or the gallery. The dialog starts the pick or capture on the activity, and
 * the activity must forward its results and permission outcomes to this dialog's onActivityResult
 * and onRequestPermissionsResult. Each photo is kept twice in parallel lists, as a PNG byte stream
 * for sending and as the path of a JPEG file for the thumbnail grid, and every add or remove
 * touches both lists at the same index.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.CommentImageObject;
import dedc.app.com.dedc_2.complaints.utils.FileUtils;
import dedc.app.com.dedc_2.complaints.utils.PermissionHelper;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedEditText;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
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

public class AddCommentDialog extends AppCompatDialog implements View.OnClickListener, ImageAdapter.IImageClicks {

    private RecyclerView imagesRV;
    private DedEditText commentET;
    private DedTextView ded_error_msg;
    private DedTextView txtAddCommentTitle;
    private Button addCommentBtn;
    private AbstractBaseAppCompatActivity context;
    private ImageView closeIV;
    /**
     * Shared between steps: createImageFile sets it to the file the camera will write, the gallery
     * branch of onActivityResult replaces it with the picked file's path, and the camera branch
     * reads it back when the capture returns.
     */
    private String mCurrentPhotoPath;

    private ImageAdapter imageAdapter;
    private AddCommentClick commentClick;
    private EditCommentClick edtCommentClick;
    private RelativeLayout rvCommentDialogContainer;

    /**
     * Index i of photoPathList and index i of photoStreamList describe the same photo;
     * onCloseButtonClicked relies on this when it removes by position.
     */
    private List<String> photoPathList = new ArrayList<String>();
    private List<ByteArrayOutputStream> photoStreamList = new ArrayList<ByteArrayOutputStream>();
    private CommentImageObject commentImageObject;

    int mPosition;
    private boolean addBool;

    /**
     * The activity must implement both AddCommentClick and EditCommentClick, since both casts run
     * here whatever addBool is. addBool picks which one is called on submit, and mPosition is
     * passed back only on edit.
     */
    public AddCommentDialog(AbstractBaseAppCompatActivity context, CommentImageObject commentImageObject, boolean addBool, int mPosition) {
        super(context);
        this.context = context;
        this.commentClick = (AddCommentClick) context;
        this.edtCommentClick = (EditCommentClick) context;
        this.commentImageObject = commentImageObject;
        this.addBool = addBool;
        this.mPosition = mPosition;
        init(commentImageObject);
    }

    private void init(CommentImageObject addCommentImageObject) {
        // requestWindowFeature has to run before setContentView, because Android rejects it once
        // content exists.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        super.setContentView(R.layout.add_comment_dialog);
        super.setCanceledOnTouchOutside(false);
        closeIV = (ImageView) super.findViewById(R.id.closeIV);
        rvCommentDialogContainer = (RelativeLayout) super.findViewById(R.id.rvCommentDialogContainer);

        if (DEDLocaleUtility.getInstance().isArabic()) {
            rvCommentDialogContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            rvCommentDialogContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        imagesRV = (RecyclerView) super.findViewById(R.id.imagesRV);
        commentET = (DedEditText) super.findViewById(R.id.addCommentET);
        ded_error_msg = (DedTextView) super.findViewById(R.id.ded_error_msg);
        txtAddCommentTitle = (DedTextView) super.findViewById(R.id.txtAddCommentTitle);
        ded_error_msg.setVisibility(View.GONE);
        addCommentBtn = (Button) super.findViewById(R.id.addCommentBtn);
        // The layout's default texts are the add texts; only the edit case relabels the button and
        // the title.
        if (!addBool) {
            // false for edit
            addCommentBtn.setText(context.getString(R.string.editComment));
            txtAddCommentTitle.setText(context.getString(R.string.editComment));
        }
        // Tablets get a four-column thumbnail grid, phones a two-column grid.
        if (Utils.isTablet()) {
            imagesRV.setLayoutManager(new GridLayoutManager(context, 4));
        } else {
            imagesRV.setLayoutManager(new GridLayoutManager(context, 2));
        }
        if (addCommentImageObject != null && addCommentImageObject.getComment() != null && !addCommentImageObject.getComment().isEmpty()) {
            commentET.setText(addCommentImageObject.getComment());
        }
        // Prefills both lists from the comment being edited; the stream list is filled alongside
        // the path list so their indexes stay matched.
        if (addCommentImageObject != null && addCommentImageObject.getImagePathList() != null && addCommentImageObject.getImagePathList().size() != 0) {
            photoPathList.addAll(addCommentImageObject.getImagePathList());
            photoStreamList.addAll(addCommentImageObject.getphotoStreamList());
        }
        // The adapter gets photoPathList itself, so later adds and removes on that list show after
        // notifyDataSetChanged without building a new adapter.
        imageAdapter = new ImageAdapter(this, context, photoPathList);
        imagesRV.setAdapter(imageAdapter);
        Utils.hideSoftKey(context, closeIV);
        commentET.setFocusableInTouchMode(true);

        closeIV.setOnClickListener(this);
        addCommentBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeIV:
                super.dismiss();
                break;
            case R.id.addCommentBtn:
                if (validateFields()) {
                    ded_error_msg.setVisibility(View.GONE);
                    commentET.setError(null);
                    // A fresh object carries the text and the two lists to the activity. The
                    // dialog closes only after the callback returns, and only if validation
                    // passed.
                    CommentImageObject commentImageObject = new CommentImageObject();
                    commentImageObject.setComment(commentET.getText().toString());
                    commentImageObject.setImagePathList(photoPathList);
                    commentImageObject.setphotoStreamList(photoStreamList);
                    if (addBool) {// case add complaint
                        commentClick.onAddCommentClicked(commentImageObject, photoStreamList);
                    } else {
                        edtCommentClick.onEditCommentClicked(commentImageObject, photoStreamList, mPosition);
                    }
                    super.dismiss();
                }
        }
    }

    /**
     * Both checks run even when the first fails, so the missing-photo message and the
     * empty-comment error can show together. A comment of only spaces counts as empty because of
     * trim.
     */
    private boolean validateFields() {
        boolean isValid = true;
        if (photoPathList.size() == 0) {
            ded_error_msg.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (TextUtils.isEmpty(commentET.getText().toString().trim())) {
            commentET.setError(context.getString(R.string.pleaseEnterComment));
            isValid = false;
        }

        return isValid;
    }


    private void showSelectImageDialog() {
        final CharSequence[] items = {
                new CustomSegoeString(context.getResources().getString(R.string.take_photo)),
                new CustomSegoeString(context.getResources().getString(R.string.choose_lib)),
                new CustomSegoeString(context.getResources().getString(R.string.cancel))
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(new CustomSegoeString(context.getResources().getString(R.string.take_photo)));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The tapped entry is matched by its displayed text against the same string
                // resources, so the three labels must differ from one another.
                if (items[item].toString().equalsIgnoreCase(context.getResources().getString(R.string.take_photo))) {
                    dispatchTakePictureIntent();
                } else if (items[item].toString().equalsIgnoreCase(context.getResources().getString(R.string.choose_lib))) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // Request code 101 marks a gallery pick. The result goes to the activity, and
                    // the first branch of onActivityResult below handles it under the same code.
                    context.startActivityForResult(Intent.createChooser(intent, context.getResources().getString(R.string.select_picture)), 101);
                } else if (items[item].toString().equalsIgnoreCase(context.getResources().getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });

        //Important for display according to chosen locale , since z display list in custom view which won't apply default local in each child
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                DEDLocaleUtility.getInstance().applyLocale(context);
            }
        });

        builder.show();

    }


    private File createImageFile() throws IOException {

        // The timestamp has one-second resolution, and File.createTempFile appends its own random
        // digits, so two photos taken in the same second still get distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the file the camera writes to
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    // -- Start, the following function - dispatchTakePictureIntent() is responsible to handle taking picture by camera
    private void dispatchTakePictureIntent() {
        // When no app can handle image capture, resolveActivity returns null and the tap does
        // nothing.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                // If the target file cannot be created, the common error toast shows and the
                // camera is not launched.
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(context, context.getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                photoFile = null;
            }
            if (photoFile != null) {
                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared for this app. The camera writes through this content URI
                // into the file created above.
                Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext()
                        .getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 102 marks a camera capture, which the second branch of
                // onActivityResult handles.
                context.startActivityForResult(takePictureIntent, 102);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into a new temp file in the public Pictures
     * directory and returns its absolute path. A null bitmap, or a failure to create or open the
     * file, yields null, which callers treat as an error, adding nothing.
     */
    private String compressBitmapToSent(Bitmap bitmap) {

        FileOutputStream fOut = null;

        File file = null;
        // Check also the bitmap, if any image is captured not null
        if (bitmap != null) {
            String filename = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File sd = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            try {
                file = File.createTempFile(filename, ".jpg", sd);
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
                return null;
            }
            try {
                fOut = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);

            try {
                // A failed close is only logged; the path is still returned.
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file != null ? file.getAbsolutePath() : null;
    }

    @Override
    public void onCloseButtonClicked(int position) {
        // Removes the same index from both lists so they stay paired; the position comes from the
        // tapped adapter row.
        photoPathList.remove(position);
        photoStreamList.remove(position);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddImageClicked() {
        Utils.hideSoftKey(context, imagesRV);

        // The chooser opens here only when the helper returns true; after a permission request,
        // onRequestPermissionsResult opens it instead.
        if (PermissionHelper.requestCameraAccess(context)) {
            ded_error_msg.setVisibility(View.GONE);
            showSelectImageDialog();
        }

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only a two-permission request with the camera in either slot is handled; any other
        // result is ignored.
        if ((permissions.length == 2 && permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA))
                ||
                (permissions.length == 2 && permissions[1].equalsIgnoreCase(Manifest.permission.CAMERA))) {
            Boolean permissionGranted = true;
            // If request is cancelled, the result arrays are empty.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }

            // The chooser is shown only when no entry in grantResults is a denial.
            if (permissionGranted) {
                showSelectImageDialog();
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Gallery pick: the picked URI is turned into a file path, then the file is decoded on
            // a background thread with 300 by 300 as the requested size.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                mCurrentPhotoPath = FileUtils.getPath(context, uri);// path from gallery
                try {
                    new AsyncTask<Void, Void, Bitmap>() {
                        @Override
                        protected Bitmap doInBackground(Void... params) {
                            Bitmap selectedImageBitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                            return selectedImageBitmap;
                        }

                        // Runs back on the main thread, so it may touch the lists and the adapter.
                        // The PNG stream and the JPEG path are appended only when the JPEG file
                        // was written, which keeps both lists the same length.
                        @Override
                        protected void onPostExecute(Bitmap selectedImageBitmap) {
                            super.onPostExecute(selectedImageBitmap);
                            ByteArrayOutputStream streamToServer = new ByteArrayOutputStream();
                            if (selectedImageBitmap != null) {
                                selectedImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, streamToServer);
                                String photoPath = compressBitmapToSent(selectedImageBitmap);
                                if (photoPath != null) {
                                    photoStreamList.add(streamToServer);
                                    photoPathList.add(photoPath);
                                    imageAdapter.notifyDataSetChanged();
                                } else {
                                    Toast.makeText(context, context.getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                String text =context.getString(R.string.common_error);
                                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                            }
                            //Very important to apply local again, after uploading image they change the language there
                            DEDLocaleUtility.getInstance().applyLocale(context);
                        }
                    }.execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            try {
                // Camera capture: decodes the file the camera wrote to mCurrentPhotoPath, as
                // createImageFile set it before launch.
                Bitmap selectedImageBitmap = Utils.decodeSampledBitmapFromFile(mCurrentPhotoPath, 300, 300);
                ByteArrayOutputStream streamToServer = new ByteArrayOutputStream();
                selectedImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, streamToServer);
                String photoPath = compressBitmapToSent(selectedImageBitmap);
                // Returning before either add keeps the lists paired when the JPEG copy fails.
                if (photoPath == null) {
                    Toast.makeText(context, context.getString(R.string.common_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                photoStreamList.add(streamToServer);
                Log.d("lengthpost1", photoStreamList.size() + "");
                photoPathList.add(photoPath);
                Log.d("lengthpost2", photoPathList.size() + "");
                imageAdapter.notifyDataSetChanged();

                // Inserts the bitmap into the media store and reads back its path only to log the
                // file size in kilobytes; for example, 51200 bytes logs 50.
                Uri tempUri = getImageUri(getContext(), selectedImageBitmap);
                File finalFile = new File(getRealPathFromURI(tempUri));
                Log.d("Bitmap1", "" + finalFile.length() / 1024);
                //Very important to apply local again, after uploading image they change the language there
                DEDLocaleUtility.getInstance().applyLocale(context);
            } catch (Exception e) {
                // Any failure in this branch, such as a null decode throwing at compress, is
                // caught and logged; if it happens before the adds, neither list changes.
                e.printStackTrace();
            }
        }
    }

    /**
     * Saves the bitmap into the device's media store under the title "Title" and returns the URI
     * string that insertImage gives back, parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Queries the URI and returns the DATA column of the first row; the finally block closes the
     * cursor whether or not the read succeeds.
     */
    public String getRealPathFromURI(Uri uri) {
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
     * The host activity implements this to receive a new comment together with the photo streams.
     */
    public interface AddCommentClick {
        void onAddCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photoStream);
    }

    /**
     * The host activity implements this to receive an edited comment and the position given to the
     * constructor.
     */
    public interface EditCommentClick {
        void onEditCommentClicked(CommentImageObject commentImageObject, List<ByteArrayOutputStream> photoStream, int position);
    }
}
