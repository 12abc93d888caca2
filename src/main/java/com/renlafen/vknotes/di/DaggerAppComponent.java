/*
 * Wires the app's object graph by hand. initialize() builds every provider once when the component
 * is built, and inject(App) gives the application a dispatcher keyed by activity class. That
 * dispatcher creates a MainActivity subcomponent, which in turn gives the activity a dispatcher
 * keyed by fragment class. Executors, the API service and the ViewModelFactory are wrapped in
 * DoubleCheck and shared across the component, while repositories, view models and
 * SharedPreferences come from plain factories. Fragment subcomponents reach back to the enclosing
 * activity subcomponent for the MainActivity they inject, and to the outer component for the
 * shared ViewModelFactory.
 */
package com.renlafen.vknotes.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renlafen.vknotes.api.VKApiService;
import com.renlafen.vknotes.core.App;
import com.renlafen.vknotes.core.AppExecutors;
import com.renlafen.vknotes.core.AppExecutors_Factory;
import com.renlafen.vknotes.core.App_MembersInjector;
import com.renlafen.vknotes.core.MainActivity;
import com.renlafen.vknotes.core.MainActivityViewModel;
import com.renlafen.vknotes.core.MainActivityViewModel_Factory;
import com.renlafen.vknotes.core.MainActivity_MembersInjector;
import com.renlafen.vknotes.repository.notes.NotesRepository_Factory;
import com.renlafen.vknotes.repository.search.SearchRepository_Factory;
import com.renlafen.vknotes.repository.user.UserInfoRepository_Factory;
import com.renlafen.vknotes.ui.editor.EditorFragment;
import com.renlafen.vknotes.ui.editor.EditorFragment_MembersInjector;
import com.renlafen.vknotes.ui.editor.EditorViewModel;
import com.renlafen.vknotes.ui.editor.EditorViewModel_Factory;
import com.renlafen.vknotes.ui.notes.NotesFragment;
import com.renlafen.vknotes.ui.notes.NotesFragment_MembersInjector;
import com.renlafen.vknotes.ui.notes.NotesViewModel;
import com.renlafen.vknotes.ui.notes.NotesViewModel_Factory;
import com.renlafen.vknotes.ui.search.SearchFragment;
import com.renlafen.vknotes.ui.search.SearchFragment_MembersInjector;
import com.renlafen.vknotes.ui.search.SearchViewModel;
import com.renlafen.vknotes.ui.search.SearchViewModel_Factory;
import com.renlafen.vknotes.ui.settings.SettingsFragment;
import com.renlafen.vknotes.ui.settings.SettingsFragment_MembersInjector;
import com.renlafen.vknotes.ui.settings.SettingsViewModel;
import com.renlafen.vknotes.ui.settings.SettingsViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Hands out a fresh MainActivitySubcomponentBuilder on every get(), so each activity injection
   * starts with its own builder and seed.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<VKApiService> provideApiServiceProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes through NotesRepository_Factory anew; the same
   * holds for the other *_Factory fields below.
   */
  private NotesRepository_Factory notesRepositoryProvider;

  private NotesViewModel_Factory notesViewModelProvider;

  private SearchRepository_Factory searchRepositoryProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  private UserInfoRepository_Factory userInfoRepositoryProvider;

  private SettingsViewModel_Factory settingsViewModelProvider;

  private EditorViewModel_Factory editorViewModelProvider;

  private AppModule_ProvideSharedPrefsFactory provideSharedPrefsProvider;

  /**
   * Set from the Application passed to the builder; InstanceFactory returns that same object on
   * every get().
   */
  private Provider<Application> applicationProvider;

  private MainActivityViewModel_Factory mainActivityViewModelProvider;

  /**
   * Maps each of the five ViewModel classes to the provider that builds it;
   * ViewModelFactory_Factory receives this map provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * DoubleCheck-wrapped, so MainActivity and all four fragment kinds receive the same
   * ViewModelFactory instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The activity map holds a single entry, MainActivity, pointing at the subcomponent builder
   * provider. The raw Provider cast is needed because Provider<Builder> is not assignable to
   * Provider<AndroidInjector.Factory<? extends Activity>> under generics, even though Builder is
   * such a factory.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider));
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // A new DispatchingAndroidInjector and a new singleton map are built on each call; injectApp
    // is the caller.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck memoizes with double-checked locking, so one AppExecutors and one VKApiService
    // exist per component however many repositories ask.
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(builder.appModule));
    // Notes and search repositories each take the shared executors and API service; the user info
    // repository needs only the API service.
    this.notesRepositoryProvider = NotesRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider);
    this.notesViewModelProvider = NotesViewModel_Factory.create(notesRepositoryProvider);
    this.searchRepositoryProvider = SearchRepository_Factory.create(appExecutorsProvider, provideApiServiceProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(provideApiServiceProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(userInfoRepositoryProvider);
    // EditorViewModel takes executors and the API service directly, with no repository in between.
    this.editorViewModelProvider = EditorViewModel_Factory.create(appExecutorsProvider, provideApiServiceProvider);
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideSharedPrefsProvider = AppModule_ProvideSharedPrefsFactory.create(builder.appModule, applicationProvider);
    // Of the five view model factories, this is the only one fed SharedPreferences.
    this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create(provideSharedPrefsProvider);
    // The count 5 is the expected size, matching the five puts below. The raw Provider casts
    // bridge each specific view model provider to Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
        .put(NotesViewModel.class, ((Provider) notesViewModelProvider))
        .put(SearchViewModel.class, ((Provider) searchViewModelProvider))
        .put(SettingsViewModel.class, ((Provider) settingsViewModelProvider))
        .put(EditorViewModel.class, ((Provider) editorViewModelProvider))
        .put(MainActivityViewModel.class, ((Provider) mainActivityViewModelProvider))
        .build();
    // The factory receives the map provider rather than a built map, and DoubleCheck ensures it is
    // created at most once.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * App receives only the activity dispatcher from this component, freshly built for this call.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Private and created only through builder(); build() checks its inputs before constructing the
   * component.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once on null, so the IllegalStateException in
      // build() only fires when application() is never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * An inner class, so it can construct the inner MainActivitySubcomponentImpl, which reads the
   * outer component's viewModelFactoryProvider.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // Null is rejected with NullPointerException, so a stored seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the MainActivity being injected. The nested fragment subcomponents read this
   * seedInstance, since they have no field of that name themselves.
   */
  private final class MainActivitySubcomponentImpl implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    /**
     * Each of the four providers below returns a new builder per get(), so every fragment
     * injection starts from a fresh builder.
     */
    private Provider<FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent.Builder> notesFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent.Builder> editorFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.notesFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent.Builder get() {
          return new NotesFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.searchFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder get() {
          return new SearchFragmentSubcomponentBuilder();
        }
      };
      this.editorFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent.Builder get() {
          return new EditorFragmentSubcomponentBuilder();
        }
      };
      // Copied last; the provider fields above are lazy and do not touch it until a fragment is
      // injected.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The fragment dispatcher is built fresh for this activity. The ViewModelFactory comes from
      // the outer component's memoized provider, so it is the same object the fragments get.
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Four entries, one per fragment kind; a fragment class not listed here has no factory in
      // the dispatcher. Raw casts bridge the builder provider types to
      // Provider<AndroidInjector.Factory<? extends Fragment>>.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(NotesFragment.class, ((Provider) notesFragmentSubcomponentBuilderProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider)).put(SearchFragment.class, ((Provider) searchFragmentSubcomponentBuilderProvider)).put(EditorFragment.class, ((Provider) editorFragmentSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Rebuilt from the map above on every MainActivity injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class NotesFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent.Builder {
      /**
       * Set by seedInstance and checked in build(), but NotesFragmentSubcomponentImpl's
       * constructor ignores the builder, so the fragment reaches injection only through inject().
       */
      private NotesFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NotesFragment.class.getCanonicalName() + " must be set");
        }
        return new NotesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotesFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeNotesFragment.NotesFragmentSubcomponent {
      /**
       * The builder is not read: the subcomponent keeps no state and injects whatever fragment is
       * passed to inject().
       */
      private NotesFragmentSubcomponentImpl(NotesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotesFragment fragment) {
        injectNotesFragment(fragment);
      }

      private NotesFragment injectNotesFragment(NotesFragment instance) {
        // seedInstance resolves to the enclosing MainActivitySubcomponentImpl's field. The
        // fragment therefore receives the MainActivity, not the NotesFragment seed held by its
        // builder.
        NotesFragment_MembersInjector.injectMainActivity(instance, seedInstance);
        NotesFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the notes builder: seedInstance first, then build(), else
     * IllegalStateException naming SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // As with notes, seedInstance is the enclosing activity's MainActivity.
        SettingsFragment_MembersInjector.injectMainActivity(instance, seedInstance);
        SettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, with IllegalStateException naming SearchFragment when the
     * seed is missing.
     */
    private final class SearchFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent.Builder {
      private SearchFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      private SearchFragment injectSearchFragment(SearchFragment instance) {
        // seedInstance here is again the MainActivity from the enclosing activity subcomponent.
        SearchFragment_MembersInjector.injectMainActivity(instance, seedInstance);
        SearchFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build contract, with IllegalStateException naming EditorFragment when the
     * seed is missing.
     */
    private final class EditorFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent.Builder {
      private EditorFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditorFragment.class.getCanonicalName() + " must be set");
        }
        return new EditorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EditorFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEditorFragment.EditorFragmentSubcomponent {
      private EditorFragmentSubcomponentImpl(EditorFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EditorFragment fragment) {
        injectEditorFragment(fragment);
      }

      private EditorFragment injectEditorFragment(EditorFragment instance) {
        // The editor fragment gets the enclosing MainActivity and the one shared ViewModelFactory,
        // like the other three fragment kinds.
        EditorFragment_MembersInjector.injectMainActivity(instance, seedInstance);
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
