package androidx.databinding.adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Stand-in for the data-binding runtime's TextViewBindingAdapter (androidx.databinding, which no
 * registry serves): android:text as the generated bindings set it.
 */
public class TextViewBindingAdapter {
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
