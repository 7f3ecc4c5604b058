package dedc.app.com.dedc_2.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the password grant at "/token": the bearer token, its type and its lifetime in seconds.
 */
public class LoginResponse {

    @SerializedName("access_token")
    private String access_token;
    @SerializedName("token_type")
    private String token_type;
    @SerializedName("expires_in")
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
