/*
 * Callback contract for requesting fragment changes, with separate phone and tablet variants, plus
 * a pop request.
 */
package dedc.app.com.dedc_2.core.generic;

import androidx.fragment.app.Fragment;

public interface OnFragmentChangeListener {
    void onFragmentChange(Fragment fragmentRef, boolean isReplace, boolean isEnable);

    void onFragmentChangeTablet(Fragment fragmentRef, boolean isReplace, boolean isEnable);

    void onFragmentPop();
}
