/*
 * Runs the outlet (store) search screen. onCreate hands the inflated filter layout to pageState,
 * binds views, fills the filter drawer's outlet-type list from DBLookUp, and puts a StoreFragment
 * into ded_store_layout under the tag "Outlet". Child fragments ask this activity to swap screens
 * through onFragmentChange or onFragmentChangeTablet. CURRENT_FRAGMENT records which screen is in
 * front and drives the toolbar title and back handling. Presenter results come back through the
 * OutletView callbacks: a branch list goes to the StoreFragment, and on tablets the first branch
 * also opens in a detail pane, while on phones setOutletDetails starts OutletDetailActivity.
 */
package dedc.app.com.dedc_2.outlets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.customviews.DedButton;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.customviews.RatingBar;
import dedc.app.com.dedc_2.core.generic.OnFragmentChangeListener;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.db.DBLookUp;
import dedc.app.com.dedc_2.db.model.OutletTypes;
import dedc.app.com.dedc_2.outlets.adapter.OutletTypeListAdapter;
import dedc.app.com.dedc_2.outlets.fragment.AddStoreFragment;
import dedc.app.com.dedc_2.outlets.fragment.OutletAddReviewDialog;
import dedc.app.com.dedc_2.outlets.fragment.StoreFragment;
import dedc.app.com.dedc_2.outlets.model.service.business.OutletTypesListItem;
import dedc.app.com.dedc_2.outlets.model.service.business.presenter.OutletView;
import dedc.app.com.dedc_2.outlets.model.service.business.presenter.OutletsPresenter;
import dedc.app.com.dedc_2.redesign.outlet.OutletDetailActivity;
import dedc.app.com.dedc_2.redesign.outlet.view.LocateOnMapFragment;
import dedc.app.com.dedc_2.redesign.outlet.view.OutletDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class OutletsActivity extends AbstractBaseAppCompatActivity implements RecyclerViewClickListener, OnFragmentChangeListener, RatingBar.OnRatingChanged, OutletView, StoreFragment.StoreFragmentListener, OutletDetailFragment.OutletDetailListener {

    @BindView(R.id.search_button)
    DedButton searchbtn;

    @BindView(R.id.ded_filter_action_drawer)
    DrawerLayout filterDrawerLayout;

    @BindView(R.id.ded_search_outlet_list)
    RecyclerView filterOutletTypes;

    @BindView(R.id.ded_outlet_type_check_list)
    AppCompatCheckBox outletAllTypeChk;

    @BindView(R.id.ded_filter_store_rating_count)
    DedTextView ratingCount;

    @BindView(R.id.ded_outlet_rating_bar)
    RatingBar ratingBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Assigned only in onCreateOptionsMenu; onBackPressed and onOptionsItemSelected read it, so
     * both run after the menu has been created.
     */
    private SearchView searchView;
    private ArrayList<OutletTypesListItem> outletTypesListItems;
    private OutletTypeListAdapter outletTypeListAdapter;
    /**
     * One shared name for every back-stack entry pushed by onFragmentChange and
     * onFragmentChangeTablet.
     */
    private final String BACKSTACK_TAG = "outlet_backstack_tag";
    /**
     * Holds one of the three screen codes below and is compared with ==. Its start value 0 equals
     * STORE_FRAGMENT.
     */
    private int CURRENT_FRAGMENT = 0;
    /**
     * The codes follow the navigation depth: store list (0) → add store (2) → locate on map (1).
     * onBackPressed walks them in reverse.
     */
    private int STORE_FRAGMENT = 0;
    private int LOCATEONMAP_FRAGMENT = 1;
    private int ADDSTORE_FRAGMENT = 2;
    private OutletsPresenter outletsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; pageState.loadView takes the view, so the bound ids must exist
        // in this layout.
        View page = LayoutInflater.from(this).inflate(R.layout.ded_outlet_search_filter_layout, null, false);
        pageState.loadView(this, page);
        CURRENT_FRAGMENT = STORE_FRAGMENT;
        // Binding has to come before setSupportActionBar and initializeOutletFilterRecycler,
        // because both read fields that bind assigns.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // initializeOutletFilterRecycler must run after setSupportActionBar, and so must
        // loadStoreFragment, which calls getSupportActionBar().setTitle and needs the toolbar
        // already installed.
        initializeOutletFilterRecycler();
        loadStoreFragment();
        setFragmentChangeListener();
    }

    @OnClick(R.id.search_button)
    public void onSearchClicked() {
        // Only closes the drawer. The search itself is not started from here.
        filterDrawerLayout.closeDrawers();
    }

    private void setFragmentChangeListener() {
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    public void onBackStackChanged() {
                        Fragment fragment = getVisibleFragment();
                        if (fragment != null) {
                            if (fragment.getClass().getName().equalsIgnoreCase(StoreFragment.class.getName())) {

                            }
                        }
                    }
                });
    }

    /**
     * Returns the first visible fragment in the order FragmentManager.getFragments() lists them,
     * or null if none is visible. On tablets, where the list and the detail pane are both visible,
     * the earlier-added fragment wins.
     */
    public Fragment getVisibleFragment(){
        FragmentManager fragmentManager = OutletsActivity.this.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments != null){
            for(Fragment fragment : fragments){
                if(fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    @Override
    protected void setUpPresenter() {
        // The presenter receives this activity as its view. getBranches forwards to it, and the
        // results return through onBranchesResponse or onBranchResponseError.
        outletsPresenter = new OutletsPresenter(this);
    }

    private void loadStoreFragment() {
        // A fresh StoreFragment is created on each call; initialiseFragment replaces whatever the
        // container held.
        StoreFragment storeFragment = new StoreFragment();
        initialiseFragment(storeFragment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ded_search_tool_bar_menu, menu);
        // Keeps the search item's action view so back handling can collapse it later.
        SearchView searchView = (SearchView) menu.findItem(R.id.ded_menu_search).getActionView();
        this.searchView = searchView;
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item opens the drawer only when the drawer is closed. Any other item, such as
        // the home arrow, and the filter item while the drawer is open, fall to the else branch.
        // There an open drawer is closed and the event is consumed; otherwise search is collapsed
        // and the tap acts as back. Example: the home arrow with the drawer closed ends up in
        // onBackPressed.
        if (item.getItemId() == R.id.ded_menu_filter && !filterDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            filterDrawerLayout.openDrawer(Gravity.RIGHT);
        } else {
            if (filterDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                filterDrawerLayout.closeDrawer(Gravity.RIGHT);
                return true;
            }
            if (searchView.hasFocus())
                searchView.setIconified(true);
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press; no fragment is popped.
        if (filterDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            filterDrawerLayout.closeDrawer(Gravity.RIGHT);
            return;
        }
        if (searchView.hasFocus())
            searchView.setIconified(true);
        // Rewinds the screen code one step. LOCATEONMAP (1) becomes ADDSTORE (2) with the
        // add-store title, and ADDSTORE or STORE becomes STORE (0). Example: store → add store →
        // map gives 0, 2, 1; pressing back twice gives 2, then 0.
        if (CURRENT_FRAGMENT == LOCATEONMAP_FRAGMENT) {
            CURRENT_FRAGMENT = ADDSTORE_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_add_store_title);
        } else if (CURRENT_FRAGMENT == ADDSTORE_FRAGMENT || CURRENT_FRAGMENT == STORE_FRAGMENT) {
            CURRENT_FRAGMENT = STORE_FRAGMENT;
            getSupportActionBar().setTitle(R.string.ded_str_search_store_title);
        }
        System.out.println("CURRENT_FRAGMENT " + CURRENT_FRAGMENT);
        // The superclass pops the top back-stack entry, or finishes the activity when the stack is
        // empty.
        super.onBackPressed();
    }

    /**
     * Builds one unselected item per outlet type, in the order DBLookUp returns them; only the
     * display name is copied.
     */
    private void initializeOutletFilterRecycler() {
        outletTypesListItems = new ArrayList<>();
        List<OutletTypes> outletTypes = DBLookUp.getOutletTypeList();
        for (int i = 0; i < outletTypes.size(); i++) {
            OutletTypesListItem outletTypesListItem = new OutletTypesListItem();
            outletTypesListItem.setDisplayName(outletTypes.get(i).displayName);
            outletTypesListItem.setSelected(false);
            outletTypesListItems.add(outletTypesListItem);
        }

        // The adapter is given outletTypesListItems itself, so onCheckChanged's changes to the
        // items appear after notifyDataSetChanged.
        outletTypeListAdapter = new OutletTypeListAdapter(outletTypesListItems, this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        filterOutletTypes.setLayoutManager(linearLayoutManager2);
        filterOutletTypes.setAdapter(outletTypeListAdapter);

    }

    private void initialiseFragment(Fragment fragment) {
        // Every call resets the screen code and title to the store list, whatever fragment is
        // passed. The replace is not added to the back stack, so pressing back from it leaves the
        // activity.
        CURRENT_FRAGMENT = STORE_FRAGMENT;
        getSupportActionBar().setTitle(R.string.ded_str_search_store_title);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // onBranchesResponse finds the store list by the tag "Outlet".
        transaction.replace(R.id.ded_store_layout, fragment, "Outlet").commit();
    }

    @Override
    public void recyclerViewListClicked(Object object, View v, int position) {
    }

    @Override
    public void onFragmentChange(Fragment fragment, boolean addToBackStack, boolean isReplace) {
        if (fragment != null) {
            if (fragment.getClass().getName().equalsIgnoreCase(AddStoreFragment.class.getName())) {
                CURRENT_FRAGMENT = ADDSTORE_FRAGMENT;
                getSupportActionBar().setTitle(R.string.ded_str_add_store_title);
            } else if (fragment.getClass().getName().equalsIgnoreCase(LocateOnMapFragment.class.getName())) {
                CURRENT_FRAGMENT = LOCATEONMAP_FRAGMENT;
                getSupportActionBar().setTitle(R.string.ded_str_locate_on_google_map);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (addToBackStack)
            if (isReplace)
                fragmentManager.beginTransaction().replace(R.id.ded_store_layout, fragment).addToBackStack(BACKSTACK_TAG).commit();
            else
                fragmentManager.beginTransaction().add(R.id.ded_store_layout, fragment).addToBackStack(BACKSTACK_TAG).commit();
        else if (isReplace)
            fragmentManager.beginTransaction().replace(R.id.ded_store_layout, fragment).commit();
        else
            fragmentManager.beginTransaction().add(R.id.ded_store_layout, fragment).commit();

    }

    @Override
    public void onFragmentChangeTablet(Fragment fragment, boolean addToBackStack, boolean isReplace) {
        if (fragment != null) {
            if (fragment.getClass().getName().equalsIgnoreCase(AddStoreFragment.class.getName())) {
                CURRENT_FRAGMENT = ADDSTORE_FRAGMENT;
                getSupportActionBar().setTitle(R.string.ded_str_add_store_title);
            } else if (fragment.getClass().getName().equalsIgnoreCase(LocateOnMapFragment.class.getName())) {
                CURRENT_FRAGMENT = LOCATEONMAP_FRAGMENT;
                getSupportActionBar().setTitle(R.string.ded_str_locate_on_google_map);
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (addToBackStack)
            if (isReplace)
                fragmentManager.beginTransaction().replace(R.id.ded_content_layout, fragment).addToBackStack(BACKSTACK_TAG).commit();
            else
                fragmentManager.beginTransaction().add(R.id.ded_content_layout, fragment).addToBackStack(BACKSTACK_TAG).commit();
        else if (isReplace)
            fragmentManager.beginTransaction().replace(R.id.ded_content_layout, fragment).commit();
        else
            fragmentManager.beginTransaction().add(R.id.ded_content_layout, fragment).commit();
    }

    @Override
    public void onFragmentPop() {
        // Routed through onBackPressed so that a pop requested by a fragment also updates
        // CURRENT_FRAGMENT and the title.
        onBackPressed();
    }

    @OnCheckedChanged(R.id.ded_outlet_type_check_list)
    public void onCheckChanged(AppCompatCheckBox checkBox) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkBox.isChecked()) {
                    for (OutletTypesListItem outletTypesListItem : outletTypesListItems) {
                        outletTypesListItem.setSelected(true);
                        outletTypeListAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (OutletTypesListItem outletTypesListItem : outletTypesListItems) {
                        outletTypesListItem.setSelected(false);
                        outletTypeListAdapter.notifyDataSetChanged();
                    }
                }
            }

        });

    }

    @Override
    public void ratingChanged(int rating, int outofrating) {
        String countFormat = "";
        Log.e("Rating Bar Count", "" + rating);
        switch (rating) {
            case 1:
                countFormat = getString(R.string.ded_str_onestar);
                break;
            case 2:
                countFormat = getString(R.string.ded_str_twostar);
                break;
            case 3:
                countFormat = getString(R.string.ded_str_3star);
                break;
            case 4:
                countFormat = getString(R.string.ded_str_4star);
                break;
            case 5:
                countFormat = getString(R.string.ded_str_5star);
                break;
        }
        ratingCount.setText(countFormat);
    }

    /**
     * On tablets, passes the id to the OutletDetailFragment already in content_store_details; if
     * that pane holds no such fragment, nothing happens. On phones, opens OutletDetailActivity
     * with the id stored under STORE_DETAIL_KEY.
     */
    public void setOutletDetails(String storeId) {
        if (isTablet(getApplicationContext())) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_store_details);
            if (fragment instanceof OutletDetailFragment) {
                ((OutletDetailFragment) fragment).getStoreDetails(storeId);
            }
        } else {
            Intent intent = new Intent(this, OutletDetailActivity.class);
            intent.putExtra(OutletDetailFragment.STORE_DETAIL_KEY, storeId);
            startActivity(intent);
        }
    }

    @Override
    public void onBranchesResponse(List<Branch> response) {
        pageState.onSuccess();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.ded_str_search_store_title);
        Fragment outletFragment = getSupportFragmentManager().findFragmentByTag("Outlet");

        if (outletFragment instanceof StoreFragment) {
            ((StoreFragment) outletFragment).bindData(response);
        }

        // On tablets a non-empty list also loads response.get(0) into the detail pane.
        // disallowAddToBackStack means back never restores an earlier pane. Example: for a list
        // [A, B], A's id is put in the fragment's arguments.
        if (response != null && response.size() > 0)
            if (isTablet(getApplicationContext())) {
                CURRENT_FRAGMENT = STORE_FRAGMENT;
                getSupportActionBar().setTitle(R.string.ded_str_search_store_title);
                OutletDetailFragment outletDetailFragment = new OutletDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putString(OutletDetailFragment.STORE_DETAIL_KEY, response.get(0).id);
                outletDetailFragment.setArguments(bundle);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content_store_details, outletDetailFragment, "OutletDetails")
                        .disallowAddToBackStack()
                        .commit();
            }
    }

    @Override
    public void getBranches() {
        // Loading is shown before the request starts, so a slow response leaves the loading state
        // on screen.
        pageState.onLoading();
        outletsPresenter.getStores();
    }

    @Override
    public void onLoading() {
        pageState.onLoading();
    }

    @Override
    public void onSuccess() {
        pageState.onSuccess();
    }

    @Override
    public void onError() {
        pageState.onError();
    }

    @Override
    public void onBranchResponseError(String error) {
        // The page always enters the error state; a snackbar appears only when the message is
        // non-empty.
        pageState.onError();
        if (!TextUtils.isEmpty(error))
            displaySnackBar(error);
    }

    @Override
    public void onWriteReviewOnTab(String id, String storeName) {
        // A new dialog is shown on each call, registered under the tag "OutletAddReviewDialog".
        OutletAddReviewDialog outletAddReviewDialog = new OutletAddReviewDialog();
        outletAddReviewDialog.show(getSupportFragmentManager(), "OutletAddReviewDialog");
    }
}
