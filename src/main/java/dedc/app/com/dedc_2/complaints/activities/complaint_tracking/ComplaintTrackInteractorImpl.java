/*
 * Fetches one complaint's tracking record and turns the reply into a ComplaintTrackObject for the
 * listener. The request runs asynchronously. A 2xx body is read from Data.WorkflowRequest, taking
 * the id, the consumer's contact choices, the localized current step and the creation time, plus
 * task owner details from the first history entry that has one. A 401 reply calls
 * generateAppToken, which stores a fresh app token and repeats the same lookup with the same
 * listener; numOfTrails bounds how often that loop runs. Failures reach the listener as localized
 * messages through onError.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_tracking;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.complaints.utils.DedUtils;
import dedc.app.com.dedc_2.core.manager.TokenManager;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.SimpleObserver;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * numOfTrails lives on the instance, so overlapping lookups made through one instance draw on the
 * same retry budget.
 */
public class ComplaintTrackInteractorImpl implements ComplaintTrackInteractor {

    /**
     * Counts app-token regenerations on this instance. Any reply other than 401 resets it, and so
     * does the 401 that finds the regenerations used up.
     */
    private int numOfTrails = 0;

    @Override
    public void getComplaintTrack(String complaintCode, final ComplaintTrackListener listener) {

        // enqueue returns at once, and the reply arrives later in onResponse or onFailure.
        DedUtils.getService().getComplaintTrack(complaintCode).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Resetting on any non-401 reply means each new streak of 401 replies starts
                // counting from zero.
                if (response.code() != 401) {
                    numOfTrails = 0;
                }
                if (response.isSuccessful()) {
                    try {
                        // The Gson body is turned back into text and re-parsed with org.json. A
                        // parse error, or a getString or getJSONObject on a missing or mistyped
                        // key outside the history loop, jumps to the JSONException handler and
                        // reports an invalid id.
                        JSONObject complaintTrackObj = new JSONObject(response.body().toString());
                        // Only a body that holds Data reaches onSuccess; a body without it is
                        // reported as an error instead.
                        if (complaintTrackObj.has("Data")) {

                            ComplaintTrackObject complaintTrackObject = new ComplaintTrackObject();
                            JSONObject jsonObject = complaintTrackObj.getJSONObject("Data");
                            // Without WorkflowRequest no field is set, yet onSuccess still runs
                            // below with an empty record.
                            if (jsonObject.has("WorkflowRequest")) {
                                jsonObject = jsonObject.getJSONObject("WorkflowRequest");

                                if (jsonObject.has("RequestCode"))
                                    complaintTrackObject.setComplaintId(jsonObject.getString("RequestCode"));

                                if (jsonObject.has(DedKeys.CONSUMER_CHOICE_EMAIL_KEY))
                                    complaintTrackObject.setConsumerChoiceEmail(jsonObject.getString(DedKeys.CONSUMER_CHOICE_EMAIL_KEY));

                                if (jsonObject.has(DedKeys.CONSUMER_CHOICE_MOBILE_KEY))
                                    complaintTrackObject.setConsumerChoiceMobile(jsonObject.getString(DedKeys.CONSUMER_CHOICE_MOBILE_KEY));

                                // The current step must carry the name for the active language. If
                                // that key is missing, getString throws and the whole lookup ends
                                // as an invalid id.
                                if (jsonObject.has(DedKeys.Current_Step)) {
                                    JSONObject currentStep = jsonObject.getJSONObject(DedKeys.Current_Step);
                                    if (DEDLocaleUtility.getlocale() == DEDLocaleUtility.mArabicLocale) {
                                        complaintTrackObject.setStatus(currentStep.getString(DedKeys.arabic_name));
                                    } else {
                                        complaintTrackObject.setStatus(currentStep.getString(DedKeys.english_name));
                                    }
                                }


                                if (jsonObject.has(DedKeys.Created))
                                    complaintTrackObject.setComplaintDateTime(jsonObject.getString(DedKeys.Created));

                                if (jsonObject.has(DedKeys.History)) {
                                    JSONArray historyArray = jsonObject.getJSONArray(DedKeys.History);
                                    // Entries are checked in order, and the loop stops at the
                                    // first one holding a TaskOwner. For example, if entries 0 and
                                    // 1 lack it and entry 2 has it, only entry 2 supplies the
                                    // name, email and phone.
                                    for (int i = 0; i < historyArray.length(); i++) {
                                        // The try sits inside the loop, so a malformed entry is
                                        // logged and skipped rather than failing the whole record.
                                        try {
                                            if (historyArray.getJSONObject(i).has(DedKeys.TaskOwner)) {
                                                JSONObject TaskOwner = historyArray.getJSONObject(i).getJSONObject(DedKeys.TaskOwner);
                                                if (TaskOwner != null) {
                                                    // Unlike the step name above, the owner's name keys
                                                    // are optional: a missing key just leaves the
                                                    // employee name unset.
                                                    if (DEDLocaleUtility.getInstance().isArabic()) {
                                                        if (TaskOwner.has(DedKeys.UserNameAr))
                                                            complaintTrackObject.setEmployeeName(TaskOwner.getString(DedKeys.UserNameAr));
                                                    } else {
                                                        if (TaskOwner.has(DedKeys.UserNameEn))
                                                            complaintTrackObject.setEmployeeName(TaskOwner.getString(DedKeys.UserNameEn));

                                                    }
                                                    if (TaskOwner.has("Email"))
                                                        if (TaskOwner.has(DedKeys.EMAILAddress))
                                                            complaintTrackObject.setEmail(TaskOwner.getString(DedKeys.EMAILAddress));
                                                    if (TaskOwner.has(DedKeys.PhoneOffice))
                                                        complaintTrackObject.setPhone(TaskOwner.getString(DedKeys.PhoneOffice));
                                                    break;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                            listener.onSuccess(complaintTrackObject);
                        } else {
                            if (response.code() == 401) {
                                if (numOfTrails <= 3) {
                                    generateAppToken(complaintCode, listener);
                                    numOfTrails++;
                                } else {
                                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                                }
                            } else {
                                listener.onError(DEDApplicationContext.getContext().getString(R.string.ded_str_notvalidid));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(DEDApplicationContext.getContext().getString(R.string.ded_str_notvalidid));
                    }
                } else if (response.code() == 401) {
                    // Worked trace: the first 401 finds numOfTrails at 0, regenerates and sets it
                    // to 1. Counts 1, 2 and 3 regenerate as well. After four regenerations, the
                    // fifth 401 finds 4, resets the counter and reports the common error.
                    if (numOfTrails <= 3) {
                        generateAppToken(complaintCode, listener);
                        numOfTrails++;
                    } else {
                        numOfTrails = 0;
                        listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }
                } else {
                    // Any other non-2xx HTTP status is also reported as an invalid id rather than
                    // as a server error.
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.ded_str_notvalidid));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                // Retrofit passes an IOException for transport failures such as a lost connection,
                // and these get the network message. Any other throwable gets the common error.
                if (t instanceof IOException)
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));
                else
                    // error case
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
            }
        });
    }

    /**
     * Gets a new app token, stores it, then re-runs the same lookup with the same listener. If the
     * token call fails or returns no token, the listener is notified of the error.
     */
    private void generateAppToken(String complaintCode, ComplaintTrackListener listener) {
        AppTokenRequest appTokenRequest = new AppTokenRequest("app", "<APP_TOKEN_PASSWORD>");
        ApiServiceFactory.getInstance().getFacade().generateAppToken(appTokenRequest)
                .subscribe(new SimpleObserver<AppTokenResponse>() {
                    // A failed token call ends the chain with the common error and leaves
                    // numOfTrails at its current count.
                    @Override
                    public void onError(Throwable e) {
                        Log.w("", e.toString());
                        listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                    }

                    @Override
                    public void onNext(AppTokenResponse appToken) {
                        // A response without an access token ends the retry with an error callback.
                        if (appToken != null && appToken.getData() != null && appToken.getData().getAccessToken() != null) {
                            // The token is stored first, so the repeated lookup is issued only
                            // after the new token is saved.
                            TokenManager.getInstance().saveAppToken(appToken.getData().getAccessToken());
                            // This re-enters getComplaintTrack with the same listener, so the
                            // caller sees only the chain's final result and never the intermediate
                            // 401 replies.
                            getComplaintTrack(complaintCode, listener);

                        } else {
                            listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                        }
                    }

                    @Override
                    public void onNetworkFailure() {
                        super.onNetworkFailure();

                    }
                });

    }
}
