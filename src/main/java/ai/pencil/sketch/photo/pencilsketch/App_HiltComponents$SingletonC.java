/*
 * Application-wide singleton component type: it injects the application and exposes the builder
 * for activity-retained components.
 */
package ai.pencil.sketch.photo.pencilsketch;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Singleton
public abstract class App_HiltComponents$SingletonC
    implements App_GeneratedInjector,
      ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
}
