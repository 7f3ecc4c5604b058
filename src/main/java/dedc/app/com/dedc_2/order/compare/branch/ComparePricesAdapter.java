/*
 * Shows each branch as a selectable row with its address, total price, localized name, image and a
 * count of unavailable items. A selection made by tapping is tracked by index in selectedPosition
 * and also in each Branch's isSelected flag. onBindViewHolder reads that flag to set the check box
 * and the border. A tap toggles the selection, tells the listener which branch is now chosen (or
 * null when the selection is cleared), and redraws the whole list. The adapter keeps a reference
 * to the caller's list, so changes made to it show only after a notify call.
 */
package dedc.app.com.dedc_2.order.compare.branch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.api.response.Branch;
import dedc.app.com.dedc_2.core.customviews.CircularImageView;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;

import java.util.List;

public class ComparePricesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<Branch> mBranchList;
    private ComparePricesListener comparePricesListener;

    /**
     * -1 means no branch has been chosen by tapping. The list's flags are not scanned at
     * construction, so a branch that arrives with isSelected true is not reflected here.
     */
    private int selectedPosition = -1;

    public interface ComparePricesListener {
        void onBranchSelected(Branch branch);
    }

    public ComparePricesAdapter(List<Branch> mBranchList, Context mContext, ComparePricesListener comparePricesListener) {
        this.mBranchList = mBranchList;
        this.mContext = mContext;
        this.comparePricesListener = comparePricesListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ded_compare_outlet_child_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder msqViewHolder = (ViewHolder) holder;
        Branch branchList = mBranchList.get(position);

        msqViewHolder.branchAddress.setText(branchList.address);

        // The total is formatted with one decimal in the numbers locale and followed by the
        // currency string; for example, a totalPrice of 12.34 gives "12.3 " plus R.string.aed.
        String appendString = String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%.1f %s",
                branchList.totalPrice, mContext.getString(R.string.aed));

        msqViewHolder.branchTotal.setText(appendString);
        msqViewHolder.branchRbtn.setChecked(branchList.isSelected);

        // Any current locale other than English, compared ignoring case, shows the Arabic name.
        if (DEDLocaleUtility.getInstance().getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
            msqViewHolder.branchName.setText(branchList.nameEn);
        } else {
            msqViewHolder.branchName.setText(branchList.nameAr);
        }

        // Picasso shows the loading icon while the image is fetched, and keeps it if the load
        // fails.
        Picasso.with(mContext).load(branchList.imageUrl).placeholder(R.drawable.ded_image_loading_icon).error(R.drawable.ded_image_loading_icon).into(msqViewHolder.ded_outlet_icon);

        // Both branches set the background and the check state because a recycled holder still
        // carries the previous row's look.
        if (branchList.isSelected) {
            msqViewHolder.branchLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ded_img_selected_layout_border_compare));
            msqViewHolder.branchRbtn.setChecked(true);
        } else {
            msqViewHolder.branchLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ded_img_layout_unselected_border));
            msqViewHolder.branchRbtn.setChecked(false);
        }

        // The status line shows only when some items are missing; for example, a count of 3 reads
        // "3 " plus R.string.itemsNotAvailable. A count of zero or less hides the line, and GONE
        // also removes the space it takes.
        if (branchList.notAvailableItemsCount > 0) {
            msqViewHolder.txtBranchStatus.setVisibility(View.VISIBLE);
            msqViewHolder.txtBranchStatus.setText(String.format(DEDLocaleUtility.getInstance().getNumbersLocale(), "%d %s",branchList.notAvailableItemsCount, mContext.getString(R.string.itemsNotAvailable)));
        } else {
            msqViewHolder.txtBranchStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mBranchList.size();
    }

    /**
     * This is an inner class so the click handler can read and change the adapter's
     * selectedPosition and list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ded_outlet_branch_rbtn)
        AppCompatCheckBox branchRbtn;
        @BindView(R.id.ded_outlet_branch_name)
        DedTextView branchName;
        @BindView(R.id.ded_outletbranch_total)
        DedTextView branchTotal;
        @BindView(R.id.ded_outlet_address_textView)
        DedTextView branchAddress;
        @BindView(R.id.ded_branch_view)
        LinearLayout branchLayout;
        @BindView(R.id.ded_outlet_icon)
        CircularImageView ded_outlet_icon;
        @BindView(R.id.txtBranchStatus)
        TextView txtBranchStatus;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A holder that is being removed or not yet laid out reports NO_POSITION, and
                    // returning here keeps -1 from being used as an index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The previous selection is cleared first, whichever row was tapped.
                    if (selectedPosition != -1) {
                       mBranchList.get(selectedPosition).isSelected = false;
                    }
                    // Tapping another row moves the selection there. Tapping the selected row
                    // again clears it: with selectedPosition 2, a tap on row 2 sets it to -1 and
                    // the listener receives null.
                    if (getAdapterPosition()!= selectedPosition) {
                        selectedPosition = getAdapterPosition();
                        mBranchList.get(selectedPosition).isSelected = true;
                    }else{
                        selectedPosition = -1;
                    }
                    if (comparePricesListener != null) {
                        if (selectedPosition != -1){
                            comparePricesListener.onBranchSelected(mBranchList.get(getAdapterPosition()));
                        }else{
                            comparePricesListener.onBranchSelected(null);
                        }
                    }
                    // Every row is redrawn because both the old and the new selected rows change
                    // their border and check box.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
