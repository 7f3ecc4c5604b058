/*
 * Lists outlet types as checkboxes in a RecyclerView, each row showing an item's display name and
 * checked according to its selected flag. Rows come from ded_outlet_filter_type_list_item, with
 * the checkbox bound through ButterKnife. The adapter keeps the list passed to its constructor by
 * reference, so selection flags changed elsewhere show up on the next bind.
 */
package dedc.app.com.dedc_2.outlets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.outlets.model.service.business.OutletTypesListItem;

import java.util.ArrayList;
import java.util.List;

public class OutletTypeListAdapter extends RecyclerView.Adapter<OutletTypeListAdapter.OutletListHolder> {
    private Context mContext;
    private List<OutletTypesListItem> outletTypes;
    private RecyclerViewClickListener recyclerViewClickListener;

    /**
     * Accepts an ArrayList but stores it as a List; a null list is allowed and produces zero rows
     * through getItemCount.
     */
    public OutletTypeListAdapter(ArrayList<OutletTypesListItem> outletType, RecyclerViewClickListener listener) {
        outletTypes = outletType;
        recyclerViewClickListener = listener;
    }

    @NonNull
    @Override
    public OutletListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_outlet_filter_type_list_item, parent, false);
        return new OutletListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final OutletListHolder holder, final int position) {
        // Text and checked state both come from the item at this position, so a recycled checkbox
        // shows nothing left over from its previous row.
        holder.outletType.setText(outletTypes.get(position).getDisplayName());
        // This sets the checkbox's checked state from the item's selected flag.
        holder.outletType.setChecked(outletTypes.get(position).isSelected());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return (outletTypes != null) ? outletTypes.size() : 0;
    }

    public class OutletListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ded_outlet_type_check_list)
        AppCompatCheckBox outletType;

        public OutletListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
