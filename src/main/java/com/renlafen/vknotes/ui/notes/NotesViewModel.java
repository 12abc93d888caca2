package com.renlafen.vknotes.ui.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.repository.notes.NotesRepository;
import com.renlafen.vknotes.vo.VKNote;

import java.util.List;

import javax.inject.Inject;

public class NotesViewModel extends ViewModel {
    private final NotesRepository notesRepository;

    @Inject
    public NotesViewModel(NotesRepository notesRepository) {
        this.notesRepository = notesRepository;
    }

    public LiveData<List<VKNote>> getNotes() {
        return notesRepository.getNotes();
    }

    public LiveData<NetworkState> getNetworkState() {
        return notesRepository.getNetworkState();
    }

    public LiveData<NetworkState> getRefreshState() {
        return notesRepository.getRefreshState();
    }

    /** Loads the notes, with progress in the footer: the first load and retry. */
    public void load() {
        notesRepository.load();
    }

    /** Loads the notes, with progress in the pull-to-refresh spinner. */
    public void refresh() {
        notesRepository.refresh();
    }
}
