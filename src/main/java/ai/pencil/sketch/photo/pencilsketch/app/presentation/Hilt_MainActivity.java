/*
 * Supplies MainActivity with its dependency component and injection. The constructor registers a
 * listener that injects the activity once a context is available. The component manager is created
 * lazily under a lock on first use. The view-model factory wraps the default factory with Hilt's
 * view-model keys and component builder.
 */
package ai.pencil.sketch.photo.pencilsketch.app.presentation;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends ComponentActivity
		implements GeneratedComponentManager
{
	/**
	 * Volatile so the unsynchronized null check in generatedComponent() sees a fully published manager.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public Hilt_MainActivity() {
		// Injection waits until a context is available instead of running in the constructor.
		addOnContextAvailableListener(new InjectOnContextAvailable(this));
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking: the second null check inside the lock stops two threads from
		// each creating a manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
		InternalFactoryFactory factoryFactory =
				EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class).getHiltInternalFactoryFactory();
		// Throws NullPointerException here if the default factory is null.
		factory.getClass();
		return new HiltViewModelFactory(factoryFactory.keySet, factory, factoryFactory.viewModelComponentBuilder);
	}

	static final class InjectOnContextAvailable implements OnContextAvailableListener {
		public final Hilt_MainActivity activity;

		public InjectOnContextAvailable(Hilt_MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onContextAvailable(Context context) {
			// The injected flag limits injection to one run, even if the listener fires again.
			if (!activity.injected) {
				activity.injected = true;
				((MainActivity_GeneratedInjector)activity.generatedComponent()).injectMainActivity((MainActivity) activity);
			}
		}
	}
}
