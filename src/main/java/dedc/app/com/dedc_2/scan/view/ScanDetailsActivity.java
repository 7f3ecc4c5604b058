/*
 * Shows the details of a product looked up by barcode. onCreate builds the page and binds the
 * views. When the launching intent carries a "barcode" extra, it shows a loading state and asks
 * the presenter for that product. The presenter is handed this activity as its ScannerView, whose
 * two callbacks either fill in the details or replace them with an error. The toolbar's close icon
 * finishes the activity.
 */
package dedc.app.com.dedc_2.scan.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.AbstractBaseAppCompatActivity;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.scan.ScanningViewPresenter;
import dedc.app.com.dedc_2.scan.adapter.ScanProductExpAdapter;
import dedc.app.com.dedc_2.scan.model.ScanDetails;

public class ScanDetailsActivity extends AbstractBaseAppCompatActivity implements ScannerView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.productImage)
  ImageView productImage;

  @BindView(R.id.ded_product_name)
  TextView productName;

  @BindView(R.id.expListViewPrices)
  ExpandableListView expListViewPrices;

  @BindView(R.id.lnrProductsDetails)
  LinearLayout lnrProductsDetails;

  @BindView(R.id.txtErrorScanProduct)
  TextView txtErrorScanProduct;

  private Context context;

  private ScanningViewPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    this.context = this;
    // The title-bar feature is requested before super.onCreate and before the layout is loaded,
    // because Android accepts window features only before content is set.
    if (isTablet(
        this.getApplicationContext()))
      this.getWindow()
              .requestFeature(Window.FEATURE_NO_TITLE); // Removing title bar

    super.onCreate(savedInstanceState);

    // The view is inflated with no parent and handed to pageState.loadView rather than set
    // directly. ButterKnife.bind comes after it so the lookups can find these views.
    View activityView =
        LayoutInflater.from(this).inflate(R.layout.ded_scan_details_main_view, null, false);
    pageState.loadView(this, activityView);

    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getString(R.string.ded_str_productdetails));
    }
    if (getSupportActionBar() != null) {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }

    initializeToolBarNavigation();

    // Without a "barcode" extra no request is made and the loading state is never shown.
    if (getIntent().getStringExtra("barcode") != null) {
      getProductDetails(getIntent().getStringExtra("barcode"));
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Re-applied on every resume so the up button keeps the close icon.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
    }
  }

  /**
   * Shows the loading state first. presenter is assigned in setUpPresenter, so that hook must have
   * run before this is called.
   */
  public void getProductDetails(String barcode) {
    pageState.onLoading(getString(R.string.loading_userorders));
    presenter.getScannedProductDetails(barcode);
  }

  private void initializeToolBarNavigation() {
    toolbar.setNavigationOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });
  }

  @Override
  protected void setUpPresenter() {
    presenter = new ScanningViewPresenter(this, this);
  }

  @Override
  public void onScanningResponseSuccess(ScanDetails scanDetails) {
    pageState.onSuccess();
    // The image loads asynchronously. The name follows the app's Arabic setting and uses the
    // English name otherwise.
    Picasso.with(context).load(scanDetails.productImageURL).into(productImage);
    if (DEDLocaleUtility.getInstance().isArabic()) {
      productName.setText(scanDetails.productNameAr);
    } else {
      productName.setText(scanDetails.productNameEn);
    }
    ScanProductExpAdapter scanProductExpAdapter =
        new ScanProductExpAdapter(
            context, scanDetails);
    expListViewPrices.setAdapter(scanProductExpAdapter);
    // Opens every group up front; for example, three groups expand 0, 1 and 2.
    for (int x = 0; x < scanProductExpAdapter.getGroupCount(); x++) {
      expListViewPrices.expandGroup(x);
    }
    // Returning true consumes the click, so tapping a header never collapses its group; the group
    // just stays expanded.
    expListViewPrices.setOnGroupClickListener(
        new ExpandableListView.OnGroupClickListener() {
          @Override
          public boolean onGroupClick(
              ExpandableListView parent, View v, int groupPosition, long id) {
            expListViewPrices.expandGroup(groupPosition);
            return true;
          }
        });
  }

  @Override
  public void onScanningFails(String message) {
    // onSuccess ends the loading state here too. The failure is shown by hiding the details block
    // and putting the message in the error text.
    pageState.onSuccess();
    lnrProductsDetails.setVisibility(View.GONE);
    txtErrorScanProduct.setText(message);
  }
}
