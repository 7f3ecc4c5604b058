/*
 * Shows the manage-profile screen: it sets up the toolbar with a back arrow and places one
 * ManageProfileFragment in a container chosen by device type. On tablets content_frame is hidden
 * and the fragment goes into content_frame_details; otherwise it goes into lnrFragmentContainer.
 * Up navigation is routed through onBackPressed.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.BaseActivity;

public class ManageProfileActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds this activity itself, set in onCreate.
     */
    private Context context;

    public static void startActivity(Context context){
        Intent intent = new Intent(context, ManageProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_profile);
        ButterKnife.bind(this);
        setToolbar(toolbar, getString(R.string.ded_str_manage_profile), true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        this.context = this;
        // Runs after binding and toolbar setup.
        loadFragment();
    }

    private void loadFragment() {
        // This is called from every onCreate, including after recreation, and replace swaps out
        // whatever the container held, so each container ends with one fragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isTablet(this)) {
            FrameLayout lnrFragmentContainer = findViewById(R.id.content_frame);
            lnrFragmentContainer.setVisibility(View.GONE);
            ft.replace(R.id.content_frame_details, new ManageProfileFragment()).commit();
        } else {
            ft.replace(R.id.lnrFragmentContainer, new ManageProfileFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks Up as handled once back navigation has run.
        onBackPressed();
        return true;
    }
}
