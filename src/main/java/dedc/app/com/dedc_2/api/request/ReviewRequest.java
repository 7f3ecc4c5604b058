package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.api.model.Actions;
import dedc.app.com.dedc_2.api.model.Criteria;
import dedc.app.com.dedc_2.api.model.ReviewImage;
import dedc.app.com.dedc_2.api.model.Workflow;

import java.util.ArrayList;
import java.util.List;

/**
 * Review of an outlet sent to the store workflow. The caller fills requestDetails; the presenter
 * puts the fetched workflow and its startup action into workflowRequest before sending.
 */
public class ReviewRequest {

    @SerializedName("RequestDetails")
    public RequestDetails requestDetails = new RequestDetails();
    @SerializedName("WorkflowRequest")
    public WorkflowRequest workflowRequest = new WorkflowRequest();

    public static class RequestDetails {
        @SerializedName("BranchId")
        public String branchId;
        @SerializedName("ReviewTitle")
        public String reviewTitle;
        @SerializedName("FullText")
        public String fullText;
        @SerializedName("Score")
        public int score;
        @SerializedName("Criterias")
        public List<Criteria> criterias = new ArrayList<>();
        @SerializedName("ReviewImages")
        public List<ReviewImage> reviewImages = new ArrayList<>();
    }

    public static class WorkflowRequest {
        @SerializedName("Workflow")
        public Workflow workflow;
        @SerializedName("Action")
        public Actions actions;
    }
}
