/*
 * Loads the full note list off the main thread and publishes it with two state streams. load and
 * refresh run the same fetch and differ only in which stream is set to RUNNING. Both streams
 * receive the final result. fetch is protected so that a subclass can filter its output, and load
 * and refresh must be called on the main thread because they use setValue.
 */
package com.renlafen.vknotes.repository.notes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.api.VKResponse;
import com.renlafen.vknotes.core.AppExecutors;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.vo.VKNote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's notes, loaded through notes.get on the network executor.
 */
public class NotesRepository {
    /** The most notes.get answers at once. */
    private static final int PAGE_SIZE = 100;

    private final AppExecutors appExecutors;
    private final VKApiService vkApiService;
    private final MutableLiveData<List<VKNote>> notes = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private final MutableLiveData<NetworkState> refreshState = new MutableLiveData<>();

    @Inject
    public NotesRepository(AppExecutors appExecutors, VKApiService vkApiService) {
        this.appExecutors = appExecutors;
        this.vkApiService = vkApiService;
    }

    public LiveData<List<VKNote>> getNotes() {
        return notes;
    }

    /** The state of every load. */
    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    /** The state of the loads that refresh() starts; it is RUNNING only during those. */
    public LiveData<NetworkState> getRefreshState() {
        return refreshState;
    }

    public void load() {
        load(networkState);
    }

    public void refresh() {
        load(refreshState);
    }

    private void load(MutableLiveData<NetworkState> running) {
        // setValue makes RUNNING visible before the background task starts, but it requires the
        // main thread.
        running.setValue(NetworkState.RUNNING);
        appExecutors.networkIO().execute(() -> {
            NetworkState result;
            try {
                // The list is posted only on success. After a failure the previous list stays
                // visible.
                notes.postValue(fetch());
                result = NetworkState.SUCCESS;
            } catch (IOException e) {
                result = NetworkState.error(e.getMessage());
            }
            // The result goes to both streams. For example, a failed refresh also sets the load
            // state to FAILED, even though only the refresh stream showed RUNNING.
            networkState.postValue(result);
            refreshState.postValue(result);
        });
    }

    /** All the notes, newest first, a page of notes.get at a time. */
    protected List<VKNote> fetch() throws IOException {
        List<VKNote> all = new ArrayList<>();
        VKResponse.Items<VKNote> page;
        // Example with a count of 250: the loop asks for offsets 0, 100 and 200 and collects 100,
        // 200 and then 250 notes. It stops there because 250 is not below 250. An empty page also
        // ends the loop even if count promised more.
        do {
            // The offset is the number of notes collected so far. unwrap throws on an HTTP or VK
            // error, which ends the whole fetch and discards the pages already read.
            page = VKResponse.unwrap(vkApiService.getNotes(all.size(), PAGE_SIZE).execute());
            all.addAll(page.items);
        } while (!page.items.isEmpty() && all.size() < page.count);
        return all;
    }
}
