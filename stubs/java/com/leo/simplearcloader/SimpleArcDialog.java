// Stand-in for com.leo.simplearcloader (arc loader dialog library), which is not served here.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A loading dialog: a spinning progress indicator above a message.
 */
public class SimpleArcDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView loadingTextView;

    public SimpleArcDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        loadingTextView = new TextView(context);
        layout.addView(progressBar);
        layout.addView(loadingTextView);
        setContentView(layout);
    }

    /**
     * Shows the configuration's message and tints the spinner with its first colour.
     */
    public void setConfiguration(ArcConfiguration configuration) {
        loadingTextView.setText(configuration.getText());
        int[] colors = configuration.getColors();
        if (colors != null && colors.length > 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
    }

    public TextView getLoadingTextView() {
        return loadingTextView;
    }
}
