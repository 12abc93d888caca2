/*
 * Builds the generated binding object for a layout from a view that has already been inflated. The
 * data binding runtime passes in the layout id it inflated, for example item_note when
 * NotesAdapter inflates a row. The switch picks the binding class made for that layout and passes
 * the component and view to its constructor.
 */
package androidx.databinding;

import android.view.View;

import com.renlafen.vknotes.R;
import com.renlafen.vknotes.databinding.FragmentEditorBindingImpl;
import com.renlafen.vknotes.databinding.FragmentNotesBindingImpl;
import com.renlafen.vknotes.databinding.FragmentSearchBindingImpl;
import com.renlafen.vknotes.databinding.FragmentSettingsBindingImpl;
import com.renlafen.vknotes.databinding.ItemNoteBindingImpl;
import com.renlafen.vknotes.databinding.ItemNoteFooterBindingImpl;
import com.renlafen.vknotes.databinding.ItemSearchFooterBindingImpl;

/**
 * Turns each bound layout of the app into its binding.
 */
public class DataBinderMapperImpl {
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      case R.layout.fragment_editor:
        return new FragmentEditorBindingImpl(component, view);
      case R.layout.fragment_notes:
        return new FragmentNotesBindingImpl(component, view);
      case R.layout.fragment_search:
        return new FragmentSearchBindingImpl(component, view);
      case R.layout.fragment_settings:
        return new FragmentSettingsBindingImpl(component, view);
      case R.layout.item_note:
        return new ItemNoteBindingImpl(component, view);
      case R.layout.item_note_footer:
        return new ItemNoteFooterBindingImpl(component, view);
      case R.layout.item_search_footer:
        return new ItemSearchFooterBindingImpl(component, view);
      // Any layout id not listed here gets null rather than an exception, including layouts that
      // declare no bound variables.
      default:
        return null;
    }
  }
}
