/*
 * Registers NotesFragment for injection. The module names NotesFragmentSubcomponent, and the
 * @Binds method maps NotesFragment.class to that subcomponent's Builder, which, as an
 * AndroidInjector.Builder, takes the fragment as its seed before build.
 */
package com.renlafen.vknotes.di;

import androidx.fragment.app.Fragment;

import com.renlafen.vknotes.ui.notes.NotesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeNotesFragment {
  private FragmentBuildersModule_ContributeNotesFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(NotesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotesFragmentSubcomponent extends AndroidInjector<NotesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotesFragment> {}
  }
}
