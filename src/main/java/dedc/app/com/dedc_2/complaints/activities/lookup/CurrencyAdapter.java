/*
 * Shows one RecyclerView row per CurrencyCode, labelled with its Arabic or English name according
 * to the locale singleton. A tap sends only the row position to the activity passed in, which must
 * implement CurrencyCodeInterface. The activity then resolves the position against its own copy of
 * the list.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.CurrencyCode;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.CommercialSectorVH> {

    /**
     * Kept by reference, so positions sent through CurrencyCodeOnClick index the caller's list;
     * null means no rows.
     */
    private List<CurrencyCode> currencyCodeList;
    private Activity mActivity;
    private CurrencyCodeInterface mCurrencyCodeInterface;

    public interface CurrencyCodeInterface {
        void CurrencyCodeOnClick(int position);
    }

    public CurrencyAdapter(Activity activity, List<CurrencyCode> currencyCodeList) {
        this.currencyCodeList = currencyCodeList;
        this.mActivity = activity;
        // The cast fails with ClassCastException at construction if the activity lacks
        // CurrencyCodeInterface.
        mCurrencyCodeInterface = (CurrencyCodeInterface) mActivity;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        CommercialSectorVH vh = new CommercialSectorVH(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {

        final CurrencyCode currencyCode = currencyCodeList.get(position);

        // The language is read at each bind, so after a locale switch only rows bound afterwards
        // show the other name.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(currencyCode.nameAr);
        } else {
            holder.lookUpTV.setText(currencyCode.nameEn);
        }

        // Each bind installs a fresh listener that reports the position from that bind.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurrencyCodeInterface.CurrencyCodeOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (currencyCodeList != null ? currencyCodeList.size() : 0);
    }

    class CommercialSectorVH extends RecyclerView.ViewHolder {

        @BindView(R.id.lookUpTV)
        TextView lookUpTV;

        @BindView(R.id.baseLayout)
        RelativeLayout baseLayout;

        public CommercialSectorVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
