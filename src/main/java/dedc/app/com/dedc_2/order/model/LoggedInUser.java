package dedc.app.com.dedc_2.order.model;

import dedc.app.com.dedc_2.api.response.ProfileResponse;

/**
 * The Data of GetLoggedInUser: the signed-in user's profile, with the AddressList that the address
 * screen lists.
 */
public class LoggedInUser extends ProfileResponse {
}
