/*
 * Spinner adapter that shows each nationality in English or Arabic, depending on the current
 * locale. The constructor inserts a hint entry at index 0 of the list the caller passes in. That
 * changes the caller's own list and moves every real country up by one. The fragment relies on
 * this: it treats position 0 as no choice and indexes its list directly by spinner position.
 * getView and getDropDownView differ only in the layout they inflate.
 */
package dedc.app.com.dedc_2.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dedc.app.com.dedc_2.R;
import dedc.app.com.dedc_2.core.utils.DEDLocaleUtility;
import dedc.app.com.dedc_2.db.model.Nationality;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Nationality> {

  Context       mContext;
  DEDLocaleUtility mUtility;


  public CountryAdapter(Context context, List<Nationality> objects) {
    super(context, android.R.layout.simple_spinner_dropdown_item, objects);
    mContext = context;
    mUtility = DEDLocaleUtility.getInstance();

    Nationality object = new Nationality();
    object.nameAr = mContext.getResources().getString(R.string.countryHint);
    object.nameEn = mContext.getResources().getString(R.string.countryHint);
    // Because the caller's list gains the hint row, spinner position i and index i in that list
    // always name the same entry.
    objects.add(0, object);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    TextView view = (TextView) convertView;
    if (view == null) {
      view = (TextView)LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item,
              parent, false);
    }
    // Set text to view
    if (mUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
      // The locale is read on every bind, so a locale change shows up the next time the row is
      // drawn.
      view.setText(getItem(position).nameEn);
    } else {
      view.setText(getItem(position).nameAr);
    }

    return view;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {

    TextView view = (TextView) convertView;
    if (view == null) {
      view = (TextView)LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_dropdown_item,
              parent, false);
    }
    // Set text to view
    if (mUtility.getCurrentLocale().equalsIgnoreCase(DEDLocaleUtility.mEnglishLocale)) {
      view.setText(getItem(position).nameEn);
    } else {
      view.setText(getItem(position).nameAr);
    }
    return view;
  }
}
