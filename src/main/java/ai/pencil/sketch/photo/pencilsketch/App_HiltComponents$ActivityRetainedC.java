/*
 * Component type that outlives configuration changes; its builder entry point is where activity
 * components are created, and its lifecycle entry point exposes the retained lifecycle they share.
 */
package ai.pencil.sketch.photo.pencilsketch;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ActivityRetainedC
    implements 
      ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
}
