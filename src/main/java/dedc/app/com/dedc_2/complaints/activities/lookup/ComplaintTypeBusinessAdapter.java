/*
 * Feeds a RecyclerView with one row per ComplaintTypeBusiness, each showing the Arabic or English
 * name depending on the locale singleton. The adapter does not act on clicks itself: it hands the
 * tapped row's position to the activity given to the constructor, which must implement
 * ComplaintTypeInterface and resolve the position against its own list. Rows whose English or
 * display name equals "Others" keep their slot and click area but have their text hidden.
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
import dedc.app.com.dedc_2.db.model.ComplaintTypeBusiness;

import java.util.List;

public class ComplaintTypeBusinessAdapter extends RecyclerView.Adapter<ComplaintTypeBusinessAdapter.CommercialSectorVH> {

    /**
     * Held by reference, not copied, so the callback's position indexes the same list the caller
     * owns; null yields zero rows.
     */
    private List<ComplaintTypeBusiness> complaintTypeList;
    private Activity mActivity;
    private ComplaintTypeInterface mCsInterface;

    public interface ComplaintTypeInterface {
        void complaintTypeOnClick(int position);
    }

    public ComplaintTypeBusinessAdapter(Activity activity, List<ComplaintTypeBusiness> complaintTypeList) {
        this.complaintTypeList = complaintTypeList;
        this.mActivity = activity;
        // Throws ClassCastException at construction if the activity does not implement
        // ComplaintTypeInterface.
        mCsInterface = (ComplaintTypeInterface) mActivity;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses the same look_up_row layout, so viewType is ignored and each call builds
        // a fresh holder.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        CommercialSectorVH vh = new CommercialSectorVH(itemLayoutView);
        return vh;
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {

        final ComplaintTypeBusiness complaint = complaintTypeList.get(position);

        // The comparison is exact and case-sensitive, so "others" stays visible. Visibility is set
        // in both branches because a recycled holder keeps whatever state its previous row left.
        if (complaint.nameEn.equals("Others") || complaint.displayName.equals("Others")) {
            holder.lookUpTV.setVisibility(View.GONE);
        } else {
            holder.lookUpTV.setVisibility(View.VISIBLE);
        }

        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(complaint.nameAr);
        } else {
            holder.lookUpTV.setText(complaint.nameEn);
        }

        // A new listener replaces the old one on each bind and reports the position given at that
        // bind.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCsInterface.complaintTypeOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (complaintTypeList != null ? complaintTypeList.size() : 0);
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
