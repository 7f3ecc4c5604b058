/*
 * Callbacks through which a scan lookup reports either a product or an error message.
 */
package dedc.app.com.dedc_2.scan.view;

import dedc.app.com.dedc_2.scan.model.ScanDetails;

public interface ScannerView {
    void onScanningResponseSuccess(ScanDetails data);
    void onScanningFails(String errMsg);
}
