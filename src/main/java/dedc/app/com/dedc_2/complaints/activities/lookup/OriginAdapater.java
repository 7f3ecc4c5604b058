/*
 * Feeds a RecyclerView with a list of origins, showing each one's Arabic or English name according
 * to the current app locale and reporting taps by adapter position. The owning fragment also
 * receives the clicks. A tap on a row's container reaches that fragment's OriginOnClick with an
 * index into the same list the adapter reads.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.Origin;

import java.util.List;

public class OriginAdapater extends RecyclerView.Adapter<OriginAdapater.CommercialSectorVH> {
    private List<Origin> originList;
    private Fragment fragment;
    private OriginInterface originInterface;

    public interface OriginInterface {
        void OriginOnClick(int position);
    }

    public OriginAdapater(Fragment f, List<Origin> originList) {
        this.originList = originList;
        fragment = f;
        // The fragment must implement OriginInterface, or this cast throws ClassCastException when
        // the adapter is built.
        originInterface = (OriginInterface) fragment;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);
        CommercialSectorVH viewHolder = new CommercialSectorVH(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {
        Origin origin = originList.get(position);
        // The locale is checked on every bind, so rows bound again after a language switch show
        // the other name.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(origin.nameAr);
        } else {
            holder.lookUpTV.setText(origin.nameEn);
        }

        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                originInterface.OriginOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a crash.
        return originList != null ? originList.size() : 0;
    }

    class CommercialSectorVH extends RecyclerView.ViewHolder {

        @BindView(R.id.lookUpTV)
        TextView lookUpTV;
        @BindView(R.id.baseLayout)
        RelativeLayout baseLayout;

        public CommercialSectorVH(View itemView) {
            super(itemView);
            // Fills lookUpTV and baseLayout from the inflated row before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
