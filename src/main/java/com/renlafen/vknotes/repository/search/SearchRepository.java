package com.renlafen.vknotes.repository.search;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.core.AppExecutors;
import com.renlafen.vknotes.repository.notes.NotesRepository;
import com.renlafen.vknotes.vo.VKNote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notes whose title or text hold the query, in any case. VK has no notes search, so this
 * filters what notes.get answers; the empty query, the first, finds all.
 */
public class SearchRepository extends NotesRepository {
    private volatile String query = "";

    @Inject
    public SearchRepository(AppExecutors appExecutors, VKApiService vkApiService) {
        super(appExecutors, vkApiService);
    }

    public void search(String query) {
        this.query = query.toLowerCase();
        load();
    }

    @Override
    protected List<VKNote> fetch() throws IOException {
        String query = this.query;
        List<VKNote> found = new ArrayList<>();
        for (VKNote note : super.fetch()) {
            if (note.getTitle().toLowerCase().contains(query) || note.getText().toLowerCase().contains(query)) {
                found.add(note);
            }
        }
        return found;
    }
}
