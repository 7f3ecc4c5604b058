/*
 * Gson model carrying a single workflow Id string from JSON.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

public class Workflow {

    @SerializedName("Id")
    public String id;
}
