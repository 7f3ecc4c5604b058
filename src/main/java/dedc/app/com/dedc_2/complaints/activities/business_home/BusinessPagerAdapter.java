/*
 * Holds the fragments for a tab pager built around a fixed pair of business pages, with tab labels
 * read from the application context's string resources. The list and the titles array are filled
 * once in the constructor, and the three overrides only read them by position.
 */
package dedc.app.com.dedc_2.complaints.activities.business_home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BComplaintFragment;
import dedc.app.com.dedc_2.complaints.fragments.b_complaint.BInquiryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Two fixed tabs: business complaint (page 0) and business inquiry (page 1), in the order
 * BusinessHomeActivity titles them. Title i labels fragment i.
 */
public class BusinessPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getItem hands back these same two instances for positions 0 and 1, and any other position
     * makes List.get throw.
     */
    List<Fragment> mFragments = new ArrayList<Fragment>();
    private String[] titles;

    public BusinessPagerAdapter(FragmentManager fm) {
        super(fm);
        // The titles are read once at construction, so a language change after that only shows up
        // in a newly built adapter.
        titles = new String[]{DEDApplicationContext.getContext().getString(R.string.complaint), DEDApplicationContext
                .getContext().getString(R.string.inquiry)};
        mFragments.add(new BComplaintFragment());
        mFragments.add(new BInquiryFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, which keeps it in step with getItem; titles must
        // have at least as many entries or getPageTitle throws.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
