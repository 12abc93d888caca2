/*
 * Static adapters that layouts use through the showHide and imageUrl attributes. showHide uses
 * GONE rather than INVISIBLE, so a hidden view also gives up its space. imageUrl passes the URL to
 * Glide, which loads the image into the same view.
 */
package com.renlafen.vknotes.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class BindingAdapters {
    @BindingAdapter("showHide")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("imageUrl")
    public static void loadImageFromUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
