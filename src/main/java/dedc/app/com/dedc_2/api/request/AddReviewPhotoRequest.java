/*
 * Builds the JSON body that adds images to an existing review. Gson writes a WorkflowRequest
 * object holding the review's Id and a RequestDetails object holding the ImagesLst array. Both
 * parts are fixed at construction and have no setters.
 */
package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.storeRating.models.ReviewImage;

import java.util.List;

/**
 * Attaches images to a review that was already submitted; the workflow request names that review
 * by its id.
 */
public class AddReviewPhotoRequest {
    @SerializedName("WorkflowRequest")
    @Expose
    private WorkflowRequest workflowRequest;
    @SerializedName("RequestDetails")
    @Expose
    private RequestDetails requestDetails;

    public AddReviewPhotoRequest(WorkflowRequest workflowRequest, RequestDetails requestDetails) {
        this.workflowRequest = workflowRequest;
        this.requestDetails = requestDetails;
    }

    public static class WorkflowRequest {
        @SerializedName("Id")
        @Expose
        private String id;

        public WorkflowRequest(String id) {
            this.id = id;
        }
    }

    public static class RequestDetails {
        @SerializedName("ImagesLst")
        @Expose
        private List<ReviewImage> images;

        /**
         * Stores the caller's list itself, so items added to it before the request is serialised
         * are sent too.
         */
        public RequestDetails(List<ReviewImage> images) {
            this.images = images;
        }
    }
}
