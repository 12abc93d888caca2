/*
 * Sends a note's text to VK on the network executor and reports the outcome through pushState.
 * Each save moves the state to RUNNING, then to SUCCESS or FAILED. EditorFragment observes this
 * state to navigate back or show the error.
 */
package com.renlafen.vknotes.ui.editor;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.api.VKResponse;
import com.renlafen.vknotes.core.AppExecutors;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.vo.VKNote;

import java.io.IOException;

import javax.inject.Inject;

public class EditorViewModel extends ViewModel {
    private final AppExecutors appExecutors;
    private final VKApiService vkApiService;
    private final MutableLiveData<NetworkState> pushState = new MutableLiveData<>();

    @Inject
    public EditorViewModel(AppExecutors appExecutors, VKApiService vkApiService) {
        this.appExecutors = appExecutors;
        this.vkApiService = vkApiService;
    }

    public LiveData<NetworkState> getPushState() {
        return pushState;
    }

    /**
     * Pushes the text: an edit of the note keeps its title, a new note (note null) takes the text's
     * first line as its title.
     */
    public void save(@Nullable VKNote note, String text) {
        // RUNNING is set with setValue before the work starts, so save must be called on the main
        // thread.
        pushState.setValue(NetworkState.RUNNING);
        appExecutors.networkIO().execute(() -> {
            try {
                // For text "Shopping\nmilk", split with limit 2 gives ["Shopping", "milk"], so the
                // title is "Shopping". Text with no newline becomes its own title, and empty text
                // gives an empty title. unwrap only surfaces errors; the id it returns is
                // discarded.
                VKResponse.unwrap(note == null
                        ? vkApiService.addNote(text.split("\n", 2)[0], text).execute()
                        : vkApiService.editNote(note.getId(), note.getTitle(), text).execute());
                pushState.postValue(NetworkState.SUCCESS);
            } catch (IOException e) {
                pushState.postValue(NetworkState.error(e.getMessage()));
            }
        });
    }
}
