/*
 * Fetches a workflow by its key through an asynchronous Retrofit call and copies the returned data
 * id into the matching DedPrefs slot. The callback turns the Gson body back into text and reparses
 * it with org.json. A failed call, an unsuccessful response, an unknown key or a missing field
 * leaves the stored id as it was.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

import com.google.gson.JsonObject;

import dedc.app.com.dedc_2.complaints.utils.DedKeys;
import dedc.app.com.dedc_2.complaints.utils.DedPrefs;
import dedc.app.com.dedc_2.complaints.utils.DedUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the workflow registered under a consumer key (complaint, inquiry or comment)
 * and keeps its id in DedPrefs under that key. ConsumerListener declares no callbacks, so nothing
 * is reported back.
 */
public class ConsumerInteractorImpl implements ConsumerInteractor {

    @Override
    public void getWorkFlow(final String workFlowId, ConsumerListener listener) {
        DedUtils.getService().getWorkflowId(workFlowId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    try {
                        // A missing ID inside DATA makes getString throw JSONException, which is
                        // caught below and only logged.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.has(DedKeys.DATA)) {
                            String id = jsonObject.getJSONObject(DedKeys.DATA).getString(DedKeys.ID);
                            // The key the call was made with, not anything in the reply, picks the
                            // preference: a call with CONSUMER_INQUIRY_WF stores the id through
                            // setCONSUMER_INQUIRY_WF.
                            if (DedKeys.CONSUMER_COMPLAINT_WF.equals(workFlowId)) {
                                DedPrefs.setCONSUMER_COMPLAINT_WF(id);
                            } else if (DedKeys.CONSUMER_INQUIRY_WF.equals(workFlowId)) {
                                DedPrefs.setCONSUMER_INQUIRY_WF(id);
                            } else if (DedKeys.CONSUMER_COMMENT_WF.equals(workFlowId)) {
                                DedPrefs.setCONSUMER_COMMENT_WF(id);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network and conversion errors are only logged; no stored id changes.
                t.printStackTrace();
            }
        });
    }
}
