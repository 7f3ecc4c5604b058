/*
 * Lists EmirateHc items in a RecyclerView, showing the Arabic or English name chosen by the locale
 * singleton. Unlike the other lookup adapters, it gets its click receiver through
 * setOnEmirateSelectionListener rather than from the constructor. That setter must run before any
 * row is tapped, because onClick calls the listener directly. Only the tapped position is
 * reported.
 */
package dedc.app.com.dedc_2.complaints.activities.lookup;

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
import dedc.app.com.dedc_2.db.model.EmirateHc;

import java.util.List;

public class EmirateAdapter extends RecyclerView.Adapter<EmirateAdapter.CommercialSectorVH> {

    /**
     * Held by reference; a null list shows zero rows.
     */
    private List<EmirateHc> emirateHcList;

    public EmirateAdapter(List<EmirateHc> emirateHcList) {
        this.emirateHcList = emirateHcList;
    }

    @Override
    public CommercialSectorVH onCreateViewHolder(ViewGroup parent, int viewType) {

        // All rows share look_up_row, so viewType plays no part.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_up_row, null);

        CommercialSectorVH vh = new CommercialSectorVH(itemLayoutView);
        return vh;
    }

    public interface EmirateInterface {
        void emirateOnClick(int position);
    }

    /**
     * Null until setOnEmirateSelectionListener is called, and a tap while it is null throws
     * NullPointerException.
     */
    private EmirateInterface emirateInterface;

    public void setOnEmirateSelectionListener(EmirateInterface emirateInterface) {
        this.emirateInterface = emirateInterface;
    }

    @Override
    public void onBindViewHolder(CommercialSectorVH holder, final int position) {

        final EmirateHc EmirateHc = emirateHcList.get(position);

        if (DEDLocaleUtility.getInstance().isArabic()) {
            holder.lookUpTV.setText(EmirateHc.nameAr);
        } else {
            holder.lookUpTV.setText(EmirateHc.nameEn);
        }

        // The listener is replaced at every bind and carries the position from that bind.
        holder.baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emirateInterface.emirateOnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return (emirateHcList != null ? emirateHcList.size() : 0);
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
