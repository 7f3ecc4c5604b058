package dedc.app.com.dedc_2.complaints.utils;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;
import dedc.app.com.dedc_2.payment.AddPaymentRequest;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;
import dedc.app.com.dedc_2.payment.response.CheckPaymentResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Declares the Retrofit endpoints of the complaints API, relative to the base address DedUtils
 * configures. Four GETs fetch a workflow id by key, the startup step action for a workflow id
 * (such as one returned by getWorkflowId), a request's track by code, and the last payment status.
 * Five PUTs submit complaint, inquiry and comment bodies, and two POSTs add payments. Each method
 * returns a lazy Retrofit Call that does nothing until it is executed or enqueued. Eight methods
 * answer with a raw Gson JsonObject, and three use typed payment responses.
 */
public interface DedService {

    @GET("workflow/")
    Call<JsonObject> getWorkflowId(@Query("key") String key);

    @GET("workflow/GetStartupStepAction")
    Call<JsonObject> getStartupStepAction(@Query("workflowId") String workflow_id);

    /**
     * All five submit methods PUT to the same path, so only the JSON body differs, and Gson builds
     * it from the fields of each object.
     */
    @PUT("request/")
    Call<JsonObject> submitConsumerComplaint(@Body dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject complaintObject);

    @PUT("request/")
    Call<JsonObject> submitConsumerInquiry(@Body dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject requestObject);

    @PUT("request/")
    Call<JsonObject> submitConsumerComment(@Body ComplaintObject requestObject);

    @PUT("request/")
    Call<JsonObject> submitBusinessComplaint(@Body BComplaintObject businessComplaintObject);

    @PUT("request/")
    Call<JsonObject> submitBusinessInquiry(@Body BinquiryObject b_inquriyObject);

    /**
     * Same path as the submits, but a GET that carries the request code as a query parameter.
     */
    @GET("request/")
    Call<JsonObject> getComplaintTrack(@Query("code") String code);

    //payment
    @POST("Payment/AddPayment")
    Call<AddPaymentResponse> payConsumerComplaint(@Body AddPaymentRequest addPaymentRequest);

    /**
     * Unlike payConsumerComplaint, this posts the whole business complaint object to a different
     * path, not an AddPaymentRequest.
     */
    @POST("Payment/AddPaymentRequest")
    Call<AddPaymentResponse> payBusinessComplaint(@Body BComplaintObject bComplaintObject);

    @GET("Payment/checkLastPaymentStatus")
    Call<CheckPaymentResponse> checkPayment(@Query("TRN_SRL_NO") String TRN_SRL_NO);


}
