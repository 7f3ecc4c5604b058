package dedc.app.com.dedc_2.api.request;

import dedc.app.com.dedc_2.api.response.CheckAvailabilityObject;

/**
 * The order to place: the checked order (CheckAvailabilityObject) with the chosen slot and payment
 * method filled in. Fields left null are left out of the JSON.
 */
public class PlaceOrderRequest extends CheckAvailabilityObject {

    public void setReferenceID(String referenceID) {
        setReferenceId(referenceID);
    }
}
