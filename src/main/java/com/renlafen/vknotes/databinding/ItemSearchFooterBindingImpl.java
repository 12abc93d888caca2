/*
 * Implements ItemSearchFooterBinding's setters and keeps its views in step with the callback, the
 * empty-list flag and the network state. Each setter records its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings copies and clears the bits, then
 * refreshes only the views those bits touch. The retry button's listener, built once, sends clicks
 * to _internalCallbackOnClick, which calls whichever callback is current.
 */
package com.renlafen.vknotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.repository.Status;

public class ItemSearchFooterBindingImpl extends ItemSearchFooterBinding implements com.renlafen.vknotes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The retry button from bindings[4]; statusFailed drives its visibility and it alone gets a
     * click listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRetryClickListener;

    /**
     * The five views come from root as an array: index 0 is the LinearLayout root, 1 the progress
     * bar, 2 the empty-result text, 3 the error text and 4 the retry button.
     */
    public ItemSearchFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.emptyResultTextView.setTag(null);
        this.errorMessageTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mRetryClickListener = new com.renlafen.vknotes.generated.callback.OnClickListener(this, 1);
        // The constructor's listener exists before this call, so the bind pass this schedules can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 instead of ORing it in. Since 0x8 matches masks
                // 0xe, 0xc and 0x8, the following pass refreshes all views and sets the click
                // listener.
                mDirtyFlags = 0x8L;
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
        // Other ids return false.
        if (BR.callback == variableId) {
            setCallback((com.renlafen.vknotes.ui.common.RetryCallback) variable);
        }
        else if (BR.listIsEmpty == variableId) {
            // Passing null for listIsEmpty throws NullPointerException on unboxing.
            setListIsEmpty((boolean) variable);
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
    public void setCallback(@Nullable com.renlafen.vknotes.ui.common.RetryCallback Callback) {
        // Bit 0x1 falls in no mask of executeBindings, so no view changes here; the current
        // mCallback is looked up only when the button is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setListIsEmpty(boolean ListIsEmpty) {
        // Only mask 0xe contains bit 0x2, so a change touches just the empty-result text.
        this.mListIsEmpty = ListIsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listIsEmpty);
        super.requestRebind();
    }
    @Override
    public void setNetworkState(@Nullable com.renlafen.vknotes.repository.NetworkState NetworkState) {
        // Bit 0x4 is in both 0xe and 0xc, so every view except the root is refreshed: empty-result
        // text, error text, retry button and progress bar.
        this.mNetworkState = NetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.networkState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the copy and reset share the setters' lock, a bit set by a setter during this
        // pass survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listIsEmpty = mListIsEmpty;
        com.renlafen.vknotes.repository.NetworkState networkState = mNetworkState;

        boolean emptyResultVisible = false;
        java.lang.String networkStateMsg = null;
        boolean statusRunning = false;
        boolean statusFailed = false;
        boolean statusSuccess = false;
        Status networkStateStatus = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // The message is fetched only for a networkState or invalidate change (0xc). When
                // only 0x2 is set it remains null, and the 0xc block that would use it does not
                // run either.
                if ((dirtyFlags & 0xcL) != 0 && networkState != null) {
                    // read networkState.msg
                    networkStateMsg = networkState.getMsg();
                }
                // The status is fetched for every 0xe change; the empty-result rule depends on it
                // even if only listIsEmpty moved.
                if (networkState != null) {
                    // read networkState.status
                    networkStateStatus = networkState.getStatus();
                }

            // With networkState null the status is null, so statusRunning and statusFailed are
            // both false.
            if ((dirtyFlags & 0xcL) != 0) {
                statusRunning = networkStateStatus == Status.RUNNING;
                statusFailed = networkStateStatus == Status.FAILED;
            }
            statusSuccess = networkStateStatus == Status.SUCCESS;
            // mark which branch of the empty-result condition is bound
            if (statusSuccess) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Example: status SUCCESS and listIsEmpty true yields true; status FAILED with
            // listIsEmpty true, or SUCCESS with false, yields false.
            emptyResultVisible = statusSuccess ? listIsEmpty : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.emptyResultTextView, emptyResultVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The error text always receives the message, even when not failed; statusFailed alone
            // governs whether it and the retry button are shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, networkStateMsg);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.errorMessageTextView, statusFailed);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.mboundView4, statusFailed);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.progressBar, statusRunning);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No setter sets 0x8, so the listener is attached only after invalidateAll, and always
            // the same instance.
            this.mboundView4.setOnClickListener(mRetryClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The callback is read when the click arrives, so one set after the last bind is still
        // used, and a null callback makes the click a no-op. sourceId is ignored since the one
        // listener here has id 1.
        com.renlafen.vknotes.ui.common.RetryCallback callback = mCallback;
        boolean callbackNotNull = false;

        // callback != null
        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {



            callback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): listIsEmpty
        flag 2 (0x4L): networkState
        flag 3 (0x8L): null
        flag 4 (0x10L): networkState.status == SUCCESS ? listIsEmpty : false, false branch
        flag 5 (0x20L): networkState.status == SUCCESS ? listIsEmpty : false, true branch
    flag mapping end*/
}
