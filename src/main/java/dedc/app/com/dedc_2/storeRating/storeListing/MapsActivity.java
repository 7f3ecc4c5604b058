/*
 * Shows the stores received in the launch intent on a map, hosted in a StoresMapFragment inside
 * this activity's layout. onCreate reads the stores, binds the views, sets up the toolbar and the
 * floating button with a list icon, then loads the fragment. Pressing the button returns RESULT_OK
 * to the caller and closes the screen.
 */
package dedc.app.com.dedc_2.storeRating.storeListing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.BaseActivity;
import dedc.app.com.dedc_2.storeRating.models.Store;
import dedc.app.com.dedc_2.storeRating.storeListing.view.StoresMapFragment;

import java.util.ArrayList;

public class MapsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fabSwitchStoresView)
    FloatingActionButton fabSwitchStoresView;

    private ArrayList<Store> storeList;

    @Override
    protected void setUpPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // getParcelableArrayListExtra returns null if the caller omitted STORES_LIST_FRAGMENT; the
        // value goes to the fragment unchanged.
        storeList = getIntent().getParcelableArrayListExtra("STORES_LIST_FRAGMENT");
        // Binding must come before any use of toolbar or fabSwitchStoresView, which stay null
        // until then.
        ButterKnife.bind(this);
        fabSwitchStoresView.show();
        fabSwitchStoresView.setImageResource(R.drawable.ic_view_list);
        setToolbar(toolbar, getString(R.string.browseAllStores),true);
        loadFragment();
        fabSwitchStoresView.setOnClickListener(this);
    }

    private void loadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        StoresMapFragment storesMapFragment=StoresMapFragment.newInstance(storeList);
        // replace swaps out whatever is in mapFragmentContainer, so a recreated activity ends up
        // holding the newly built fragment instead of stacking a second one.
        fragmentTransaction.replace(R.id.mapFragmentContainer, storesMapFragment);
        fragmentTransaction.commit();

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fabSwitchStoresView) {
            // No data intent is attached; the caller only learns that the user left the map this
            // way.
            setResult(RESULT_OK);
            finish();
        }
    }
}
