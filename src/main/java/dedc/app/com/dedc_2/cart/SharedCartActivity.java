/*
 * Opens a shared cart from a URI. onCreate sets up the toolbar, reads the ID query parameter from
 * the intent data and hands it to DefaultCartFragment. On a tablet the fragment goes into
 * content_frame_details and content_frame is hidden; otherwise it fills lnrFragmentContainer.
 */
package dedc.app.com.dedc_2.cart;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;

public class SharedCartActivity extends AbstractBaseAppCompatActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_fragment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.cartDetails);
        // getData returns null when the activity starts without a URI; the exception that follows
        // is caught below, and no fragment is loaded.
        Uri intent = getIntent().getData();
        try {
            // A URI with no ID parameter gives a null id, which the fragment passes on to its
            // presenter.
            loadFragment(intent.getQueryParameter("ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadFragment(String id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // isTablet comes from the base activity and decides which container receives the fragment.
        if (isTablet(this)) {
            ((FrameLayout) findViewById(R.id.content_frame)).setVisibility(View.GONE);
            transaction.replace(R.id.content_frame_details, DefaultCartFragment.newInstance(id)).commit();
        } else {
            transaction.replace(R.id.lnrFragmentContainer, DefaultCartFragment.newInstance(id)).commit();
        }


    }

    @Override
    protected void setUpPresenter() {

    }
}
