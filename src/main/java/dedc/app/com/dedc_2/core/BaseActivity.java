package dedc.app.com.dedc_2.core;

import androidx.appcompat.widget.Toolbar;

/**
 * Base for screens that need no presenter of their own and show a plain toolbar.
 */
public class BaseActivity extends AbstractBaseAppCompatActivity {

    @Override
    protected void setUpPresenter() {
    }

    /**
     * Makes the toolbar this screen's action bar with the given title, and shows the up arrow
     * when showBack is true.
     */
    protected void setToolbar(Toolbar toolbar, String title, boolean showBack) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
    }
}
