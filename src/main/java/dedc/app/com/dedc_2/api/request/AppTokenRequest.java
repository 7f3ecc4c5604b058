package dedc.app.com.dedc_2.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's own credentials, exchanged for the token used before a user signs in.
 */
public class AppTokenRequest {
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Password")
    @Expose
    private String password;

    public AppTokenRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
