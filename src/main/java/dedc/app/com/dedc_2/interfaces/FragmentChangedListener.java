/*
 * Callback for a fragment reporting its title and type when it resumes.
 */
package dedc.app.com.dedc_2.interfaces;

public interface FragmentChangedListener {

    void onFragmentResumed(String title, int fragmentType);

}
