package com.renlafen.afflyasnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's afflyasnavigation library, which no registry serves: the content
 * container of the editor screen, a plain FrameLayout.
 */
public class ANVerticalContentContainer extends FrameLayout {
    public ANVerticalContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
