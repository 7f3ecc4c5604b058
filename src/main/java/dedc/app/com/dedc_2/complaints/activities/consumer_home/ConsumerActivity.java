/*
 * Hosts the consumer pages in a ViewPager with linked tabs and keeps the action bar title matched
 * to the current page. super.onCreate already runs setUpPresenter, so the presenter exists before
 * the views are bound here. After that the action bar is set up, then the pager and tabs.
 */
package dedc.app.com.dedc_2.complaints.activities.consumer_home;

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

/**
 * Three-page consumer screen (complaint, inquiry, comment) whose toolbar title follows the
 * selected page.
 */
public class ConsumerActivity extends AbstractBaseAppCompatActivity implements ConsumerView {

    @BindView(R.id.toolbar)
    Toolbar toolBar;

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    @BindView(R.id.pager)
    ViewPager pager;

    private ConsumerPagerAdapter consumerPagerAdapter;
    private ConsumerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_home);
        // Binding must come first, since initActionBar and initPager use toolBar, pager and
        // slidingTabs.
        ButterKnife.bind(this);
        initActionBar();
        initPager();
    }

    private void initPager() {
        consumerPagerAdapter = new ConsumerPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(consumerPagerAdapter);
        // Only positions 0 to 2 are mapped to titles in setActionBarTitle, so any other position
        // would leave the previous title showing.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setActionBarTitle(position);
            }
        });
        // Tabs are kept left-to-right, so their order stays fixed under a right-to-left locale.
        slidingTabs.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to follow
        // setAdapter above.
        slidingTabs.setupWithViewPager(pager);
    }

    private void initActionBar() {
        setSupportActionBar(toolBar);
        // Page 0's title; the page listener only runs when the page changes.
        getSupportActionBar().setTitle(getString(R.string.consumer_complaint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
    }

    @Override
    protected void setUpPresenter() {
        // Runs from the base class's onCreate, before the layout is set and the views are bound,
        // so the presenter must not touch views while it is being created.
        presenter = new ConsumerPresesnterImpl(this);
    }

    private void setActionBarTitle(int position) {
        switch (position) {
            case 0:
                getSupportActionBar().setTitle(getString(R.string.consumer_complaint));
                break;
            case 1:
                getSupportActionBar().setTitle(getString(R.string.ded_consumer_inquiry));
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.ded_consumer_comment));
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen; the event is still passed on to super, whose result
            // is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
