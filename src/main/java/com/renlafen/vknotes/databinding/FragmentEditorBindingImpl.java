/*
 * Concrete editor binding that switches between the scroll view and the progress bar according to
 * isPushing. The constructor takes four views collected by mapBindings, clears their lookup tags,
 * tags the root and calls invalidateAll for a first bind. setIsPushing sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock, then passes
 * the two views opposite values through BindingAdapters.showHide.
 */
package com.renlafen.vknotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.R;

public class FragmentEditorBindingImpl extends FragmentEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only noteText is found by id, at slot 3; slots 0 to 2 hold views the layout tags for
        // binding.
        sViewsWithIds.put(R.id.noteText, 3);
    }
    @NonNull
    private final com.renlafen.afflyasnavigation.ANVerticalContentContainer mboundView0;

    public FragmentEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (com.renlafen.afflyasnavigation.ANVerticalContentContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Without this first pass, the views would keep their inflated state until setIsPushing
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still hits the 0x3 mask in executeBindings, so a full invalidate
                // reapplies the current isPushing.
                mDirtyFlags = 0x2L;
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
        // The cast unboxes the value, so passing null throws a NullPointerException.
        if (BR.isPushing == variableId) {
            setIsPushing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPushing(boolean IsPushing) {
        this.mIsPushing = IsPushing;
        synchronized(this) {
            // The lock keeps this OR from being lost between the read and the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPushing);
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
        boolean isPushing = mIsPushing;
        // Example: setIsPushing(true) leaves 0x1, which passes the mask, so the scroll view is
        // given false and the progress bar true.
        if ((dirtyFlags & 0x3L) != 0) {
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.nestedScrollView, !(isPushing));
            com.renlafen.vknotes.binding.BindingAdapters.showHide(this.progressBar, isPushing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPushing
        flag 1 (0x2L): null
    flag mapping end*/
}
