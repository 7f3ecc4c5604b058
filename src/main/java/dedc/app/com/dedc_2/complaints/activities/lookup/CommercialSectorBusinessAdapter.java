/*
 * Lists CommercialSectorBusiness entries in RecyclerView rows built from look_up_row, with the row
 * text chosen by the current Arabic or English locale. Row taps report the adapter position to the
 * hosting Activity through CSInterface. Entries named Others keep a clickable row with their text
 * hidden. The holder, listener interface and click flow match those of the plain commercial sector
 * adapter.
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
import dedc.app.com.dedc_2.db.model.CommercialSectorBusiness;

import java.util.List;

public class CommercialSectorBusinessAdapter extends RecyclerView.Adapter<CommercialSectorBusinessAdapter.CommercialSectorVH> {
    private List<CommercialSectorBusiness> commercialSectorList;

    private Activity mActivity;
    private CSInterface mCsInterface;

    public CommercialSectorBusinessAdapter(Activity mActivity, List<CommercialSectorBusiness> commercialSectorList) {
        this.commercialSectorList = commercialSectorList;
        this.mActivity = mActivity;
        // The activity must implement this adapter's own CSInterface, or construction fails with
        // ClassCastException.
        this.mCsInterface = (CSInterface) mActivity;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);
        return new CommercialSectorVH(view);
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {
        final CommercialSectorBusiness commercialSector = commercialSectorList.get(position);
        // Visibility is set in both branches because holders are reused. Without the else branch,
        // a row that once held Others would stay blank for later items.
        if (commercialSector.nameEn.equals("Others")||commercialSector.displayName.equals("Others")) {
            holder.lookUpTV.setVisibility(View.GONE);
        } else {
            holder.lookUpTV.setVisibility(View.VISIBLE);
        }

        // The locale is read on every bind, so rows bound after a language switch pick up the
        // other name field.
        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(commercialSector.nameAr);
        } else {
            holder.lookUpTV.setText(commercialSector.nameEn);
        }


        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported index is the bind-time position in commercialSectorList. The
                // listener is replaced on each bind, so a reused holder reports its current item.
                mCsInterface.CSOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list the adapter reports an empty list, zero rows, instead of failing.
        if (commercialSectorList != null) {
            return commercialSectorList.size();
        } else {
            return 0;
        }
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

    public interface CSInterface {
        void CSOnClick(int pos);
    }
}
