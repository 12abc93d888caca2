/*
 * Typed binding for the notes layout, exposing its recycler view and swipe-refresh container and
 * two nullable bindable NetworkState values, networkState and refreshState. All static inflate and
 * bind overloads reach DataBindingUtil with R.layout.fragment_notes, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The setters are abstract, so
 * the subclass decides which state touches a view; the getters only return the stored fields.
 */
package com.renlafen.vknotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlafen.afflyasnavigation.ANSwipeRefreshLayout;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.repository.NetworkState;

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ANSwipeRefreshLayout swipeRefresh;

  /**
   * Null until a setter runs; getNetworkState returns whatever was stored last.
   */
  @Bindable
  protected NetworkState mNetworkState;

  /**
   * The subclass reads its status to decide whether the swipe container shows refreshing, and null
   * counts as not running.
   */
  @Bindable
  protected NetworkState mRefreshState;

  protected FragmentNotesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ANSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Nullable
  public NetworkState getNetworkState() {
    return mNetworkState;
  }

  @Nullable
  public NetworkState getRefreshState() {
    return mRefreshState;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return DataBindingUtil.<FragmentNotesBinding>inflate(inflater, R.layout.fragment_notes, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is detached.
    return DataBindingUtil.<FragmentNotesBinding>inflate(inflater, R.layout.fragment_notes, null, false, bindingComponent);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view came from fragment_notes.
    return (FragmentNotesBinding)bind(bindingComponent, view, R.layout.fragment_notes);
  }

  public abstract void setNetworkState(@Nullable NetworkState networkState);

  /**
   * Implementations must schedule a rebind for the swipe container to follow the new value.
   */
  public abstract void setRefreshState(@Nullable NetworkState refreshState);
}
