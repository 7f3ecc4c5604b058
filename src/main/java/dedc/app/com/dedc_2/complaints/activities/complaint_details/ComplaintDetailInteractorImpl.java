/*
 * Runs the complaint screen's three Retrofit calls asynchronously and turns each reply into
 * listener callbacks. The workflow lookup stores the returned id in DedPrefs and reports onSuccess
 * or onError. The startup step action parses its "Data" object with DedParser and reports
 * onActionSucess or onActionError. A submission reports onSubmissionSuccess or onFail, and on HTTP
 * 401 it fetches a new app token and resubmits, counting retries in numOfTrails. Error texts are
 * localized strings from the application context, with network_error reserved for IOException
 * failures.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.util.Log;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.ComplaintObject;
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

public class ComplaintDetailInteractorImpl implements ComplaintDetailInteractor {

    /**
     * Counts token-refresh retries for submissions. Any reply other than 401 resets it, and so
     * does the 401 that finds the retries used up, so the limit applies to each submission.
     */
    private int numOfTrails = 0;

    @Override
    public void getWorkFlow(String workFlowRequest, final ComplaintDetailListener listener) {
        // The reply body is turned back into a string and re-parsed with org.json so the "Data"
        // wrapper can be read.
        DedUtils.getService().getWorkflowId(workFlowRequest).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        // A successful reply without "Data" is reported with the same common_error
                        // text as a parse failure.
                        if (jsonObject.has("Data")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            // The id is saved to preferences before the listener runs, so code
                            // reacting to onSuccess can already read it from DedPrefs.
                            DedPrefs.setCONSUMER_COMPLAINT_WF(dataObject.getString("Id"));
                            listener.onSuccess(dataObject.getString("Id"));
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
                // IOException covers transport problems such as no connection and maps to
                // network_error; any other throwable maps to common_error.
                if (t instanceof IOException) {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }
        });
    }


    @Override
    public void getStartupStepAction(String id, final ComplaintDetailListener listener) {
        DedUtils.getService().getStartupStepAction(id).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.has("Data")) {
                            JSONObject dataObject = jsonObject.getJSONObject("Data");
                            // Unlike the workflow call, success here hands a parsed Action object
                            // to the listener instead of a string.
                            listener.onActionSucess(DedParser.parseActionObject(dataObject));
                        } else {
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
    public void submitConsumerComplaint(final ComplaintObject complaintObject, final ComplaintDetailListener listener) {

        Log.v("complaintObject", complaintObject.toString());
        DedUtils.getService().submitConsumerComplaint(complaintObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Any status other than 401 ends the retry cycle, so the next 401 starts counting
                // from zero.
                if (response.code() != 401) {
                    numOfTrails = 0;
                }
                if (response.isSuccessful()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.has("Data")) {
                            // In this reply "Data" is the submission id itself, read as a string,
                            // rather than an object.
                            String submissionId = jsonObject.getString("Data");
                            listener.onSubmissionSuccess(submissionId);
                        } else {
                            listener.onFail();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail();
                    }
                }else if(response.code() == 401){
                    // Unauthorized: refresh the app token and resubmit, up to a few attempts
                    if (numOfTrails<=3) {
                        // With the check at 3 and the increment after it, four refreshes are
                        // allowed: the counter goes 0→1→2→3→4, and a fifth consecutive 401 finds
                        // 4, resets the counter and fails.
                        generateAppToken(complaintObject, listener);
                        // The counter rises right after the token request starts, so it is already
                        // updated when the asynchronous resubmission replies.
                        numOfTrails += 1;
                    }else{
                        numOfTrails = 0;
                        listener.onFail();
                    }
                }else
                    listener.onFail();
            }


            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Both branches report onFail; only the IOException branch also writes a log line.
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
     * Requests a new app token through the RxJava facade. On a token it saves the token in
     * TokenManager and calls submitConsumerComplaint again with the same complaint and listener,
     * closing the 401 retry loop.
     */
    private void generateAppToken(final ComplaintObject complaintObject, final ComplaintDetailListener listener) {
        AppTokenRequest request = new AppTokenRequest("app","APP_TOKEN_PASSWORD");
        ApiServiceFactory.getInstance().getFacade().generateAppToken(request).subscribe(new SimpleObserver<AppTokenResponse>() {
            @Override
            public void onNext(AppTokenResponse appTokenResponse) {
                // A null response or a null access token fails the submission without a resubmit.
                if (appTokenResponse != null && appTokenResponse.getData().getAccessToken() != null) {
                    Log.w("", "App token received");
                    TokenManager.getInstance().saveAppToken(appTokenResponse.getData().getAccessToken());
                    submitConsumerComplaint(complaintObject, listener);
                } else {
                    listener.onFail();
                }
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the token request ends the submission with onFail, and the retry
                // counter keeps its value.
                Log.w("", e.toString());
                listener.onFail();
            }
        });
    }
}
