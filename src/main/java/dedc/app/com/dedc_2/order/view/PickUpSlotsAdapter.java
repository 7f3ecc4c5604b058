/*
 * Shows suggested pickup slots as rows holding a day name and a from–to time range. The row's text
 * colour and check icon follow the slot's own selected flag. A tap clears every flag, selects the
 * tapped slot and redraws the list. The selection is stored in the SuggestedSlot objects of the
 * list passed in, which is kept rather than copied, so the caller reads the choice from that same
 * list.
 */
package dedc.app.com.dedc_2.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.helper.DateTimeHelper;
import dedc.app.com.dedc_2.order.model.SuggestedSlot;

import java.util.List;

public class PickUpSlotsAdapter extends RecyclerView.Adapter<PickUpSlotsAdapter.ItemViewHolder> {

    private Context context;
    private List<SuggestedSlot> slots;

    public PickUpSlotsAdapter(Context context, List<SuggestedSlot> slots) {
        this.slots = slots;
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_pickup_slot, parent, false);
        return new ItemViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        holder.txtSlotDay.setText(slots.get(position).getDayName());
        // Both ends of the slot are parsed with the ISO 8601 pattern, reformatted with the slot
        // time pattern and joined with " - ".
        holder.txtSlotTime.setText(DateTimeHelper.formatDate(DateTimeHelper.FORMAT_ISO_8601, DateTimeHelper.FORMAT_TIME_SLOT, slots.get(position).getFrom())
                + " - " + DateTimeHelper.formatDate(DateTimeHelper.FORMAT_ISO_8601, DateTimeHelper.FORMAT_TIME_SLOT, slots.get(position).getTo()));

        // Both branches set the colour and the icon visibility because holders are recycled and
        // would otherwise keep the previous row's look.
        if (slots.get(position).isSelected()) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.txtSlotDay.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
            holder.txtSlotTime.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));

        } else {
            holder.txtSlotDay.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
            holder.txtSlotTime.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
            holder.imgCheck.setVisibility(View.INVISIBLE);
        }
        // The position is stored as the tag so that the one shared listener can tell which row was
        // tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(itemClickListener);
    }


    /**
     * One listener serves every row and reads the row from the view tag.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            for (SuggestedSlot slot : slots) {
                slot.setSelected(false);
            }
            // The loop has just cleared every flag, so the negation always yields true: tapping
            // the slot that is already selected keeps it selected.
            slots.get(position).setSelected(!slots.get(position).isSelected());
            // A full refresh is needed because the row that was selected before must also redraw
            // as unselected.
            notifyDataSetChanged();
        }
    };


    @Override
    public int getItemCount() {

        return slots.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSlotDay)
        TextView txtSlotDay;
        @BindView(R.id.txtSlotTime)
        TextView txtSlotTime;
        @BindView(R.id.imgCheck)
        ImageView imgCheck;

        ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }
    }
}
