/*
 * Two no-argument callbacks that an implementer receives, one for each of a dialog's two outcomes.
 */
package dedc.app.com.dedc_2.navigation.views;

public interface DiloagItemClicked {
    void onDialogClicked();

    void onDialogClickedCancell();

}
