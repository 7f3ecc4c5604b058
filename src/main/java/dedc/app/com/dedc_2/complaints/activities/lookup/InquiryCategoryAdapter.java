/*
 * Renders one RecyclerView row per InquiryCategory, labelled with the Arabic or English name
 * according to the locale singleton. The activity passed to the constructor must implement
 * InquiryCategoryInterface. It receives the tapped position through inquiryClick and resolves it
 * against its own list.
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
import dedc.app.com.dedc_2.db.model.InquiryCategory;

import java.util.List;

public class InquiryCategoryAdapter extends RecyclerView.Adapter<InquiryCategoryAdapter.LocationVH> {

    /**
     * Referenced, not copied, so reported positions match the caller's list; null gives zero rows.
     */
    private List<InquiryCategory> inquiryCategoryList;
    private Activity mActivity;
    private InquiryCategoryInterface mInquiryInterface;

    public interface InquiryCategoryInterface {
        void inquiryClick(int position);
    }

    public InquiryCategoryAdapter(Activity activity, List<InquiryCategory> inquiryCategoryList) {
        this.inquiryCategoryList = inquiryCategoryList;
        this.mActivity = activity;
        // Throws ClassCastException at construction when the activity does not implement
        // InquiryCategoryInterface.
        mInquiryInterface = (InquiryCategoryInterface) mActivity;
    }

    @Override
    public LocationVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves every row, so viewType is unused and every call inflates a new row.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        LocationVH vh = new LocationVH(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(LocationVH holder, final int position) {

        final InquiryCategory inquiryCategory = inquiryCategoryList.get(position);

        // The language is checked on every bind, so rows already on screen keep their old language
        // until they are rebound.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(inquiryCategory.nameAr);
        } else {
            holder.lookUpTV.setText(inquiryCategory.nameEn);
        }

        // Rebinding swaps in a new listener holding that bind's position.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInquiryInterface.inquiryClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (inquiryCategoryList != null ? inquiryCategoryList.size() : 0);
    }

    class LocationVH extends RecyclerView.ViewHolder {

        @BindView(R.id.lookUpTV)
        TextView lookUpTV;

        @BindView(R.id.baseLayout)
        RelativeLayout baseLayout;

        public LocationVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
