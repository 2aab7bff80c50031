/*
 * Application base that holds the app's singleton component and injects the billing manager into
 * the App subclass once, during onCreate, before the platform's own onCreate work runs.
 */
package ai.pencil.sketch.photo.pencilsketch;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
  /**
   * Guards against a second injection if onCreate is called again on this instance.
   */
  public boolean injected = false;

  /** Creates the singleton component lazily from the application context. */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        new DaggerApp_HiltComponents_SingletonC$Builder();
        ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
        // The component is built from a module wrapping this application, so bindings that need
        // the application context receive this instance.
        return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(module);
      }
    });

  /** Returns the generated singleton component. */
  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag is set before injecting, and the cast to App throws ClassCastException if this
    // object is not an App.
    if (!injected) {
      injected = true;
      ((App) this).billingManager = ((DaggerApp_HiltComponents_SingletonC$SingletonCImpl) generatedComponent()).billingManagerProvider.get();
    }
    // Injection comes first so the billing manager is already set when the platform's onCreate
    // runs.
    super.onCreate();
  }
}
