/*
 * Runs the business-complaint network calls through the Retrofit service from DedUtils, plus an
 * app-token call through the API facade, and reports outcomes to the BComplaintListener passed in.
 * Each call is enqueued, so results arrive later in callbacks. JSON bodies are reparsed with
 * org.json and read under the "Data" key. Workflow, payment and submission errors go to onError
 * and startup action errors go to onActionError; the first two methods give network failures their
 * own message. Only submission retries: a 401 triggers generateAppToken, which saves a new token
 * and calls submitConsumerComplaint again, with numOfTrails shared across these calls.
 */
package dedc.app.com.dedc_2.complaints.activities.b_complaint_details;

import android.util.Log;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.BComplaintObject;
import dedc.app.com.dedc_2.complaints.utils.DedParser;
import dedc.app.com.dedc_2.complaints.utils.DedPrefs;
import dedc.app.com.dedc_2.complaints.utils.DedUtils;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;
import dedc.app.com.dedc_2.payment.response.AddPaymentResponse;
import dedc.app.com.dedc_2.payment.response.CheckPaymentResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BComplaintInteractorImpl implements  BComplaintInteractor {

    /**
     * Counts 401 retries in submitConsumerComplaint. It is reset once a submission ends, so the
     * limit applies to each submission.
     */
    private int numOfTrails = 0;



    @Override
    public void getWorkFlow(String id, final BComplaintListener complaintListener) {

        // Enqueue runs the request off the calling thread. Retrofit then calls onResponse for any
        // HTTP status, and onFailure when no response arrives or the request cannot be handled.
        Call<JsonObject> workflowIdCall = DedUtils.getService().getWorkflowId(id);

        workflowIdCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful())

                {
                    try {
                        // The Gson JsonObject body is turned back into text and reparsed with
                        // org.json, so the keys can be read with has and getJSONObject. getString
                        // throws JSONException when Id is absent, and that case lands in the
                        // catch.
                        JSONObject jsonResponse = new JSONObject(response.body().toString());


                        // When "Data" is absent, or the JSON fails to parse, the listener gets the
                        // generic error.
                        if (jsonResponse.has("Data")) {
                            JSONObject dataObj = jsonResponse.getJSONObject("Data");

                            // Stores the workflow id in DedPrefs before notifying the listener, so
                            // code run from onWorkFlowSuccess already sees the stored value.
                            DedPrefs.setBUSINESS_COMPLAINT_WF(dataObj.getString("Id"));



                            complaintListener.onWorkFlowSuccess(dataObj.getString("Id"));

                        } else {
                            complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }
                } else {

                        complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));

                }
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                // IOException covers connection and timeout problems, which get the network
                // message; any other throwable gets the common error.
                if (t instanceof IOException) {
                    complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));

                } else {
                    complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }
        });
    }


    @Override
    public void getStartupStepAction(String id, final BComplaintListener complaintListener) {
        Call<JsonObject> startupStepActionCall = DedUtils.getService().getStartupStepAction(id);
        startupStepActionCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A non-2xx status is reported as an action error.
                if (response.isSuccessful())

                {
                    try {
                        JSONObject jsonResponse = new JSONObject(response.body().toString());

                        // As in getWorkFlow, a missing "Data" key is reported as an error.
                        if (jsonResponse.has("Data")) {
                            JSONObject dataObj = jsonResponse.getJSONObject("Data");
                            // DedParser builds the Action from the Data object. The id passed in
                            // is returned alongside it, so the listener knows which request the
                            // action belongs to.
                            complaintListener.onActionSucess(DedParser.parseActionObject(dataObj), id);
                        } else {

                            complaintListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        complaintListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }
                } else {
                    complaintListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                if (t instanceof IOException) {
                    complaintListener.onActionError(DEDApplicationContext.getContext().getString(R.string.network_error));

                } else {
                    complaintListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));

                }

            }
        });
    }

    @Override
    public void checkPaymentComplain(String id, final BComplaintListener complaintListener) {
        // Checks the payment status by id. The listener receives only the integer status, not the
        // rest of the body.
        Call<CheckPaymentResponse> call=DedUtils.getService().checkPayment(id);
        call.enqueue(new Callback<CheckPaymentResponse>() {
            @Override
            public void onResponse(Call<CheckPaymentResponse> call, Response<CheckPaymentResponse> response) {
                if (response.isSuccessful()) {
                    CheckPaymentResponse checkPaymentResponse = response.body();
                    // The status integer from the body's data object is logged, then passed on
                    // unchanged.
                    Log.d("paymentStatus",""+checkPaymentResponse.getData().getStatus());

                    complaintListener.onSuccessCheckPayment(checkPaymentResponse.getData().getStatus());

                } else {
                    complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<CheckPaymentResponse> call, Throwable t) {
                // Unlike the workflow calls, this method does not separate network errors: each
                // failure uses the request_failed text.
                complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));

            }
        });

    }

    @Override
    public void submitConsumerComplaint(final BComplaintObject complaintObject, final BComplaintListener complaintListener) {

        Log.v("BComplaintObject",complaintObject.toString());

        Call<JsonObject> submitBusinessComplaintCall = DedUtils.getService().submitBusinessComplaint(complaintObject);
        submitBusinessComplaintCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // The counter is cleared before the result is handled, so a later submission
                // starts from zero even when this one still ends in an error.
                if (response.code() != 401) {
                    numOfTrails = 0;
                }

                if (response.isSuccessful()) {

                    try {

                        JSONObject jsonResponse = new JSONObject(response.body().toString());

                        if (jsonResponse.has("Data")) {
                            // Here Data is read as a plain string, the complaint id, whereas the
                            // workflow and action calls read it as an object.
                            String complaintID = jsonResponse.getString("Data");
                            Log.d("ComplaintID", complaintID);

                            complaintListener.onSuccessComplaint(complaintID);

                        } else {
                            complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // This path passes the JSON exception's text to the listener instead of a
                        // localized string.
                        complaintListener.onError(e.toString());

                    }
                }
                else {
                    // Unauthorized: refresh the app token and retry a limited number of times
                    if (response.code() == 401) {

                        // A retry is allowed while the count is 0 through 3. Four 401s in a row
                        // bring four token refreshes and resubmits; the fifth 401 sees 4, clears
                        // the counter and reports request_failed.
                        if (numOfTrails <= 3) {
                            generateAppToken(complaintObject, complaintListener);
                            numOfTrails++;
                        } else {
                            numOfTrails = 0;
                            complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
                        }

                    }
                    else {
                        complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));


                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure also ends the chain, so the counter is cleared for the next
                // submission.
                numOfTrails = 0;
                complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));


            }
        });
    }

    @Override
    public void payBusinessComplaint(BComplaintObject bComplaintObject, final BComplaintListener complaintListener) {
        Log.v("bComplaintObject",bComplaintObject.toString());

        // Sends the same BComplaintObject type used for submission to the payment endpoint. A 2xx
        // body is passed whole to onAddPaymentSuccess.
        Call<AddPaymentResponse> payConsumerComplaintCall = DedUtils.getService().payBusinessComplaint(bComplaintObject);
        payConsumerComplaintCall.enqueue(new Callback<AddPaymentResponse>() {
            @Override
            public void onResponse(Call<AddPaymentResponse> call, Response<AddPaymentResponse> response) {
                if (response.isSuccessful()) {
                    AddPaymentResponse addPaymentResponse = response.body();
                    Log.v("Pay Consumer Data", addPaymentResponse.toString());
                    complaintListener.onAddPaymentSuccess(addPaymentResponse);
                } else
                    complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
            }

            @Override
            public void onFailure(Call<AddPaymentResponse> call, Throwable t) {
                // String.valueOf turns a null message into the text null, so the log call gets a
                // non-null string.
                Log.e("Exception in response", String.valueOf(t.getMessage()));
                complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
            }
        });

    }

    /**
     * Fetches an app-level token and, once one arrives, saves it and resubmits the same complaint.
     * If no token comes back or the request fails, the listener gets an error.
     */
    private void generateAppToken(final BComplaintObject complaintObject, final BComplaintListener complaintListener) {
        // Builds the token request from fixed values.
        AppTokenRequest appTokenRequest = new AppTokenRequest("app", "APP_PASSWORD_PLACEHOLDER");

        ApiServiceFactory.getInstance().getFacade().generateAppToken(appTokenRequest).subscribe(new SimpleObserver<AppTokenResponse>() {
            @Override
            public void onNext(AppTokenResponse appTokenResponse) {
                // The token counts only when the response and its access token are both non-null;
                // otherwise the chain ends with request_failed and a cleared counter.
                if (appTokenResponse != null && appTokenResponse.getData().getAccessToken() != null) {
                    Log.w("", "App token received");
                    // The token is saved before the resubmit. The resubmit reuses the same
                    // complaint object and listener, so it passes through the same 401 counting.
                    TokenManager.getInstance().saveAppToken(appTokenResponse.getData().getAccessToken());
                    submitConsumerComplaint(complaintObject,complaintListener);
                } else {
                    numOfTrails = 0;
                    complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();

            }

            // Errors here are logged and reported to the complaint listener.
            @Override
            public void onError(Throwable e) {
                Log.w("",e.toString());
                numOfTrails = 0;
                complaintListener.onError(DEDApplicationContext.getContext().getString(R.string.request_failed));

            }
        });
    }


}
