package com.renlafen.afflyasnavigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for the maker's afflyasnavigation library, which no registry serves: the pull-to-refresh
 * layout of the app's screens, a plain SwipeRefreshLayout.
 */
public class ANSwipeRefreshLayout extends SwipeRefreshLayout {
    public ANSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
