/*
 * Editor screen. It takes the note from the navigation arguments (null means a new note), fills
 * the text field, and passes the edited text to EditorViewModel when the save menu item is tapped.
 * It observes the push state: RUNNING sets isPushing, SUCCESS navigates up, and FAILED shows the
 * message as a toast.
 */
package com.renlafen.vknotes.ui.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.databinding.FragmentEditorBinding;
import com.renlafen.vknotes.repository.Status;
import com.renlafen.vknotes.vo.VKNote;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EditorFragment extends Fragment {
    @Inject
    MainActivity mainActivity;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentEditorBinding binding;
    private EditorViewModel viewModel;
    private VKNote note;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, which fills mainActivity and the view model
        // factory before any later callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The note is read once and kept in a field, so views rebuilt later reuse it without
        // parsing the arguments again.
        note = EditorFragmentArgs.fromBundle(requireArguments()).getNote();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditorBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, so every view it creates observes the same
        // push state.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(EditorViewModel.class);
        // Only the text is shown. The title is not editable here, and EditorViewModel keeps the
        // existing title when editing.
        if (note != null) {
            binding.noteText.setText(note.getText());
        }
        viewModel.getPushState().observe(getViewLifecycleOwner(), state -> {
            // isPushing is true only while RUNNING. Before the first save nothing has been posted,
            // so this observer does not run.
            binding.setIsPushing(state.getStatus() == Status.RUNNING);
            if (state.getStatus() == Status.SUCCESS) {
                NavHostFragment.findNavController(this).navigateUp();
            } else if (state.getStatus() == Status.FAILED) {
                // The toast uses the injected activity as its context and shows the exception's
                // message.
                Toast.makeText(mainActivity, state.getMsg(), Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.editor, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // The note is passed through unchanged: null adds a new note, anything else edits that
            // note.
            viewModel.save(note, binding.noteText.getText().toString());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
