/*
 * Shows comment types as clickable rows in a RecyclerView and keeps track of one chosen row in
 * lastSelectedPos. Each row is labeled with the Arabic or English name, depending on the current
 * locale. A click marks that row's model as selected, unmarks the model of the previous row and
 * redraws the list. getSelectedCommentType then returns the unique key of the tracked row.
 */
package dedc.app.com.dedc_2.storeRating.helpUs.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextSelector;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.storeRating.models.CommentType;

import java.util.List;

public class CommentTypesAdapter extends RecyclerView.Adapter<CommentTypesAdapter.BranchViewHolder> {

    private List<CommentType> commentTypes;
    /**
     * Starts at 0, so the first row shows as chosen before any click, and getSelectedCommentType
     * needs a non-empty list.
     */
    private int lastSelectedPos = 0;


    public CommentTypesAdapter(List<CommentType> commentTypes) {
        this.commentTypes = commentTypes;
    }


    @Override
    public BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_branch_selector, parent, false);
        return new BranchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchViewHolder holder, int position) {
        // The tracked row is always drawn as selected, even when its model flag is false. This
        // happens for row 0 before the first click.
        if (position == lastSelectedPos) {
            holder.branchName.setSelected(true);
        } else {
            holder.branchName.setSelected(commentTypes.get(position).isSelected());
        }
        if (DEDLocaleUtility.getInstance().isArabic())
            holder.branchName.setText(commentTypes.get(position).getNameAr());
        else
            holder.branchName.setText(commentTypes.get(position).getNameEn());
    }

    @Override
    public int getItemCount() {
        return commentTypes.size();
    }


    class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ded_place_selector)
        DedTextSelector branchName;

        public BranchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive while the row has no adapter position are ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            v.setSelected(true);
            SlecetItem();
        }

        public void SlecetItem() {
            // Example: the chosen row is 0 and the user taps 2. Model 2 becomes selected, model 0
            // is cleared and lastSelectedPos becomes 2. Tapping the row that is already chosen
            // changes nothing but still redraws.
            if (lastSelectedPos != getAdapterPosition()) {
                commentTypes.get(getAdapterPosition()).setSelected(true);
                if (lastSelectedPos >= 0)
                    commentTypes.get(lastSelectedPos).setSelected(false);
                lastSelectedPos = getAdapterPosition();
            }
            // A full redraw is what clears the highlight on the previously chosen row.
            notifyDataSetChanged();
        }
    }

    /**
     * Throws if the list is empty, because the index starts at 0.
     */
    public String getSelectedCommentType() {
        return commentTypes.get(lastSelectedPos).getUniqueKey();
    }

}
