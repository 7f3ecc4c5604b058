/*
 * Feeds the navigation drawer's RecyclerView: each DEDNavigationItem becomes a row with a title
 * and an icon, and a tap reports the row's position to the RecyclerViewClickListener given by the
 * owner. The adapter keeps the owner's list by reference, so the owner's changes to it appear only
 * after a notify call such as HomeActivity.onResume makes.
 */
package dedc.app.com.dedc_2.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.customviews.DedTextView;
import dedc.app.com.dedc_2.core.utils.LoginSession;
import dedc.app.com.dedc_2.core.view.RecyclerViewClickListener;
import dedc.app.com.dedc_2.navigation.model.DEDNavigationItem;

import java.util.ArrayList;

public class DEDNavAdapter extends RecyclerView.Adapter<DEDNavAdapter.DrawerViewHolder> {

  private final Context context;
  private ArrayList<DEDNavigationItem> drawerMenuList;
  private RecyclerViewClickListener recyclerViewClickListener;

  public DEDNavAdapter(Context mContext,
      ArrayList<DEDNavigationItem> data, RecyclerViewClickListener recyclerViewClickListener) {
    this.context = mContext;
    drawerMenuList = data;
    this.recyclerViewClickListener = recyclerViewClickListener;
  }

  /**
   * Returns the same list the adapter renders, not a copy.
   */
  public ArrayList<DEDNavigationItem> getDrawerMenuList() {
    return drawerMenuList;
  }

  @Override
  public DrawerViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.ded_nav_menu_item, parent, false);
    return new DrawerViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(DrawerViewHolder holder, int position) {
    // The profile entry shows "login" until the user is signed in
    if (drawerMenuList.get(position).getId() == 4) {
      // Login state is read at bind time, so the label changes only when the row is rebound.
      if (LoginSession.getInstance().isUserLoggedIn())
        holder.title.setText(context.getString(R.string.ded_str_profile));
      else
        holder.title.setText(context.getString(R.string.ded_str_login));
    } else {
      holder.title.setText(drawerMenuList.get(position).getNavTitle());
    }
    // The icon follows the item's selected flag; HomeActivity sets every flag to false and gives
    // each entry the same drawable for both states.
    if (drawerMenuList.get(position).isNavItemSelected()) {
      holder.icon.setImageResource(drawerMenuList.get(position).getNavSelectedIcon());
    } else {
      holder.icon.setImageResource(drawerMenuList.get(position).getNavUnSelectedIcon());
    }
  }

  @Override
  public int getItemCount() {
    return drawerMenuList.size();
  }

  /**
   * An inner, non-static class, so each holder can reach the adapter's click listener.
   */
  class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.ded_nav_title)
    DedTextView title;
    @BindView(R.id.ded_nav_icon)
    ImageView icon;

    public DrawerViewHolder(View itemView) {
      super(itemView);
      // The views are bound before the click listener is set, so title and icon are ready when
      // onBindViewHolder runs.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while a change is pending layout,
      // and such a tap is skipped. The parent argument is always null.
      if (getAdapterPosition() == RecyclerView.NO_POSITION) {
        return;
      }
      // The position is read again after the check and passed on as the index into the list.
      recyclerViewClickListener.recyclerViewListClicked(null, view, getAdapterPosition());
    }
  }

}
