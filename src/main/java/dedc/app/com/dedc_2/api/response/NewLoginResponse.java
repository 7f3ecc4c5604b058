package dedc.app.com.dedc_2.api.response;

import dedc.app.com.dedc_2.api.model.LoginResponse;

/**
 * The same token reply as LoginResponse, read through camel-case accessors.
 */
public class NewLoginResponse extends LoginResponse {

    public String getAccessToken() {
        return getAccess_token();
    }

    public String getTokenType() {
        return getToken_type();
    }

    public int getExpiresIn() {
        return getExpires_in();
    }
}
