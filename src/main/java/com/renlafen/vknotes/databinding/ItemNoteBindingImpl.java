/*
 * Implements the note row binding. It takes the card, its inner LinearLayout and the two TextViews
 * from a four-slot array, writes the current note's date and text on each rebind, and sets one
 * click listener on the inner layout. That listener is created with source id 1 and routes clicks
 * to _internalCallbackOnClick, which reads the current note and callback at click time and
 * forwards the note. The setters set dirty bits and request a rebind, and the constructor ends
 * with invalidateAll so the first pass writes everything.
 */
package com.renlafen.vknotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.generated.callback.OnClickListener;

public class ItemNoteBindingImpl extends ItemNoteBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mItemClickListener;

  public ItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sViewsWithIds is null, so all four slots are views that carry expressions or the click: 0
    // the card root, 1 the inner layout, 2 the note text, 3 the date text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.dateText.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    // Created once and kept for the life of the binding; its id 1 comes back as sourceId, which
    // the click handler does not inspect.
    mItemClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits, including the field's all-ones initial value, with only the
        // full-rebind bit; 0x4 is in every mask that executeBindings tests.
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
    // Any other id returns false.
    boolean variableSet = true;
    if (BR.callback == variableId) {
      setCallback((com.renlafen.vknotes.ui.common.ItemNoteCallback) variable);
    }
    else if (BR.note == variableId) {
      setNote((com.renlafen.vknotes.vo.VKNote) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallback(@Nullable com.renlafen.vknotes.ui.common.ItemNoteCallback Callback) {
    // Bit 0x1 is in no mask tested by executeBindings, so a callback change alone rewrites no
    // views; the click handler looks the callback up at click time.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setNote(@Nullable com.renlafen.vknotes.vo.VKNote Note) {
    this.mNote = Note;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.note);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String noteDateString = null;
    java.lang.String noteText_ = null;
    com.renlafen.vknotes.vo.VKNote note = mNote;

    // Mask 0x6 is the note bit or the full-rebind bit; e.g. flags 0x1 from setCallback alone skip
    // both text blocks.
    if ((dirtyFlags & 0x6L) != 0) {



        // A null note leaves both strings null, and the two TextViews still receive them.
        if (note != null) {
          // read note.dateString
          noteDateString = note.getDateString();
          // read note.text
          noteText_ = note.getText();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, noteDateString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteText_);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener object never changes, so it is attached only on a full rebind.
        this.mboundView1.setOnClickListener(mItemClickListener);
    }
  }
  /**
   * Reads mNote and mCallback into locals once per click, so the null check and the call use the
   * same pair; a null callback makes the click do nothing, while a null note is passed on as is.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // note
    com.renlafen.vknotes.vo.VKNote note = mNote;
    // callback != null
    boolean callbackNotNull = false;
    // callback
    com.renlafen.vknotes.ui.common.ItemNoteCallback callback = mCallback;



    callbackNotNull = (callback) != (null);
    if (callbackNotNull) {


        callback.onItemClick(note);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered for this row, so no field change is handled.
    return false;
  }
  // dirty flags: 0x1L callback, 0x2L note, 0x4L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
