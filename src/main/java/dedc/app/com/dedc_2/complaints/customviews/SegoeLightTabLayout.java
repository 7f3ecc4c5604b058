/*
 * A TabLayout whose tab labels use the segoe_ui_semi_light font from the app's assets. Every
 * constructor loads the font into mTypeface, through a static cache. Each time a tab is added, the
 * text views inside that tab's view get the font.
 */
package dedc.app.com.dedc_2.complaints.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class SegoeLightTabLayout extends TabLayout {
    /**
     * Shared across all instances, so the font file is read from assets only once while it stays
     * cached.
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<>(12);
    private Typeface mTypeface;

    public SegoeLightTabLayout(Context context) {
        super(context);
        init(context);
    }

    public SegoeLightTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SegoeLightTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = sTypefaceCache.get("segoe_ui_semi_light");
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s.ttf", "segoe_ui_semi_light"));
            sTypefaceCache.put("segoe_ui_semi_light", typeface);
        }
        mTypeface = typeface;
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);

        // This assumes the first child is the container of tab views, with each tab's view at the
        // same index as its position.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());

        int tabChildCount = tabView.getChildCount();
        // Only direct TextView children of the tab view are restyled. Text nested deeper, such as
        // inside a custom view, is left unchanged.
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(mTypeface, Typeface.NORMAL);
            }
        }
    }
}
