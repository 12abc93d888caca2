/*
 * Gives typed access to the fragment_settings layout: sixteen view references fixed at
 * construction, plus two bindable inputs, a VKUser and a NetworkState. A subclass implements the
 * setters so that storing an input also schedules the views to refresh. Callers get an instance in
 * one of two ways: an inflate overload builds the view tree from R.layout.fragment_settings, or
 * bind wraps a tree that already exists. The views are then reachable as final fields, and data is
 * pushed in with setUser and setNetworkState.
 */
package com.renlafen.vknotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlafen.afflyasnavigation.ANSwipeRefreshLayout;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.vo.VKUser;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final MaterialButton memoryLeak;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView profileTitle;

  @NonNull
  public final MaterialButton review;

  @NonNull
  public final Switch scrollSwitch;

  @NonNull
  public final ANSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Switch themeSwitch;

  @NonNull
  public final TextView uiTitle;

  /**
   * Read by the subclass on each rebind pass; null is allowed, and getUser returns the stored
   * value as is.
   */
  @Bindable
  protected VKUser mUser;

  @Bindable
  protected NetworkState mNetworkState;

  /**
   * The views arrive in parameter order; _localFieldCount tells the base class how many observable
   * fields it tracks, and the settings implementation passes 0.
   */
  protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTitle, ImageView appLogo, TextView appName, TextView appVersion,
      ImageView avatarImage, Guideline guideline, Button logoutButton, MaterialButton memoryLeak,
      TextView name, NestedScrollView nestedScrollView, TextView profileTitle,
      MaterialButton review, Switch scrollSwitch, ANSwipeRefreshLayout swipeRefresh,
      Switch themeSwitch, TextView uiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTitle = aboutTitle;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appVersion = appVersion;
    this.avatarImage = avatarImage;
    this.guideline = guideline;
    this.logoutButton = logoutButton;
    this.memoryLeak = memoryLeak;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.profileTitle = profileTitle;
    this.review = review;
    this.scrollSwitch = scrollSwitch;
    this.swipeRefresh = swipeRefresh;
    this.themeSwitch = themeSwitch;
    this.uiTitle = uiTitle;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; getUser below only
   * returns the field and triggers nothing.
   */
  public abstract void setUser(@Nullable VKUser User);

  @Nullable
  public VKUser getUser() {
    return mUser;
  }

  public abstract void setNetworkState(@Nullable NetworkState NetworkState);

  @Nullable
  public NetworkState getNetworkState() {
    return mNetworkState;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so binding adapters come from whatever
    // DataBindingUtil was configured with.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result has this type only while fragment_settings is generated as this binding class.
    return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Without a parent the new root is created detached and gets no layout params from a container;
   * the caller must attach it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere, using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the lookup for R.layout.fragment_settings yields this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
