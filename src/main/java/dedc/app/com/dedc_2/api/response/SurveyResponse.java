package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The site survey offered in the menu: its id and whether it is open for answers.
 */
public class SurveyResponse {
    @SerializedName("ID")
    @Expose
    private String iD;
    @SerializedName("IsOpen")
    @Expose
    private boolean isOpen;

    public String getiD() {
        return iD;
    }

    public boolean isOpen() {
        return isOpen;
    }
}
