// Stand-in for com.leo.simplearcloader (arc loader dialog library), which is not served here.
package com.leo.simplearcloader;

import android.content.Context;

/**
 * What a {@link SimpleArcDialog} shows: its message and the colours of its spinner.
 */
public class ArcConfiguration {

    private String text;
    private int[] colors;

    public ArcConfiguration(Context context) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }
}
