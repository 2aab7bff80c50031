/*
 * View-model component type exposing the entry point through which Hilt's view-model factory
 * obtains its factories.
 */
package ai.pencil.sketch.photo.pencilsketch;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ViewModelC
    implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
}
