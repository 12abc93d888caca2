/*
 * Gives typed access to the list footer in item_note_footer: an empty-result text, an
 * error-message text and a progress bar. It also holds three bindable inputs: whether the list is
 * empty, the current NetworkState and a RetryCallback. Subclasses implement the setters, and the
 * getters return the stored fields. The inflate overloads build the footer's views from
 * R.layout.item_note_footer, and bind wraps views that already exist.
 */
package com.renlafen.vknotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.ui.common.RetryCallback;

public abstract class ItemNoteFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyResultTextView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A primitive, so before the first setListIsEmpty it reads false rather than null.
   */
  @Bindable
  protected boolean mListIsEmpty;

  /**
   * getNetworkState returns null until a value is set.
   */
  @Bindable
  protected NetworkState mNetworkState;

  @Bindable
  protected RetryCallback mCallback;

  /**
   * Receives the three views in parameter order; _localFieldCount is the number of observable
   * fields the base class tracks for this binding.
   */
  protected ItemNoteFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView emptyResultTextView, TextView errorMessageTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultTextView = emptyResultTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.progressBar = progressBar;
  }

  public abstract void setListIsEmpty(boolean ListIsEmpty);

  public boolean getListIsEmpty() {
    return mListIsEmpty;
  }

  public abstract void setNetworkState(@Nullable NetworkState NetworkState);

  @Nullable
  public NetworkState getNetworkState() {
    return mNetworkState;
  }

  /**
   * Subclasses store the RetryCallback; the annotation allows null.
   */
  public abstract void setCallback(@Nullable RetryCallback Callback);

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result has this type only while item_note_footer is generated as this binding class.
    return DataBindingUtil.<ItemNoteFooterBinding>inflate(inflater, R.layout.item_note_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The footer is returned detached, with no parent's layout params applied.
    return DataBindingUtil.<ItemNoteFooterBinding>inflate(inflater, R.layout.item_note_footer, null, false, component);
  }

  public static ItemNoteFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoteFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the lookup for R.layout.item_note_footer yields this type.
    return (ItemNoteFooterBinding)bind(component, view, R.layout.item_note_footer);
  }
}
