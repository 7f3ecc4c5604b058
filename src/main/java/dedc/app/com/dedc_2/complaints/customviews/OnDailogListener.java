package dedc.app.com.dedc_2.complaints.customviews;

/**
 * Provides the callbacks events for the custom ok/cancel dialog
 */
public interface OnDailogListener
{
    /**
     * Called by the ok button, before the dialog dismisses itself.
     */
    void onOK();
    void onCancel();
}
