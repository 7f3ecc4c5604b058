/*
 * Shows a list of branches, each row with a name, address, image and checkbox, and records which
 * branches the user has ticked. The ticked branches live in mSelectedBranches: the checkbox
 * listener in ChildViewHolder adds and removes entries, and onBindViewHolder reads that list to
 * restore the checkbox and background when a row view is reused. Callers collect the result
 * through getSelectedBranches.
 */
package dedc.app.com.dedc_2.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.ArrayList;
import java.util.List;

public class BranchExpandableAdapter extends RecyclerView.Adapter<BranchExpandableAdapter.ChildViewHolder> {
    private Context mContext;

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller also change what
     * rows show as selected.
     */
    public List<Branch> getSelectedBranches() {
        return mSelectedBranches;
    }

    private List<Branch> mBranchList;
    private List<Branch> mSelectedBranches;

    public BranchExpandableAdapter(Context context, List<Branch> branchList) {
        // Kept by reference; positions from RecyclerView index straight into this list.
        mBranchList = branchList;
        mContext = context;
        mSelectedBranches = new ArrayList<>();
    }

    @Override
    public BranchExpandableAdapter.ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ded_card_select_branches_name, parent, false);
        return new BranchExpandableAdapter.ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BranchExpandableAdapter.ChildViewHolder holder, int position) {
        holder.mAddressTextView.setText(mBranchList.get(position).address);
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale))
            holder.mNameTextView.setText(mBranchList.get(position).nameEn);
        else
            holder.mNameTextView.setText(mBranchList.get(position).nameAr);
        Picasso.with(mContext).load(mBranchList.get(position).imageUrl).placeholder(R.drawable.ded_image_loading_icon).error(R.drawable.ded_image_loading_icon).into(holder.mCircularImageView);
        // List.contains relies on Branch.equals, so selection matches branches by whatever
        // equality Branch defines.
        boolean isSelected = mSelectedBranches.contains(mBranchList.get(position));
        // On a reused view this can fire the checkbox listener, but the listener's contains and
        // indexOf guards leave the selection list as it was, since isSelected was read from that
        // list.
        holder.mSelectCheckBox.setChecked(isSelected);
        holder.mLayout.setBackgroundResource(isSelected
                ? R.drawable.ded_background_select_branch_active
                : R.drawable.ded_background_select_branch_inactive);
    }

    @Override
    public int getItemCount() {
        return mBranchList.size();
    }

    /**
     * Inner (non-static) so the listener can reach mBranchList and mSelectedBranches of the owning
     * adapter.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_cb)
        AppCompatCheckBox mSelectCheckBox;
        @BindView(R.id.ded_tv_address)
        DedTextView mAddressTextView;
        @BindView(R.id.ded_tv_name)
        DedTextView mNameTextView;
        @BindView(R.id.profile_image)
        CircularImageView mCircularImageView;
        @BindView(R.id.ded_select_branch_layout)
        LinearLayout mLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mSelectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A holder that is being removed or not yet laid out reports NO_POSITION, and
                    // get(-1) would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Branch currentSelectedBranch = mBranchList.get(getAdapterPosition());
                    if (isChecked) {
                        // Guards against duplicates, so ticking the same branch twice keeps one
                        // entry.
                        if (!mSelectedBranches.contains(currentSelectedBranch)) {
                            mSelectedBranches.add(currentSelectedBranch);
                        }
                    } else {
                        // Removal goes through indexOf, so unticking a branch that was never added
                        // does nothing.
                        int currentSelectedBranchIndex =
                                mSelectedBranches.indexOf(currentSelectedBranch);
                        if (currentSelectedBranchIndex >= 0) {
                            mSelectedBranches.remove(currentSelectedBranchIndex);
                        }
                    }

                    // The background is changed directly, so the row updates without a rebind.
                    if (isChecked) {
                        mLayout.setBackgroundResource(R.drawable.ded_background_select_branch_active);
                    } else {
                        mLayout.setBackgroundResource(R.drawable.ded_background_select_branch_inactive);
                    }
                }
            });
        }
    }
}
