/*
 * Runs three Retrofit requests for the comment screen and turns each reply into calls on a
 * CommentDetailsListener: a workflow lookup, a startup step action lookup and a comment
 * submission. Each reply body is turned into text and parsed again with org.json. Only a top-level
 * "Data" entry counts as a result, and anything else reaches the listener as an error message from
 * string resources. Submission is the only request that recovers from a 401: generateAppToken
 * fetches a new app token, saves it and calls submitConsumerComplaint again, and numOfTrails is
 * shared across those rounds to cap them.
 */
package dedc.app.com.dedc_2.complaints.activities.comment_details;

import android.util.Log;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.controller.ApiServiceFactory;
import dedc.app.com.dedc_2.api.request.AppTokenRequest;
import dedc.app.com.dedc_2.api.response.AppTokenResponse;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;
import dedc.app.com.dedc_2.complaints.activities.complaintobj.complaint_comment.ComplaintObject;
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

public class CommentDetailsInteractorImpl implements CommentDetailsInteactor {

    private CommentDetailsInteactor interactor;
    /**
     * Counts token refreshes after 401 replies to submitConsumerComplaint. It is reset when a
     * reply other than 401 arrives or the refreshes run out, so each submission gets its own
     * refreshes. Values 0 to 3 pass the
     * check, which allows four refreshes, and the fifth 401 goes to onError.
     */
    private int numOfTrails = 0;

    @Override
    public void getWorkFlow(String name, final CommentDetailsListener listener) {
        // A new Call is built for each invocation, and enqueue runs it asynchronously, so this
        // method returns before any listener method is called.
        Call<JsonObject> call = DedUtils.getService().getWorkflowId(name);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // The Gson JsonObject is printed to text and parsed again as an org.json
                        // JSONObject, so a "Data" that is not an object or lacks "Id" throws
                        // JSONException, which the catch below turns into the common error.
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.has("Data")) {
                            JSONObject dataObject = object.getJSONObject("Data");
                            // The id is saved to DedPrefs before the listener hears of it, so code
                            // run from onSuccess already sees the stored value; for example
                            // {"Data":{"Id":"7"}} stores "7" and then passes "7" on.
                            DedPrefs.setCONSUMER_INQUIRY_WF(dataObject.getString("Id"));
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
                // Retrofit reports transport problems such as no connection or a timeout as
                // IOException, which get the network message; any other throwable gets the common
                // message.
                if (t instanceof IOException) {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.network_error));
                } else {
                    listener.onError(DEDApplicationContext.getContext().getString(R.string.common_error));
                }
            }

        });
    }

    /**
     * Same shape as getWorkFlow, but results go to onActionSucess and onActionError, so the
     * presenter can tell an action reply from a workflow reply.
     */
    @Override
    public void getStartupStepAction(String actionId, final CommentDetailsListener listener) {
        Call<JsonObject> call = DedUtils.getService().getStartupStepAction(actionId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.has("Data")) {
                            JSONObject dataObject = object.getJSONObject("Data");
                            // The whole "Data" object goes to DedParser, and the Action it returns
                            // is passed on as is.
                            Action action = DedParser.parseActionObject(dataObject);
                            listener.onActionSucess(action);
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

    /**
     * Posts the complaint and reports the id found in "Data" through onSubmissionSucess; every
     * error path here, network or server, uses the same ded_server_error_msg text.
     */
    @Override
    public void submitConsumerComplaint(final ComplaintObject complaintObject, final CommentDetailsListener listener) {
        Call<JsonObject> call = DedUtils.getService().submitConsumerComment(complaintObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // A successful reply ends the retry round, so the next submission starts with
                    // a fresh refresh budget.
                    numOfTrails = 0;
                    try {
                        JSONObject object = new JSONObject(response.body().toString());
                        if (object.has("Data")) {
                            // Here "Data" is read as a plain string holding the new complaint's
                            // id, so {"Data":"C-12"} gives "C-12".
                            String ComplaintID = object.getString("Data");
                            Log.d("ComplaintID", ComplaintID);
                            listener.onSubmissionSucess(ComplaintID);
                        } else {
                            listener.onError(
                                    DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(
                                DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                    }

                } else if (response.code() == 401) {
                    // Unauthorized: refresh the app token and retry a limited number of times
                    if (numOfTrails <= 3) {
                        // The token request goes out first and the count rises after it;
                        // generateAppToken resubmits the same complaint object and listener, so a
                        // 401 on that resubmission comes back here with the raised count.
                        generateAppToken(complaintObject, listener);
                        numOfTrails++;
                    } else {
                        numOfTrails = 0;
                        listener.onError(
                                DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                    }
                } else {
                    numOfTrails = 0;
                    listener.onError(
                            DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Both branches give the same message, whereas the other two requests report
                // network failures with their own text.
                if (t instanceof IOException) {
                    listener.onError(DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                } else {
                    listener.onError(DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
                }
            }
        });

    }

    /**
     * Requests a new app token through the facade's observable. When the reply carries an access
     * token, it saves the token with TokenManager and runs submitConsumerComplaint again, which
     * builds a new Call instead of reusing the one that got the 401.
     */
    private void generateAppToken(final ComplaintObject complaintObject, final CommentDetailsListener listener) {
        AppTokenRequest appTokenRequest = new AppTokenRequest("app", "APP_TOKEN_PASSWORD");
        ApiServiceFactory.getInstance().getFacade().generateAppToken(appTokenRequest).subscribe(new SimpleObserver<AppTokenResponse>() {
            @Override
            public void onNext(AppTokenResponse value) {
                if (value != null) {
                    // A reply without an access token falls through to the error below instead of
                    // retrying.
                    if (value.getData().getAccessToken() != null) {
                        TokenManager.getInstance().saveAppToken(value.getData().getAccessToken());
                        submitConsumerComplaint(complaintObject, listener);
                        // Returning here keeps the error report below from firing after a retry
                        // has started.
                        return;
                    }

                }
                listener.onError(
                        DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
            }

            // This override adds nothing to SimpleObserver's own handling and calls no listener
            // method itself.
            @Override
            public void onNetworkFailure() {
                super.onNetworkFailure();
            }

            @Override
            public void onError(Throwable e) {
                // Logs with an empty tag, then reports the same server error text as a failed
                // submission.
                Log.w("", e.toString());
                listener.onError(
                        DEDApplicationContext.getApplicationInstance().getString(R.string.ded_server_error_msg));
            }
        });
    }
}
