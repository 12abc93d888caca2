/*
 * Concrete search binding in which refreshState alone drives a view, setting the swipe container's
 * refreshing flag while its status is RUNNING. mapBindings supplies two views, the container's tag
 * is cleared, the root is tagged and invalidateAll queues the first bind. setRefreshState marks
 * bit 0x2, notifies and requests a rebind, while setNetworkState only stores its value.
 * executeBindings copies and zeroes the dirty bits under the lock, then updates the container when
 * 0x2 or 0x4 is set.
 */
package com.renlafen.vknotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView is found by id and placed at slot 1; slot 0 is the tagged swipe container.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 entries, matching the two slots the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.renlafen.afflyasnavigation.ANSwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x6 mask, so invalidating reapplies the refreshing flag from
                // the current refreshState.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type throws ClassCastException.
        if (BR.networkState == variableId) {
            setNetworkState((com.renlafen.vknotes.repository.NetworkState) variable);
        }
        else if (BR.refreshState == variableId) {
            setRefreshState((com.renlafen.vknotes.repository.NetworkState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkState(@Nullable com.renlafen.vknotes.repository.NetworkState NetworkState) {
        // Stores the value only, with no dirty bit, notification or rebind, so the views do not
        // react to it.
        this.mNetworkState = NetworkState;
    }

    @Override
    public void setRefreshState(@Nullable com.renlafen.vknotes.repository.NetworkState RefreshState) {
        this.mRefreshState = RefreshState;
        synchronized(this) {
            // Set under the lock that executeBindings also holds while it takes and clears the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlafen.vknotes.repository.NetworkState refreshState = mRefreshState;
        boolean refreshStateIsRunning = false;
        com.renlafen.vknotes.repository.Status refreshStateStatus = null;

        // 0x1 is not in the mask, so a pending networkState bit alone would skip this update.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null state, or any status other than RUNNING, refreshStateIsRunning stays
                // false.
                if (refreshState != null) {
                    // read refreshState.status
                    refreshStateStatus = refreshState.getStatus();


                    // read Status.RUNNING
                    refreshStateIsRunning = (refreshStateStatus) == (com.renlafen.vknotes.repository.Status.RUNNING);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: status RUNNING yields setRefreshing(true); switching to another status or
            // to null yields setRefreshing(false).
            this.swipeRefresh.setRefreshing(refreshStateIsRunning);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): refreshState
        flag 2 (0x4L): null
    flag mapping end*/
}
