/*
 * Uploads the photos of one review to the server, one at a time, from a background service.
 * startService packs the file paths and the review id into the intent, and onStartCommand reads
 * them back. preparePhoto encodes the file at currentIndex into an AddReviewPhotoRequest, which
 * uploadPhoto sends. A success code advances the index, while API and network failures retry the
 * same photo; both then call preparePhoto again, so the chain runs until the index passes the end
 * of the list. currentIndex and noOfTrials are instance state shared by every step of that chain.
 */
package dedc.app.com.dedc_2.storeRating.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.exceptions.APIException;
import dedc.app.com.dedc_2.api.request.AddReviewPhotoRequest;
import dedc.app.com.dedc_2.api.response.APIResponse;
import dedc.app.com.dedc_2.core.helper.FileHelper;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.storeRating.models.ReviewImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotosService extends Service {
    private static final String KEY_PHOTOS_PATHS = "key_photos_paths";
    private static final String KEY_REVIEW_ID = "key_review_id";
    private List<String> photoPathList;
    private String reviewId;
    /**
     * noOfTrials starts at 1, so a photo gets its first attempt plus up to three retries before it
     * is skipped.
     */
    private final int maxTrials = 3;
    private int currentIndex = 0;
    private int noOfTrials = 1;

    public static void startService(Context context, List<String> photoList, String reviewId) {
        Intent intent = new Intent(context, UploadPhotosService.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type.
        intent.putStringArrayListExtra(KEY_PHOTOS_PATHS, new ArrayList<>(photoList));
        intent.putExtra(KEY_REVIEW_ID, reviewId);
        context.startService(intent);

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            photoPathList = intent.getStringArrayListExtra(KEY_PHOTOS_PATHS);
            reviewId = intent.getStringExtra(KEY_REVIEW_ID);
            // Without a review id or at least one path, no upload is started.
            if (TextUtils.isEmpty(reviewId) || photoPathList == null || photoPathList.size() <= 0) {
                return super.onStartCommand(intent, flags, startId);
            }
            preparePhoto();

        }


        return super.onStartCommand(intent, flags, startId);
    }

    private void preparePhoto() {

        // Once currentIndex reaches the list size, the chain ends here without another request.
        if (currentIndex < photoPathList.size()) {
            File imgFile = new File(photoPathList.get(currentIndex));
            try {
                // The whole file is encoded into a string in memory; if reading or encoding
                // throws, the stack trace is printed and no request is made for this photo or any
                // later one.
                ReviewImage reviewImage = new ReviewImage(imgFile.getName(), FileHelper.getFileExtension(imgFile.getName()), FileHelper.encodeFileToString(imgFile), "1", imgFile.length());

                ArrayList<ReviewImage> reviewImagesList = new ArrayList<>();
                reviewImagesList.add(reviewImage);

                // Each request carries exactly one image, tied to the review id.
                AddReviewPhotoRequest.WorkflowRequest workflowRequest = new AddReviewPhotoRequest.WorkflowRequest(reviewId);
                AddReviewPhotoRequest.RequestDetails requestDetails = new AddReviewPhotoRequest.RequestDetails(reviewImagesList);
                AddReviewPhotoRequest addReviewPhotoRequest = new AddReviewPhotoRequest(workflowRequest, requestDetails);

                uploadPhoto(addReviewPhotoRequest);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void uploadPhoto(AddReviewPhotoRequest addReviewPhotoRequest) {
        ApiServiceFactory.getInstance().getFacade().addReviewPhoto(addReviewPhotoRequest).subscribe(new SimpleObserver<APIResponse>() {
            @Override
            public void onNext(APIResponse response) {
                super.onNext(response);

                // Only code 0 moves on to the next photo; a non-zero code ends the chain without a
                // retry.
                if (response.response.code == 0) {
                    currentIndex++;
                    preparePhoto();
                }

            }

            @Override
            public void onAPIError(APIException error) {
                super.onAPIError(error);
                // Example: with noOfTrials at 3 the photo is sent again and the counter becomes 4;
                // the next failure then skips the photo and resets the counter to 1 for the
                // following one.
                if (noOfTrials <= maxTrials) {
                    preparePhoto();
                    noOfTrials++;
                } else {
                    currentIndex++;
                    resetTrials();
                    preparePhoto();
                }

            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
                // Network failures use the same retry count and skip rule as API errors.
                if (noOfTrials <= maxTrials) {
                    preparePhoto();
                    noOfTrials++;
                } else {
                    currentIndex++;
                    resetTrials();
                    preparePhoto();
                }

            }
        });
    }

    private void resetTrials() {
        noOfTrials = 1;
    }
}
