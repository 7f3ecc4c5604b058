/*
 * Shows a list of comments, each row holding its text and a horizontal strip of images. Each row
 * also has a "more" icon that opens a two-option popup, which reports the chosen row back to the
 * hosting activity. The constructor casts the activity to CommentEditInterface, so the host must
 * implement it. Each bind builds a fresh popup into the one shared popUpMessage field. A tap on a
 * row's icon stores that row's index in rowPosition, and the popup's option listeners read that
 * index when clicked.
 */
package dedc.app.com.dedc_2.complaints.activities.complaint_details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.complaints.activities.complaint_details.setupactionobjet.HorizontalImageAdapter;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.core.utils.UIUtilities;
import dedc.app.com.dedc_2.utilities.Utils;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentVH> {
    private Activity mActivity;
    private List<CommentImageObject> photoPathList;
    private HorizontalImageAdapter imageAdapter;
    private PopupWindow popUpMessage;
    /**
     * Index of the row whose "more" icon was last tapped; both popup options pass this value to
     * the listener, so it decides which comment edit or delete acts on.
     */
    int rowPosition;

    public CommentEditInterface listener;

    public CommentAdapter(Activity activity, List<CommentImageObject> photoPathList) {
        mActivity = activity;
        this.photoPathList = photoPathList;
        // Throws ClassCastException here if the activity does not implement CommentEditInterface.
        listener = ((CommentEditInterface)mActivity);
    }

    @Override
    public CommentVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root's layout_* attributes, so the RecyclerView
        // gives the row its default layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_list_item, null);
        return new CommentVH(view);
    }

    @Override
    public void onBindViewHolder(CommentVH holder, int i) {
        final CommentImageObject object = photoPathList.get(i);
        // The index captured for the click listener is the position at bind time, and it is copied
        // into rowPosition only when the icon is tapped.
        final int position = i;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        holder.commentIVRV.setLayoutManager(layoutManager);
        holder.commentTV.setText(object.getComment());
        // A new image adapter is made for every bind, so the imageAdapter field only ever refers
        // to the most recently bound row's strip.
        imageAdapter = new HorizontalImageAdapter(mActivity, object.getImagePathList());

        holder.commentIVRV.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtilities.hideSoftKeyboard(mActivity);
                rowPosition = position;
                // Shift the dropdown left for left-to-right layouts
                if (DEDLocaleUtility.getInstance().isArabic()) {
                    popUpMessage.showAsDropDown(holder.moreIV, 0, 0);
                } else {
                    // Shifts the popup left by 60 dp converted to pixels; the Arabic branch above
                    // keeps it aligned with the icon.
                    popUpMessage.showAsDropDown(holder.moreIV, -(int) (Utils.convertDpToPixel(60.0F, mActivity)), 0);
                }
            }
        });

        // Replaces popUpMessage with a new popup on every bind, so a tap on any row shows the
        // popup built by the latest bind, while rowPosition still identifies the tapped row.
        ShowPopUp(position);
    }

    @Override
    public int getItemCount() {
        return photoPathList.size();
    }


    class CommentVH extends RecyclerView.ViewHolder{
        @BindView(R.id.commentTV)
        DedTextView commentTV;

        @BindView(R.id.moreIV)
        ImageView moreIV;

        @BindView(R.id.commentIVRV)
        RecyclerView commentIVRV;

        public CommentVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the popup from dropdown_layout at wrap-content size, touchable and dismissed by
     * outside touches. Both options close the popup before calling the listener.
     */
    private void ShowPopUp(final int position) {

        final View view = mActivity.getLayoutInflater().inflate(R.layout.dropdown_layout, null);
        popUpMessage = new PopupWindow(mActivity);
        TextView changeLanguageTV = (TextView) view.findViewById(R.id.changeLanguageTV);
        TextView logoutTV = (TextView) view.findViewById(R.id.logoutTV);

        popUpMessage.setContentView(view);
        popUpMessage.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popUpMessage.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older Android releases a PopupWindow needs a background drawable for outside touches
        // to dismiss it, so this pairs with setOutsideTouchable below.
        popUpMessage.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_top_shadow));
        popUpMessage.setTouchable(true);
        popUpMessage.setOutsideTouchable(true);

        // The dropdown layout's first entry acts as "edit", the second as "delete"
        changeLanguageTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpMessage.dismiss();
                // rowPosition is read at click time, so it names the row whose icon opened the
                // popup, not the row this popup was built for.
                listener.onEditOptionClick(rowPosition);
            }
        });

        logoutTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popUpMessage.dismiss();
                listener.onDeleteOptionClick(rowPosition);
            }
        });
    }

    /**
     * Implemented by the hosting activity; pos is an index into the list passed to the
     * constructor.
     */
    public interface CommentEditInterface{
        void onEditOptionClick(int pos);
        void onDeleteOptionClick(int pos);
    }

}
