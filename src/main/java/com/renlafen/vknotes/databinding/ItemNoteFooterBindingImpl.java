/*
 * Binds a footer layout to three variables: a retry callback, a list-is-empty flag and a network
 * state. The footer holds a progress bar, an empty-result text, an error text and a retry button.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. A click on the retry button reaches _internalCallbackOnClick through a listener
 * built once in the constructor.
 */
package com.renlafen.vknotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.repository.Status;

public class ItemNoteFooterBindingImpl extends ItemNoteFooterBinding implements com.renlafen.vknotes.generated.callback.OnClickListener.Listener {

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
     * The retry button, taken from bindings[4]; it is the only view that gets a click listener,
     * and its visibility follows statusFailed.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mRetryClickListener;

    /**
     * mapBindings collects five views from root in this order: 0 the root LinearLayout, 1 the
     * progress bar, 2 the empty-result text, 3 the error text and 4 the retry button.
     */
    public ItemNoteFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoteFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving 0x8 alone. That value passes every mask in
                // executeBindings (0xe, 0xc and 0x8), so the next pass rebinds every view and
                // attaches the click listener.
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
        // Any other id returns false.
        if (BR.callback == variableId) {
            setCallback((com.renlafen.vknotes.ui.common.RetryCallback) variable);
        }
        else if (BR.listIsEmpty == variableId) {
            // Unboxing means a null listIsEmpty throws NullPointerException.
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
        // No mask in executeBindings tests bit 0x1, so a new callback updates no view; the click
        // handler reads mCallback when the button is pressed.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setListIsEmpty(boolean ListIsEmpty) {
        // Bit 0x2 lies only inside mask 0xe, so a change here rebinds just the empty-result text.
        this.mListIsEmpty = ListIsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listIsEmpty);
        super.requestRebind();
    }
    @Override
    public void setNetworkState(@Nullable com.renlafen.vknotes.repository.NetworkState NetworkState) {
        // Bit 0x4 lies inside both 0xe and 0xc, so a new state rebinds the empty-result text, the
        // error text, the retry button and the progress bar.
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
        // The flags are taken and cleared under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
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

                // The message is read only when networkState or the invalidate bit changed. With
                // only listIsEmpty dirty (0x2) it stays null, but the 0xc block that would use it
                // is then skipped as well.
                if ((dirtyFlags & 0xcL) != 0 && networkState != null) {
                    // read networkState.msg
                    networkStateMsg = networkState.getMsg();
                }
                // The status is read for any 0xe change, because the empty-result rule needs it
                // even when only listIsEmpty changed.
                if (networkState != null) {
                    // read networkState.status
                    networkStateStatus = networkState.getStatus();
                }

            // A null networkState leaves the status null, so running and failed both come out
            // false.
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

            // Example: SUCCESS with listIsEmpty true gives true; SUCCESS with false, RUNNING with
            // true, or a null state all give false.
            emptyResultVisible = statusSuccess ? listIsEmpty : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.emptyResultTextView, emptyResultVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The message is set whatever the status; only statusFailed decides whether the error
            // text and the retry button are shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, networkStateMsg);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.errorMessageTextView, statusFailed);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.mboundView4, statusFailed);
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.progressBar, statusRunning);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No setter sets 0x8, so this runs only on passes after invalidateAll; each time it
            // reuses the same listener instance.
            this.mboundView4.setOnClickListener(mRetryClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mCallback is read at click time, so a callback set after the last bind still takes
        // effect, and with none set the click does nothing. sourceId goes unchecked because the
        // single listener here uses id 1.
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
