/*
 * Hosts an EditProfileFragment under a toolbar with the edit-profile title and a back arrow. On
 * tablets the fragment goes into a detail container and the main content frame is hidden;
 * otherwise it goes into a single container. The up button behaves like the back button.
 */
package dedc.app.com.dedc_2.redesign.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.BaseActivity;

public class EditProfileActivity extends BaseActivity {
    private Context context;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts this screen from any context, passing no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        // Binding must happen before setToolbar, which reads the bound toolbar field.
        ButterKnife.bind(this);
        setToolbar(toolbar, getString(R.string.ded_str_edit_profile), true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        context = this;
        loadFragment();
    }

    private void loadFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tablet layout has two panes: content_frame is hidden and the fragment fills
        // content_frame_details.
        if (isTablet(this)) {
            FrameLayout contentFrame = findViewById(R.id.content_frame);
            contentFrame.setVisibility(View.GONE);
            transaction.replace(R.id.content_frame_details, EditProfileFragment.newInstance()).commit();
        } else {
            transaction.replace(R.id.lnrFragmentContainer, EditProfileFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to back navigation and returns true to mark the up action as handled.
        onBackPressed();
        return true;
    }
}
