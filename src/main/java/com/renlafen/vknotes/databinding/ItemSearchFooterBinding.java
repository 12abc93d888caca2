/*
 * Declares the search footer's public view references and three bindable variables. Every static
 * inflate and bind call goes through DataBindingUtil with layout item_search_footer. The setters
 * are abstract: ItemSearchFooterBindingImpl stores each value, marks it dirty and requests a
 * rebind. The getters here only return the stored fields.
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

public abstract class ItemSearchFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyResultTextView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No view state is computed from the callback; ItemSearchFooterBindingImpl reads it when the
   * retry button is clicked.
   */
  @Bindable
  protected RetryCallback mCallback;

  /**
   * Stays false until setListIsEmpty is called.
   */
  @Bindable
  protected boolean mListIsEmpty;

  @Bindable
  protected NetworkState mNetworkState;

  /**
   * The subclass picks the three views out of its bindings array; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemSearchFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView emptyResultTextView, TextView errorMessageTextView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultTextView = emptyResultTextView;
    this.errorMessageTextView = errorMessageTextView;
    this.progressBar = progressBar;
  }

  public abstract void setCallback(@Nullable RetryCallback callback);

  public abstract void setListIsEmpty(boolean listIsEmpty);

  public abstract void setNetworkState(@Nullable NetworkState networkState);

  public boolean getListIsEmpty() {
    return mListIsEmpty;
  }

  @Nullable
  public NetworkState getNetworkState() {
    return mNetworkState;
  }

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the returned root is attached nowhere and
    // the caller must add it.
    return DataBindingUtil.<ItemSearchFooterBinding>inflate(inflater, R.layout.item_search_footer, null, false, component);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSearchFooterBinding>inflate(inflater, R.layout.item_search_footer, root, attachToRoot, component);
  }

  public static ItemSearchFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchFooterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ItemSearchFooterBinding)bind(component, view, R.layout.item_search_footer);
  }
}
