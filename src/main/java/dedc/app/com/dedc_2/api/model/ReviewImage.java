/*
 * Maps one review image record to and from JSON with Gson, binding each public field to the
 * capitalised key in its @SerializedName, such as Id for id.
 */
package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

public class ReviewImage {

    @SerializedName("DMSId")
    public String dMSId;

    @SerializedName("Data")
    public String data;

    @SerializedName("Extension")
    public String extension;

    @SerializedName("Id")
    public String id;

    @SerializedName("Name")
    public String name;

    @SerializedName("Path")
    public String path;

    @SerializedName("Provider")
    public String provider;
}
