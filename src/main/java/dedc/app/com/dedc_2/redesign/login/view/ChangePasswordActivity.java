/*
 * startActivity opens the screen with no extras; onCreate binds the toolbar, titles it, swaps in a
 * back-arrow icon and then places a new ChangePasswordFragment in the container that suits the
 * device.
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

/**
 * Hosts ChangePasswordFragment under a toolbar; on tablets it goes into the details pane.
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        setToolbar(toolbar, getString(R.string.change_password_title), true);
        // Replaces the up indicator with the white back arrow; the tap itself is handled in
        // onSupportNavigateUp.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        loadFragment();
    }

    private void loadFragment() {
        // replace, not add, so a container that already holds a fragment ends up holding just the
        // new one.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isTablet(this)) {
            FrameLayout contentFrame = findViewById(R.id.content_frame);
            // On tablets content_frame is hidden and the fragment goes to content_frame_details
            // instead.
            contentFrame.setVisibility(View.GONE);
            ft.replace(R.id.content_frame_details, ChangePasswordFragment.newInstance()).commit();
        } else {
            ft.replace(R.id.lnrFragmentContainer, ChangePasswordFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Tapping up behaves exactly like pressing back.
        onBackPressed();
        return true;
    }
}
