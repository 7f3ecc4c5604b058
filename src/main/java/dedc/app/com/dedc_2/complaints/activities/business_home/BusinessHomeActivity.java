/*
 * Shows a toolbar above a tab strip bound to a ViewPager whose pages come from
 * BusinessPagerAdapter, and keeps the toolbar title in step with the selected page. onCreate must
 * bind the views with ButterKnife before initActionBar and initPager run, because both use the
 * bound fields.
 */
package dedc.app.com.dedc_2.complaints.activities.business_home;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;

public class BusinessHomeActivity extends AbstractBaseAppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolBar;

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.pager)
    ViewPager pager;

    private BusinessPagerAdapter businessPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_home);
        // Binding fills toolBar, slidingTabs and pager; the two init calls below would hit null
        // fields without it.
        ButterKnife.bind(this);
        initActionBar();
        initPager();
    }

    private void initPager() {
        businessPagerAdapter = new BusinessPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(businessPagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title changes only when a page is selected; the starting title from
                // initActionBar matches page 0.
                setActionBarTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Forcing left-to-right keeps the tab order the same in right-to-left locales.
        slidingTabs.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        // The tab strip takes its tabs and their titles from the pager's adapter.
        slidingTabs.setupWithViewPager(pager);
    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        getSupportActionBar().setTitle(getString(R.string.business_complaint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    protected void setUpPresenter() {

    }

    private void setActionBarTitle(int position){
            // A position other than 0 or 1 leaves the current title unchanged.
            switch (position){
                case 0:
                    getSupportActionBar().setTitle(getString(R.string.business_complaint));
                    break;
                case 1:
                    getSupportActionBar().setTitle(getString(R.string.ded_business_inquiry));
                    break;
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the item is still passed on to the
        // superclass.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
