/*
 * Carries the optional VKNote argument for the editor screen into and out of a Bundle under the
 * key "note". It compares by value, and its Builder can assemble new arguments or copy existing
 * ones.
 */
package com.renlafen.vknotes.ui.editor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlafen.vknotes.vo.VKNote;

public class EditorFragmentArgs {
  @Nullable
  private VKNote note;

  private EditorFragmentArgs() {
    this.note = null;
  }

  @NonNull
  public static EditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditorFragmentArgs result = new EditorFragmentArgs();
    // The class loader is set so that getParcelable can resolve the VKNote class while reading.
    bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
    // A missing key leaves note null, which is the same result as a stored null.
    if (bundle.containsKey("note")) {
      result.note = bundle.getParcelable("note");
    }
    return result;
  }

  @Nullable
  public VKNote getNote() {
    return note;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // The key is written even when note is null, so a later fromBundle finds the key and still
    // reads null.
    result.putParcelable("note", note);
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EditorFragmentArgs that = (EditorFragmentArgs) object;
    if (this.note != null ? !this.note.equals(that.note) : that.note != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null note hashes as 0, giving 31 * 1 + 0 = 31. This matches equals, which treats two null
    // notes as equal.
    result = 31 * result + (note != null ? note.hashCode() : 0);
    return result;
  }

  public static class Builder {
    @Nullable
    private VKNote note;

    public Builder() {
      this.note = null;
    }

    public Builder(EditorFragmentArgs original) {
      this.note = original.note;
    }

    @NonNull
    public EditorFragmentArgs build() {
      EditorFragmentArgs result = new EditorFragmentArgs();
      result.note = this.note;
      return result;
    }

    @NonNull
    public Builder setNote(@Nullable VKNote note) {
      this.note = note;
      return this;
    }

    @Nullable
    public VKNote getNote() {
      return note;
    }
  }
}
