/*
 * Holds the app-wide objects: the application context module and ten providers, each built from a
 * SwitchingProvider whose index selects what it makes. Every provider except the WeakCacheStorage
 * one is wrapped in DoubleCheck, so it creates its object on the first get() and returns that
 * object afterwards. Dependent objects are reached through singletonC at get() time, so objects
 * are created in the order they are first asked for, not in the order of initialize().
 * retainedComponentBuilder() is where retained activity components start.
 */
package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.admob.AdController;
import ai.pencil.sketch.photo.pencilsketch.admob.AdControllerImpl;
import ai.pencil.sketch.photo.pencilsketch.data.api.ApplicationApi;
import ai.pencil.sketch.photo.pencilsketch.data.api.interseptor.ApiKeyInterceptor;
import ai.pencil.sketch.photo.pencilsketch.data.cache.WeakCacheStorage;
import ai.pencil.sketch.photo.pencilsketch.data.di.RetrofitModule_Companion_ProvideApiFactory;
import ai.pencil.sketch.photo.pencilsketch.data.repository.PremiumStateRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.repository.savedDrawImage.SavedDrawImageRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.data.repository.savedSketchingRepository.SavedSketchingRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.domain.repository.PremiumStateRepository;
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository;
import ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository;
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManager;
import ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.repository.DeepArtRepositoryImpl;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader;
import ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoaderImpl;
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository.DeepArtRepository;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

final class DaggerApp_HiltComponents_SingletonC$SingletonCImpl extends App_HiltComponents$SingletonC {
  /**
   * Source of the application context read in cases 0, 3, 8 and 9.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * The same object as this; it is handed to each SwitchingProvider.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC = this;

  /**
   * The three *SwitchingProvider fields keep the uncached providers, whose get() makes a new
   * object on each call. The matching *Provider fields return one shared object.
   */
  public Provider<AdController> adControllerSwitchingProvider;

  public Provider<AdController> adControllerProvider;

  public Provider<PremiumStateRepository> premiumStateRepositoryProvider;

  public Provider<BillingManager> billingManagerProvider;

  public Provider<ArtSketchingInterpreterLoader> artLoaderProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<ApplicationApi> apiProvider;

  public Provider<WeakCacheStorage> weakCacheStorageProvider;

  public Provider<DeepArtRepository> deepArtRepositorySwitchingProvider;

  public Provider<DeepArtRepository> deepArtRepositoryProvider;

  public Provider<SavedSketchingRepository> savedSketchingRepositorySwitchingProvider;

  public Provider<SavedSketchingRepository> savedSketchingRepositoryProvider;

  public Provider<SavedDrawImageRepository> savedDrawImageRepositorySwitchingProvider;

  public Provider<SavedDrawImageRepository> savedDrawImageRepositoryProvider;

  public DaggerApp_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {
    // Stored before initialize() runs. The providers read it through singletonC only when get() is
    // first called.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Indices do not follow field order: billing manager 0, ad controller 1, premium state 2, art
    // loader 3, API 4, HTTP client 5, cache 6, deep art 7, saved sketches 8, saved draws 9. Links
    // such as billing to ad controller are resolved at get() time, so a field may be assigned
    // after one that uses it, as long as all are set before the first get().
    this.adControllerProvider = DoubleCheck.provider(adControllerSwitchingProvider = new SwitchingProvider<AdController>(singletonC, 1));
    this.premiumStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PremiumStateRepository>(singletonC, 2));
    this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonC, 0));
    this.artLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ArtSketchingInterpreterLoader>(singletonC, 3));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 5));
    this.apiProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationApi>(singletonC, 4));
    // Not wrapped in DoubleCheck, so every get() makes a new WeakCacheStorage. This provider
    // object itself is handed to CacheStorageFactoryImpl.
    this.weakCacheStorageProvider = new SwitchingProvider<WeakCacheStorage>(singletonC, 6);
    this.deepArtRepositoryProvider = DoubleCheck.provider(deepArtRepositorySwitchingProvider = new SwitchingProvider<DeepArtRepository>(singletonC, 7));
    this.savedSketchingRepositoryProvider = DoubleCheck.provider(savedSketchingRepositorySwitchingProvider = new SwitchingProvider<SavedSketchingRepository>(singletonC, 8));
    this.savedDrawImageRepositoryProvider = DoubleCheck.provider(savedDrawImageRepositorySwitchingProvider = new SwitchingProvider<SavedDrawImageRepository>(singletonC, 9));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder tied to this singleton component.
    return new DaggerApp_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonC);
  }

  /**
   * One class serves all ten bindings, with the case picked by the index fixed at construction.
   * The unchecked cast holds only while each field is built with its matching index.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final int index;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC, int index) {
      this.singletonC = singletonC;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every call constructs a new object. Sharing comes only from the DoubleCheck wrappers that
      // callers go through.
      switch (index) {
        case 0: // ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager.BillingManager 
        {
          Context appContext = singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(appContext);
          // The first request for the billing manager also brings up the ad controller and premium
          // state singletons, and from then on all three are shared.
          return (T) new BillingManagerImpl(appContext, singletonC.adControllerProvider.get(), singletonC.premiumStateRepositoryProvider.get());
        }

        case 1: // ai.pencil.sketch.photo.pencilsketch.admob.AdController 
        return (T) new AdControllerImpl();

        case 2: // ai.pencil.sketch.photo.pencilsketch.domain.repository.PremiumStateRepository 
        return (T) new PremiumStateRepositoryImpl();

        case 3: // ai.pencil.sketch.photo.pencilsketch.sketching.data.sketchingEffect.artEffect.loader.ArtSketchingInterpreterLoader 
        {
          Context appContext = singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(appContext);
          return (T) new ArtSketchingInterpreterLoaderImpl(appContext);
        }

        case 4: // ai.pencil.sketch.photo.pencilsketch.data.api.ApplicationApi 
        // Goes through okHttpClientProvider, so the API and everything built on it use the one
        // HTTP client.
        return (T) RetrofitModule_Companion_ProvideApiFactory.provideApi(singletonC.okHttpClientProvider.get());

        case 5: // okhttp3.OkHttpClient 
        {
          // The interceptor is added to the application interceptors, so it runs on each call made
          // through this client.
          ApiKeyInterceptor interceptor = new ApiKeyInterceptor();
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          builder.interceptors().add(interceptor);
          return (T) new OkHttpClient(builder);
        }

        case 6: // ai.pencil.sketch.photo.pencilsketch.data.cache.WeakCacheStorage 
        return (T) new WeakCacheStorage();

        case 7: // ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository.DeepArtRepository 
        // Reuses the shared API instance, which in turn brings up the HTTP client if nothing has
        // done so yet.
        return (T) new DeepArtRepositoryImpl(singletonC.apiProvider.get());

        case 8: // ai.pencil.sketch.photo.pencilsketch.domain.repository.savedSketchingRepository.SavedSketchingRepository 
        {
          Context appContext = singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(appContext);
          return (T) new SavedSketchingRepositoryImpl(appContext);
        }

        case 9: // ai.pencil.sketch.photo.pencilsketch.domain.repository.savedDrawImage.SavedDrawImageRepository 
        {
          Context appContext = singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(appContext);
          return (T) new SavedDrawImageRepositoryImpl(appContext);
        }

        // Reached only for an index outside 0 to 9; the error carries that index.
        default: throw new AssertionError(index);
      }
    }
  }
}
