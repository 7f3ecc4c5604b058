/*
 * Holds one image attached to a review as a Gson-mapped object. Each field is tied to a
 * capitalized JSON key through @SerializedName. The constructor fills all five fields at once, and
 * the getters and setters read or replace them one at a time.
 */
package dedc.app.com.dedc_2.storeRating.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewImage  {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Extension")
    private String extension;
    @Expose
    @SerializedName("Data")
    private String data;
    /**
     * Serialized under the JSON key CRUD; the class only stores this string and never checks its
     * value.
     */
    @Expose
    @SerializedName("CRUD")
    private String cRUD;
    /**
     * Kept as a long, so sizes beyond the int range fit.
     */
    @Expose
    @SerializedName("FileSize")
    private long fileSize;

    public ReviewImage(String name, String extension, String data, String cRUD, long fileSize) {
        this.name = name;
        this.extension = extension;
        this.data = data;
        this.cRUD = cRUD;
        this.fileSize = fileSize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getcRUD() {
        return cRUD;
    }

    public void setcRUD(String cRUD) {
        this.cRUD = cRUD;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

}
