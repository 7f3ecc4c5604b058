/*
 * Turns an org.json object into an Action by writing it out as JSON text and letting Gson map that
 * text onto the Action fields.
 */
package dedc.app.com.dedc_2.complaints.utils;

import com.google.gson.Gson;

import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.Action;

import org.json.JSONObject;

public class DedParser {


    public static Action parseActionObject(JSONObject object) {

        Gson gson = new Gson();

        // A new Gson is built on each call. JSON keys bind to Action fields by name, and keys with
        // no matching field are ignored. A null object fails at toString.
        Action action = gson.fromJson(object.toString(), Action.class);
        return action;
    }


}
