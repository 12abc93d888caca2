/*
 * Implements the settings binding. It finds the views of fragment_settings once and keeps a bit
 * set of which inputs changed. On each rebind pass it writes only the views whose inputs are
 * marked. The setters store a value, set its bit and request a rebind. executeBindings then takes
 * and clears the bits under the lock and fills in the avatar and name from the user, the refresh
 * spinner from the network status, and the version text only on a full rebind. The constructor
 * ends with invalidateAll, so the first pass fills every bound view.
 */
package com.renlafen.vknotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id that has no expression to its slot in the bindings array. Slots 0 to 3
    // hold the four views that carry expressions, so these ids take 4 to 15, matching the array
    // size 16 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 4);
    sViewsWithIds.put(R.id.profileTitle, 5);
    sViewsWithIds.put(R.id.logoutButton, 6);
    sViewsWithIds.put(R.id.uiTitle, 7);
    sViewsWithIds.put(R.id.themeSwitch, 8);
    sViewsWithIds.put(R.id.scrollSwitch, 9);
    sViewsWithIds.put(R.id.aboutTitle, 10);
    sViewsWithIds.put(R.id.appLogo, 11);
    sViewsWithIds.put(R.id.appName, 12);
    sViewsWithIds.put(R.id.guideline, 13);
    sViewsWithIds.put(R.id.review, 14);
    sViewsWithIds.put(R.id.memoryLeak, 15);
  }
  // dirty flags: 0x1L user, 0x2L networkState, 0x4L full rebind
  private long mDirtyFlags = -1L;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 16-slot array from the root, and the private constructor casts each slot
    // to its field's type; the casts rely on the slot numbers in the static map, e.g. aboutTitle
    // is slot 10 in both.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.Button) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (android.widget.Switch) bindings[9]
        , (com.renlafen.afflyasnavigation.ANSwipeRefreshLayout) bindings[0]
        , (android.widget.Switch) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Resets the tags of the four views with expressions (slots 0 to 3) before the root is tagged
    // with this binding.
    this.appVersion.setTag(null);
    this.avatarImage.setTag(null);
    this.name.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass writes every bound view before any setter has
    // run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x4 already selects every block in executeBindings, so a
        // pending 0x1 or 0x2 bit adds nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial full-rebind bit, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other id returns false and changes nothing.
    boolean variableSet = true;
    // An object of the wrong type for a known id throws ClassCastException at the cast.
    if (BR.user == variableId) {
      setUser((com.renlafen.vknotes.vo.VKUser) variable);
    }
    else if (BR.networkState == variableId) {
      setNetworkState((com.renlafen.vknotes.repository.NetworkState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable com.renlafen.vknotes.vo.VKUser User) {
    // The field is assigned first and the bit second; executeBindings reads the field only after
    // taking the bits.
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the user property, then asks for a pass; bits from several setter
    // calls accumulate until the next pass reads them.
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }
  @Override
  public void setNetworkState(@Nullable com.renlafen.vknotes.repository.NetworkState NetworkState) {
    this.mNetworkState = NetworkState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.networkState);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits in one locked step means a setter that runs during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userFullName = null;
    com.renlafen.vknotes.vo.VKUser user = mUser;
    java.lang.String userPhoto = null;
    com.renlafen.vknotes.repository.NetworkState networkState = mNetworkState;
    com.renlafen.vknotes.repository.Status networkStateStatus = null;
    boolean networkStateStatusRunning = false;

    // Mask 0x5 is the user bit or the full-rebind bit. E.g. after only setUser the flags are 0x1,
    // so this block and the avatar/name block run, while both 0x6 blocks and the 0x4 block are
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null user both strings stay null, and the avatar and name are still updated with
        // those null values.
        if (user != null) {
          // read user.fullName
          userFullName = user.getFullName();
          // read user.photo
          userPhoto = user.getPhoto();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



            // read networkState.status
            networkStateStatus = (networkState != null) ? networkState.getStatus() : null;

            // Compared by reference with the enum constant. A null networkState gives a null
            // status and so false, which turns the spinner off; only RUNNING shows it.
            networkStateStatusRunning = (networkStateStatus)==(com.renlafen.vknotes.repository.Status.RUNNING);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The version text is a constant, so it is written only on a full rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appVersion, "1.0.1");
    }
    if ((dirtyFlags & 0x5L) != 0) {

        com.renlafen.vknotes.binding.BindingAdapters.loadImageFromUrl(this.avatarImage, userPhoto);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userFullName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.swipeRefresh.setRefreshing(networkStateStatusRunning);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered (the base constructor got 0 local fields), so there is
    // no field change to react to.
    return false;
  }
}
