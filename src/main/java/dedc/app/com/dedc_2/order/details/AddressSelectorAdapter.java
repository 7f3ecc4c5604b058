/*
 * Feeds a list of addresses into a RecyclerView, one selector text view per row, and tracks one
 * selected row by its position. A click on a row marks that address selected, unmarks the
 * previously recorded one, stores the new position and redraws every row, so onBindViewHolder can
 * highlight it. getSelectedAddress reads the address at the stored position. The list passed to
 * the constructor is the one read and changed in place by clicks.
 */
package dedc.app.com.dedc_2.order.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.order.model.Address;

import java.util.List;

/**
 * Lists addresses as selectable items and keeps track of the selected one.
 */
public class AddressSelectorAdapter extends RecyclerView.Adapter<AddressSelectorAdapter.BranchViewHolder> {

    private List<Address> branchArrayList;
    /**
     * Starts at 0, so the first row is highlighted and returned by getSelectedAddress before any
     * click; on an empty list getSelectedAddress throws because get(0) has no element.
     */
    private int lastSelectedPos;

    public AddressSelectorAdapter(List<Address> branchArrayList) {
        this.branchArrayList = branchArrayList;
    }

    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ded_branch_selector, parent, false);
        return new BranchViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        // The stored position wins over the model flag; other rows take their own flag so that a
        // recycled view never keeps an old highlight.
        if (position == lastSelectedPos) {
            holder.branchName.setSelected(true);
        } else {
            holder.branchName.setSelected(branchArrayList.get(position).isSelected());
        }
        holder.branchName.setText(branchArrayList.get(position).getAddress());
    }

    @Override
    public int getItemCount() {
        return branchArrayList.size();
    }

    public String getSelectedAddress() {
        return branchArrayList.get(lastSelectedPos).getAddress();
    }

    class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ded_place_selector)
        DedTextSelector branchName;

        public BranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the holder no longer maps to an item, and using it as an index
            // would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            v.setSelected(true);
            SlecetItem();
        }

        public void SlecetItem() {
            // Clicking the row that is already selected leaves the model unchanged but still
            // redraws the list.
            if (lastSelectedPos != getAdapterPosition()) {
                branchArrayList.get(getAdapterPosition()).setSelected(true);
                if (lastSelectedPos >= 0) {
                    branchArrayList.get(lastSelectedPos).setSelected(false);
                }
                lastSelectedPos = getAdapterPosition();
            }
            // Rebinds all rows so the previously selected row loses its highlight; rebinding only
            // the clicked row would leave two rows highlighted.
            notifyDataSetChanged();
        }

    }
}
