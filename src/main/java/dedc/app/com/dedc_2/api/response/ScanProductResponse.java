/*
 * Envelope for a product scan: the status block under "Response" and the scanned item under "Data"
 * as a ScannedProduct.
 */
package dedc.app.com.dedc_2.api.response;

import com.google.gson.annotations.SerializedName;

import dedc.app.com.dedc_2.scan.model.ScannedProduct;

public class ScanProductResponse {

    @SerializedName("Response")
    public Response response;
    @SerializedName("Data")
    public ScannedProduct data;
    @SerializedName("AdditionalInfo")
    public Object additionalInfo;

}
