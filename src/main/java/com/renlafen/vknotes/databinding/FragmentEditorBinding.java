/*
 * Typed binding for the editor layout, exposing its scroll container, note field and progress bar
 * plus a bindable isPushing flag. Every static inflate and bind overload ends in DataBindingUtil
 * with R.layout.fragment_editor, and overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The flag reaches the views only through the subclass's
 * setIsPushing, while getIsPushing just returns the stored field.
 */
package com.renlafen.vknotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.R;

public abstract class FragmentEditorBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText noteText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass setter and read back when bindings execute; false until first set.
   */
  @Bindable
  protected boolean mIsPushing;

  protected FragmentEditorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, EditText noteText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.noteText = noteText;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must store the value and schedule a rebind, or the views keep their old
   * visibility.
   */
  public abstract void setIsPushing(boolean isPushing);

  public boolean getIsPushing() {
    return mIsPushing;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentEditorBinding>inflate(inflater, R.layout.fragment_editor, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return DataBindingUtil.<FragmentEditorBinding>inflate(inflater, R.layout.fragment_editor, null, false, bindingComponent);
  }

  public static FragmentEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from fragment_editor.
    return (FragmentEditorBinding)bind(bindingComponent, view, R.layout.fragment_editor);
  }
}
