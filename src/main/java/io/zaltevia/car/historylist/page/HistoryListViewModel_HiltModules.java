/*
 * Registers HistoryListViewModel with Hilt's ViewModel support. One module binds the class into
 * Hilt's ViewModel map under its fully qualified name, and the other adds the same name to the key
 * set that Hilt's factory checks before it looks in that map.
 */
package io.zaltevia.car.historylist.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for HistoryListViewModel: the ViewModel binding keyed by its class name, and that
 * key in the set Hilt's ViewModel factory consults.
 */
@OriginatingElement(
    topLevelClass = HistoryListViewModel.class
)
public final class HistoryListViewModel_HiltModules {
  /**
   * Only a container for the nested modules, so it is never instantiated.
   */
  private HistoryListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns must be identical, or the factory's key lookup
     * will not reach this binding.
     */
    @Binds
    @IntoMap
    @StringKey("io.zaltevia.car.historylist.page.HistoryListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Installed in the activity-retained component, so the key set exists above every ViewModel
     * component that is created under it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.zaltevia.car.historylist.page.HistoryListViewModel";
    }
  }
}
