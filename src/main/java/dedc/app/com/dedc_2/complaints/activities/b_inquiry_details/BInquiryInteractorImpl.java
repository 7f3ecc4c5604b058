/*
 * Performs the business-inquiry network calls through the shared Retrofit service and turns each
 * reply into a listener callback. Each successful reply is reparsed with org.json and must carry a
 * "Data" field; anything else becomes a generic error message. Only submission retries: a 401
 * triggers generateAppToken, which saves a fresh app token and calls submitConsumerComplaint
 * again, with numOfTrails carried across these rounds. Workflow ids are also stored in DedPrefs
 * before the listener hears of them.
 */
package dedc.app.com.dedc_2.complaints.activities.b_inquiry_details;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.activities.b_complaintobj.inquiry.BinquiryObject;
import dedc.app.com.dedc_2.complaints.utils.DedParser;
import dedc.app.com.dedc_2.complaints.utils.DedPrefs;
import dedc.app.com.dedc_2.complaints.utils.DedUtils;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BInquiryInteractorImpl implements BInquiryInteractor {

    /**
     * Counts 401-triggered token refreshes for this instance. A successful submission resets it,
     * and so does the 401 that finds the refreshes used up, before it reports the failure.
     */
    private int numOfTrails= 0;

    @Override
    public void getWorkFlow(String id, final BInquiryListener listener) {
        // Enqueue runs asynchronously, so nothing is returned here; the callback methods below
        // deliver the result later.
        DedUtils.getService().getWorkflowId(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson JsonObject body is printed back to text and reparsed as an
                        // org.json object so the has and get lookups below can be used.
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        if (jsonObject1.has("Data")) {
                            JSONObject data = jsonObject1.getJSONObject("Data");
                            // The id is cached in preferences before the listener is told, so a
                            // listener that reads DedPrefs already sees it. A missing "Id" throws
                            // JSONException and ends in the common error instead.
                            DedPrefs.setBUSINESS_INQUIRY_WF(data.getString("Id"));
                            listener.onWorkFlowSuccess(data.getString("Id"));
                        } else {
                            listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }

                } else {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // IOException covers transport problems such as no connection or a timeout and
                // gets the network message; any other throwable gets the generic one.
                if (t instanceof IOException) {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }
        });

    }

    @Override
    public void getStartupStepAction(final String workflowId,final BInquiryListener listener) {
        DedUtils.getService().getStartupStepAction(workflowId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        if (jsonObject1.has("Data")) {
                            JSONObject data = jsonObject1.getJSONObject("Data");
                            // The workflow id is passed back alongside the parsed Action so the
                            // receiver knows which workflow the action belongs to.
                            listener.onActionSucess(DedParser.parseActionObject(data),workflowId);
                        }else{
                            // Failures in this call go to onActionError rather than onError, which
                            // keeps them apart from workflow lookup errors.
                            listener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }

                } else {
                    listener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (t instanceof IOException) {
                    listener.onActionError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    listener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }
        });
    }

    @Override
    public void submitConsumerComplaint(final BinquiryObject complaintObject,final BInquiryListener listener) {
        Gson gson=new Gson();
        // This JSON text is built only for the log line; Retrofit serializes complaintObject
        // itself for the request.
        String json=gson.toJson(complaintObject);
        Log.e("jsossn,",json);
        DedUtils.getService().submitBusinessInquiry(complaintObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {

                        JSONObject jsonObject1 = new JSONObject(response.body().toString());
                        if (jsonObject1.has("Data")) {
                            // "Data" is read as a string and handed on unchanged as the submission
                            // result.
                            String data = jsonObject1.getString("Data");
                            numOfTrails = 0;
                            listener.onSubmissionSuccess(data);
                        } else {
                            listener.onFail();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail();
                    }

                } else if(response.code() == 401) {
                    // The check runs before the increment, so counts 0 through 3 each allow a
                    // refresh: four consecutive 401s are retried, and the fifth, seeing 4, fails.
                    if(numOfTrails<=3){
                        generateAppToken(complaintObject,listener);
                        numOfTrails=numOfTrails+1;
                    }else{
                        numOfTrails = 0;
                        listener.onFail();
                    }

                }else{
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Both branches report onFail; the IOException branch also writes a log entry with
                // an empty message.
                if (t instanceof IOException) {
                    listener.onFail();
                    Log.e("Exception in response", "");
                } else {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Obtains a new app token and, when one arrives, repeats the submission with the same object
     * and listener, which starts another round of the 401 handling above.
     */
    private void generateAppToken(final BinquiryObject complaintObject, final BInquiryListener listener) {
        final AppTokenRequest appTokenRequest = new AppTokenRequest("app", "APP_PASSWORD_PLACEHOLDER");
        ApiServiceFactory.getInstance().getFacade().generateAppToken(appTokenRequest).subscribe(new SimpleObserver<AppTokenResponse>() {

            @Override
            public void onNext(AppTokenResponse response) {
                // If no access token comes back, nothing is resubmitted and the listener gets
                // onFail.
                if (response != null && response.getData().getAccessToken() != null) {
                    // save in the token manager
                    TokenManager.getInstance().saveAppToken(response.getData().getAccessToken());
                    // The resubmission goes through the full submit path, so a further 401
                    // increments numOfTrails again.
                    submitConsumerComplaint(complaintObject,listener);
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onNetworkFailure() {
                // Only the base SimpleObserver handling runs here; this class adds nothing of its
                // own for network failures.
                super.onNetworkFailure();
            }

            // A failed token request is logged and reported to the listener as a failure.
            @Override
            public void onError(Throwable e) {
                Log.w("", e.toString());
                listener.onFail();
            }
        });
    }
}
