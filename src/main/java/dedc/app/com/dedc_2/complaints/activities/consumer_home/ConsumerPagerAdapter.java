/*
 * Feeds a view pager three fixed tabs: complaint, inquiry and comment. Both the fragments and the
 * localized titles are built once in the constructor and share index order, so position 0 is the
 * complaint tab in both.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dedc.app.com.dedc_2.DEDApplicationContext;
import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.fragments.comment.CommentFragment;
import dedc.app.com.dedc_2.complaints.fragments.complaint.ComplaintFragment;
import dedc.app.com.dedc_2.complaints.fragments.inquiry.InquiryFragment;

import java.util.ArrayList;
import java.util.List;

public class ConsumerPagerAdapter extends FragmentStatePagerAdapter {
    List<Fragment> mFragments = new ArrayList<Fragment>();
    private String[] titles;

    public ConsumerPagerAdapter(FragmentManager fm) {
        super(fm);
        // Titles are read once from the application context's string resources, so a language
        // change after construction does not reach this adapter.
        titles = new String[]{DEDApplicationContext.getContext().getString(R.string.complaint), DEDApplicationContext
                .getContext().getString(R.string.inquiry),DEDApplicationContext
                .getContext().getString(R.string.comment)};
        mFragments.add(new ComplaintFragment());
        mFragments.add(new InquiryFragment());
        mFragments.add(new CommentFragment());

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same pre-built instance on every call; any position outside 0 to 2 makes the
        // list throw IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed in step with mFragments, so the arrays must stay the same length and order.
        return titles[position];
    }
}
