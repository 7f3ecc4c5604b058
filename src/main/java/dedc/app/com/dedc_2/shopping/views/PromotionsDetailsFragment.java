/*
 * Shows one promotion's details and lets the user add it to the basket, which holds items from a
 * single branch. The promotion and the optional selected branches arrive as Parceler-wrapped
 * arguments, and onCreateViewImpl fills the views from them. Text comes from the English or the
 * Arabic fields depending on the current locale. The add button adds directly when the basket is
 * empty or already holds the promotion's branch. Otherwise it opens an AddToBasketDialog, whose
 * choice goes to the host activity.
 */
package dedc.app.com.dedc_2.shopping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.api.response.PromotionsResponse;
import dedc.app.com.dedc_2.core.AbstractBaseFragment;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.generic.Presenter;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.shopping.Basket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class PromotionsDetailsFragment extends AbstractBaseFragment {

    @BindView(R.id.permit_number)
    DedTextView permitNumber;

    @BindView(R.id.valid_until)
    DedTextView validUntil;

    @BindView(R.id.ded_promotion_price)
    DedTextView unitPrice;

    @BindView(R.id.ded_promotion_header)
    DedTextView title;

    @BindView(R.id.promotion_details)
    DedTextView txtPromotionDetails;

    @BindView(R.id.header)
    LinearLayout mLinearLayout;

    @BindView(R.id.ded_promotion_detail_title_textView)
    DedTextView mTitleTextView;

    @BindView(R.id.ded_promotion_detail_branch_textView)
    DedTextView mBranchNameTextView;

    @BindView(R.id.ded_promotions_detail_imageView)
    AppCompatImageView mPromotionImageView;

    @BindView(R.id.circulerImage)
    ImageView circulerImage;

    @BindView(R.id.addToCartIV)
    RelativeLayout addToCartIV;

    private List<Branch> slectedBranches;
    private PromotionsResponse promotiondetails;
    private OnAddToBasket onaddBasket;
    private Unbinder unbinder;

    @Override
    protected View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.ded_fragment_promotions_details, container, false);

        unbinder = ButterKnife.bind(this, mainView);

        // "promotiondetails" is read whenever arguments exist, while "selectedBranches" is read
        // only when that key is present. With no arguments, promotiondetails stays null and every
        // view keeps its layout default.
        if (getArguments() != null) {
            if (getArguments().containsKey("selectedBranches"))
                slectedBranches = Parcels.unwrap(getArguments().getParcelable("selectedBranches"));
            promotiondetails = Parcels.unwrap(getArguments().getParcelable("promotiondetails"));
        }
        if (promotiondetails != null) {
            if (promotiondetails.getPermitNumber() != null)
                permitNumber.setText(promotiondetails.getPermitNumber());
            if (promotiondetails.getExpirationDate() != null) {
                validUntil.setText(convertDateFormat(promotiondetails.getExpirationDate()));
            }
            // English fields are used only when the current locale equals the English locale,
            // ignoring case. Every other locale falls through to the Arabic fields.
            if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
                if (promotiondetails.getTitleEn() != null)
                    title.setText(promotiondetails.getTitleEn());

                if (promotiondetails.getSummaryEn() != null)
                    txtPromotionDetails.setText(promotiondetails.getSummaryEn());

                mTitleTextView.setText(promotiondetails.getTitleEn());
                mBranchNameTextView.setText(promotiondetails.getBranchNameEn());
            } else {
                if (promotiondetails.getTitleAr() != null)
                    title.setText(promotiondetails.getTitleAr());
                if (promotiondetails.getSummaryAr() != null)
                    txtPromotionDetails.setText(promotiondetails.getSummaryAr());
                mTitleTextView.setText(promotiondetails.getTitleAr());
                mBranchNameTextView.setText(promotiondetails.getBranchNameAr());
            }
            // The price is shown through String.valueOf, with no currency or rounding applied.
            unitPrice.setText(String.valueOf(promotiondetails.getUnitPrice()));
            // imageUrl feeds the large image and image feeds the circular one. Both use the same
            // drawable while loading and on error.
            Picasso.with(getActivity()).load(promotiondetails.getImageUrl()).placeholder(R.drawable.ded_image_loading_icon)
                    .error(R.drawable.ded_image_loading_icon).into(mPromotionImageView);
            Picasso.with(getActivity()).load(promotiondetails.getImage()).placeholder(R.drawable.ded_image_loading_icon)
                    .error(R.drawable.ded_image_loading_icon).into(circulerImage);
        }

        // Giving the header a click listener makes it clickable, so it absorbs taps instead of
        // passing them to the views behind it.
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return mainView;
    }

    @OnClick(R.id.addToCartIV)
    public void OnAddBasket() {
        if (Basket.getInstance().getProducts().isEmpty()) {
            // The branch is recorded before the host is notified, so later additions compare
            // against it.
            Basket.getInstance().addBranch(promotiondetails.getBranch());
            onaddBasket.onAddBasket(promotiondetails);
        } else if (Basket.getInstance().getBranchesList() != null) {

            // The basket may only hold items from one branch; otherwise ask to clear it
            boolean isBranchAdded = false;
            for (int i = 0; i < Basket.getInstance().getBranchesList().size(); i++) {
                if (Basket.getInstance().getBranchesList().get(i).id.equals(promotiondetails.BranchId)) {
                    isBranchAdded = true;
                    onaddBasket.onAddBasket(promotiondetails);
                    break;
                }
            }
            if (!isBranchAdded) {
                // The dialog casts getActivity() to its own callback interface. Its accept label
                // is the clear_basket string, which AddToBasketDialog compares with ded_str_ok to
                // choose between adding and clearing.
                new AddToBasketDialog(getActivity(), promotiondetails, getString(R.string.add_basket_warning), getString(R.string.clear_basket), getString(R.string.dont_Add)).show();
            }
        }
    }

    /**
     * Parses the pattern "yyyy-MM-dd'T'HH:mm:ss" and outputs the day without a leading zero
     * followed by the full month name, both in the default locale. If parsing fails, inputDate
     * stays null and format throws. The outer catch swallows that, so an unparsable input returns
     * an empty string.
     */
    private String convertDateFormat(String input) {
        String date = "";
        try {
            String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
            String outputPattern = "d MMMM";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

            Date inputDate = null;
            try {
                inputDate = inputFormat.parse(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            date = outputFormat.format(inputDate);
            System.out.println(".....Date..." + date);
        } catch (Exception e) {
        }
        return date;
    }


    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder afterwards means a repeated onDestroyView skips the unbind, which
        // would otherwise throw on an already-cleared binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An unchecked cast: a host that does not implement OnAddToBasket throws
        // ClassCastException at attach.
        onaddBasket = (OnAddToBasket) context;
    }

    /**
     * Implemented by the host activity, which receives the promotion to add once OnAddBasket has
     * allowed it.
     */
    public interface OnAddToBasket {
        void onAddBasket(PromotionsResponse promotiondetails);
    }
}
