/*
 * Reads an ID query parameter from the launching Uri and places a CalendarViewFragment for that ID
 * into the container, under a toolbar that shows the budget details title. It reuses the
 * order-details layout and toolbar id.
 */
package dedc.app.com.dedc_2.smartConsumer;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.smartConsumer.presenter.SmartConsumerActivityPresenter;
import dedc.app.com.dedc_2.smartConsumer.view.CalendarViewFragment;

public class BudgetDetailsActivity extends AbstractBaseAppCompatActivity {
    private SmartConsumerActivityPresenter presenter;

    @BindView(R.id.toolbarOrderDetails)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.budgetDetails);
        // A missing Uri makes getQueryParameter throw a NullPointerException, which the catch
        // absorbs and the container stays empty; a Uri without an ID passes null to the fragment.
        Uri uri = getIntent().getData();
        try {
            String orderId = uri.getQueryParameter("ID");
            loadFragment(orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void loadFragment(String orderId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(
                R.id.lnrOrderDetailsFragmentContainer,
                CalendarViewFragment.newInstance(orderId,true));
        // replace removes any fragment already in the container, so only one calendar is shown at
        // a time.
        transaction.commit();
    }

    @Override
    protected void setUpPresenter() {

    }
}
