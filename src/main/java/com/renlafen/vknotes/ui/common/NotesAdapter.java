/*
 * Observes the view model's notes and network state using the given lifecycle owner, so LiveData
 * alone keeps the adapter up to date. Rows are bound through BR variable ids on a plain
 * ViewDataBinding. Each view type is the layout id itself, which lets onCreateViewHolder inflate
 * it directly.
 */
package com.renlafen.vknotes.ui.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renlafen.vknotes.BR;
import com.renlafen.vknotes.R;
import com.renlafen.vknotes.repository.NetworkState;
import com.renlafen.vknotes.ui.notes.NotesViewModel;
import com.renlafen.vknotes.vo.VKNote;

import java.util.Collections;
import java.util.List;

/**
 * A list of the view model's notes, an item_note card each, and a footer row last that shows the
 * network state (footerLayout: item_note_footer or item_search_footer).
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.Holder> {
    private final int footerLayout;
    private final ItemNoteCallback callback;
    private final RetryCallback retryCallback;
    private List<VKNote> notes = Collections.emptyList();
    private NetworkState networkState;

    public NotesAdapter(LifecycleOwner owner, NotesViewModel viewModel, int footerLayout, ItemNoteCallback callback) {
        this.footerLayout = footerLayout;
        this.callback = callback;
        // Retry calls the view model's load, the same call that starts the first load.
        this.retryCallback = viewModel::load;
        viewModel.getNotes().observe(owner, list -> {
            notes = list;
            // The whole list is replaced and every row rebinds; there is no item-by-item diff.
            notifyDataSetChanged();
        });
        viewModel.getNetworkState().observe(owner, state -> {
            networkState = state;
            // The footer sits at index notes.size(), so only the footer rebinds when the state
            // changes. For example, with 5 notes the footer is at position 5.
            notifyItemChanged(notes.size());
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so even an empty list has one row that can show the empty
        // or error state.
        return notes.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The two footer layouts and item_note are distinct ids, so each gets its own view type
        // and its own recycled views.
        return position < notes.size() ? R.layout.item_note : footerLayout;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        if (position < notes.size()) {
            holder.binding.setVariable(BR.note, notes.get(position));
            holder.binding.setVariable(BR.callback, callback);
        } else {
            holder.binding.setVariable(BR.networkState, networkState);
            // listIsEmpty lets the footer tell "no notes at all" apart from a finished list that
            // has rows above it.
            holder.binding.setVariable(BR.listIsEmpty, notes.isEmpty());
            holder.binding.setVariable(BR.callback, retryCallback);
        }
        // Applies the variables now instead of on the next frame, so the row is measured with its
        // new data.
        holder.binding.executePendingBindings();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
