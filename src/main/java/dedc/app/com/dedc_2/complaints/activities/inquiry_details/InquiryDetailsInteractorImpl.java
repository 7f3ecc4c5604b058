/*
 * Runs the inquiry screen's network calls through DedUtils.getService() and turns each reply into
 * InquiryDetailsListener callbacks. getWorkFlow reads Data.Id, stores it in DedPrefs and passes it
 * on. getStartupStepAction parses the Data object into an Action. getEnquirySubmission passes the
 * Data string on as a reference id. On a 401 reply, the submission goes through generateAppToken,
 * which saves a new token and calls getEnquirySubmission again. The numOfTrails field is shared
 * across these repeated calls so the loop stays bounded. The Retrofit calls are enqueued, so every
 * result arrives later on the callback objects rather than as a return value.
 */
package dedc.app.com.dedc_2.complaints.activities.inquiry_details;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_inquiry.ComplaintObject;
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

public class InquiryDetailsInteractorImpl implements InquiryDetailsInteractor {
    /**
     * Counts token refreshes made after 401 replies to a submission. Any reply other than 401
     * resets it, and so does the 401 that finds the refreshes used up, so with the <= 3 check each
     * submission gets at most four refreshes (counts 0, 1, 2, 3).
     */
    private int numOfTrails = 0;

    @Override
    public void getWorkFlow(String entityId, final InquiryDetailsListener inquiryDetailsListener) {
        // enqueue returns at once; the outcome is delivered to onResponse for any HTTP reply,
        // including error codes, or to onFailure when no usable reply was obtained.
        DedUtils.getService().getWorkflowId(entityId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is rebuilt as an org.json JSONObject from its string form.
                        // A JSONException, such as a missing Id, is only printed, and no listener
                        // method is called.
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.has("Data")) {
                            JSONObject jsonObject = jsonObjectResponse.getJSONObject("Data");
                            // The id goes into DedPrefs before onSuccess runs, so anything that
                            // reacts to onSuccess can already read CONSUMER_INQUIRY_WF.
                            DedPrefs.setCONSUMER_INQUIRY_WF(jsonObject.getString("Id"));
                            inquiryDetailsListener.onSuccess(jsonObject.getString("Id"));
                        } else {
                            // A successful HTTP reply that has no Data key is still reported as
                            // the generic error.
                            inquiryDetailsListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    inquiryDetailsListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Retrofit reports transport problems such as lost connectivity or timeouts as
                // IOException, which gets the network message. Any other throwable, such as a body
                // conversion error, gets common_error.
                if (t instanceof IOException) {
                    inquiryDetailsListener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    inquiryDetailsListener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }


            }
        });
    }

    @Override
    public void getStartupStepAction(String startupId, final InquiryDetailsListener inquiryDetailsListener) {
        DedUtils.getService().getStartupStepAction(startupId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.has("Data")) {
                            JSONObject jsonObject = jsonObjectResponse.getJSONObject("Data");

                            // The whole Data object is handed to DedParser.parseActionObject, and
                            // the resulting Action goes to the action-specific success callback.
                            inquiryDetailsListener.onActionSucess(DedParser.parseActionObject(jsonObject));
                        } else {

                            // This method reports through onActionError rather than onError, so
                            // the listener can tell a failed action lookup from a failed workflow
                            // lookup.
                            inquiryDetailsListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    inquiryDetailsListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                if (t instanceof IOException) {
                    inquiryDetailsListener.onActionError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    inquiryDetailsListener.onActionError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }

            }
        });
    }

    @Override
    public void getEnquirySubmission(ComplaintObject complaintObject, InquiryDetailsListener listener) {
        DedUtils.getService().submitConsumerInquiry(complaintObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // The reset runs before the reply is examined. Any success or non-401 failure
                // starts the next submission with a full refresh budget, while consecutive 401s
                // keep accumulating.
                if (response.code() != 401) {
                    numOfTrails = 0;
                }
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObjectResponse = new JSONObject(response.body().toString());
                        if (jsonObjectResponse.has("Data")) {
                            // Here Data is read as a string, the reference id, unlike the other
                            // two methods where it is an object. A successful reply without Data
                            // calls no listener method.
                            String refId = jsonObjectResponse.getString("Data");
                            Log.d("ComplaintID", refId);
                            listener.onSubmissionSuccess(refId);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFails();
                    }
                } else if (response.code() == 401) {
                    // Worked case: after four refreshes the count is 4, so the fifth consecutive
                    // 401 fails this check. It then takes the branch below, which resets the count
                    // and reports onFails.
                    if (numOfTrails <= 3) {
                        generateAppToken(complaintObject, listener);
                        numOfTrails++;
                    } else {
                        numOfTrails = 0;
                        listener.onFails();
                    }
                }else{
                    // Any other unsuccessful code, for example 500, ends the submission with
                    // onFails, which carries no message.
                    listener.onFails();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Whatever kind of throwable arrives, the listener is told through onFails after
                // logging.
                if (t instanceof IOException) {
                    Log.e("Exception in response", "");
                } else {
                    Log.e("Exception in response", "");
                }

                listener.onFails();

            }
        });
    }


    /**
     * Fetches a fresh app token, saves it, then calls getEnquirySubmission again with the same
     * arguments. Errors are logged and reported to the listener through onFails.
     */
    private void generateAppToken(ComplaintObject complaintObject, InquiryDetailsListener listener) {
        // Builds the token request from fixed client credentials; the reply is handled in onNext
        // below.
        AppTokenRequest request = new AppTokenRequest("app", "APP_PASSWORD_PLACEHOLDER");
        ApiServiceFactory.getInstance().getFacade().generateAppToken(request).subscribe(new SimpleObserver<AppTokenResponse>() {
            @Override
            public void onError(Throwable error) {
                // A failed token request ends the submission with onFails. numOfTrails keeps its
                // raised value until a later reply resets it.
                Log.w("", error.toString());
                listener.onFails();
            }

            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
            }

            @Override
            public void onNext(AppTokenResponse appTokenResponse) {
                // The retry happens only when a reply with a non-null access token came back.
                // Otherwise the submission ends with onFails.
                if (appTokenResponse != null && appTokenResponse.getData().getAccessToken() != null) {
                    TokenManager.getInstance().saveAppToken(appTokenResponse.getData().getAccessToken());
                    // The token is saved before the submission is repeated with the same complaint
                    // and listener. The retry's reply then passes back through onResponse and the
                    // 401 counter.
                    getEnquirySubmission(complaintObject, listener);
                } else {
                    listener.onFails();
                }
            }
        });
    }


}
