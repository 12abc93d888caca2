/*
 * Listener that NotesAdapter binds to each note row as its callback variable; it receives that
 * row's note.
 */
package com.renlafen.vknotes.ui.common;

import com.renlafen.vknotes.vo.VKNote;

public interface ItemNoteCallback {
    void onItemClick(VKNote note);
}
