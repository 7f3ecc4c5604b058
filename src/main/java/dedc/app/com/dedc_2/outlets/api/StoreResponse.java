/*
 * Declares an empty store response type with no fields or methods.
 */
package dedc.app.com.dedc_2.outlets.api;

public class StoreResponse {
}
