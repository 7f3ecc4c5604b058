package dedc.app.com.dedc_2.api.response;

/**
 * The Data of the app token reply: the same keys as a login token, read through getAccessToken.
 */
public class AppTokenData extends NewLoginResponse {
}
