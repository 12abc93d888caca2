/*
 * Gives typed access to one note row in item_note: two TextViews for the date and the body, plus
 * two bindable inputs, the VKNote to show and an ItemNoteCallback to notify on click. A subclass
 * implements the setters so that storing a value schedules a rebind. The inflate and bind
 * overloads create or wrap the row's views from R.layout.item_note, with the default or a given
 * DataBindingComponent.
 */
package com.renlafen.vknotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.ui.common.ItemNoteCallback;
import com.renlafen.vknotes.vo.VKNote;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView noteText;

  @Bindable
  protected VKNote mNote;

  @Bindable
  protected ItemNoteCallback mCallback;

  /**
   * Exposes only the two text views; the card and its clickable inner layout are kept privately by
   * the implementation.
   */
  protected ItemNoteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.noteText = noteText;
  }

  public abstract void setNote(@Nullable VKNote Note);

  @Nullable
  public VKNote getNote() {
    return mNote;
  }

  /**
   * In the implementation the callback is read when the row is clicked, not when views are
   * written, so a replacement takes effect at the next click.
   */
  public abstract void setCallback(@Nullable ItemNoteCallback Callback);

  @Nullable
  public ItemNoteCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result has this type only while item_note is generated as this binding class.
    return DataBindingUtil.<ItemNoteBinding>inflate(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The row is returned detached; use the root-taking overload with attachToRoot false when the
    // parent's layout params must apply.
    return DataBindingUtil.<ItemNoteBinding>inflate(inflater, R.layout.item_note, null, false, component);
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the lookup for R.layout.item_note yields this type.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
