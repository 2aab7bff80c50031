/*
 * Supplies the six view models that are looked up by class name. getHiltViewModelMap() maps each
 * fully qualified name to a provider, and each provider is a SwitchingProvider whose index selects
 * the view model to build. None of these providers caches, so each get() builds a new view model
 * with new use cases. Repositories, the billing manager and the application context come from the
 * singleton component. initialize() runs in the constructor, so the map can be built as soon as
 * the component exists.
 */
package ai.pencil.sketch.photo.pencilsketch;

import ai.pencil.sketch.photo.pencilsketch.admob.AdMobManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel;
import ai.pencil.sketch.photo.pencilsketch.drawHand.domain.useCase.SaveDrawImageUseCase;
import ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel;
import ai.pencil.sketch.photo.pencilsketch.home.data.openLinksManager.OpenLinksManagerImpl;
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.MoreAppUseCase;
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.RateUsUseCase;
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.ShareAppUseCase;
import ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreenViewModel;
import ai.pencil.sketch.photo.pencilsketch.savedDraws.domain.useCase.GetSavedDrawsUseCase;
import ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDrawsViewModel;
import ai.pencil.sketch.photo.pencilsketch.savedSketches.domain.useCase.GetSavedSketchesUseCase;
import ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketchesViewModel;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.data.SubscriptionRepositoryImpl;
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.BuyPremiumUseCase;
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.GetPricesUseCase;
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.GetProductPurchasedCallback;
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel;

final class DaggerApp_HiltComponents_SingletonC$ViewModelCImpl extends App_HiltComponents$ViewModelC {
  /**
   * The only component this class keeps; the retained component passed to the constructor is not
   * stored.
   */
  public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

  /**
   * There are six provider fields, one per view model, and each returns a new instance on every
   * get().
   */
  public Provider<ActivityViewModel> activityViewModelProvider;

  public Provider<BuyPremiumViewModel> buyPremiumViewModelProvider;

  public Provider<DrawHandViewModel> drawHandViewModelProvider;

  public Provider<HomeScreenViewModel> homeScreenViewModelProvider;

  public Provider<SavedDrawsViewModel> savedDrawsViewModelProvider;

  public Provider<SavedSketchesViewModel> savedSketchesViewModelProvider;

  public DaggerApp_HiltComponents_SingletonC$ViewModelCImpl(
      DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
    this.singletonC = singletonC;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Indices 0 to 5 follow the case order in SwitchingProvider.get(), and each must match the
    // type of the field it fills.
    this.activityViewModelProvider = new SwitchingProvider<ActivityViewModel>(singletonC, this, 0);
    this.buyPremiumViewModelProvider = new SwitchingProvider<BuyPremiumViewModel>(singletonC, this, 1);
    this.drawHandViewModelProvider = new SwitchingProvider<DrawHandViewModel>(singletonC, this, 2);
    this.homeScreenViewModelProvider = new SwitchingProvider<HomeScreenViewModel>(singletonC, this, 3);
    this.savedDrawsViewModelProvider = new SwitchingProvider<SavedDrawsViewModel>(singletonC, this, 4);
    this.savedSketchesViewModelProvider = new SwitchingProvider<SavedSketchesViewModel>(singletonC, this, 5);
  }

  /**
   * A new map is built on every call, around the same six provider objects.
   */
  @Override
  public Map getHiltViewModelMap() {
    // The keys are fully qualified class names. They must equal the names in ActivityCImpl.getViewModelKeys(), or
    // the view model is not found.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
    builder.put("ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel", activityViewModelProvider);
    builder.put("gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel", buyPremiumViewModelProvider);
    builder.put("ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel", drawHandViewModelProvider);
    builder.put("ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreenViewModel", homeScreenViewModelProvider);
    builder.put("ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDrawsViewModel", savedDrawsViewModelProvider);
    builder.put("ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketchesViewModel", savedSketchesViewModelProvider);
    // buildOrThrow throws IllegalArgumentException on a repeated key; the six names here all
    // differ.
    return builder.buildOrThrow();
  }

  /**
   * Follows the same index-switching pattern as the other components; this class creates only
   * indices 0 to 5.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC;

    public final DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelC;

    public final int index;

    public SwitchingProvider(DaggerApp_HiltComponents_SingletonC$SingletonCImpl singletonC,
        DaggerApp_HiltComponents_SingletonC$ViewModelCImpl viewModelC, int index) {
      this.singletonC = singletonC;
      this.viewModelC = viewModelC;
      this.index = index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Nothing here is cached; each call yields a new view model with new use cases.
      switch (index) {
        case 0: // ai.pencil.sketch.photo.pencilsketch.app.presentation.ActivityViewModel 
        {
          Context appContext = singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(appContext);
          // The ad manager is new for each view model, while the billing manager is the app-wide
          // one. If the billing manager does not exist yet, this get() also creates the ad
          // controller and premium state singletons.
          return (T) new ActivityViewModel(new AdMobManagerImpl(appContext), singletonC.billingManagerProvider.get());
        }

        case 1: // gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.BuyPremiumViewModel 
        // Three separate SubscriptionRepositoryImpl objects are made, one per use case, and all
        // three wrap the same billing manager.
        return (T) new BuyPremiumViewModel(new BuyPremiumUseCase(new SubscriptionRepositoryImpl(viewModelC.singletonC.billingManagerProvider.get())), new GetPricesUseCase(new SubscriptionRepositoryImpl(viewModelC.singletonC.billingManagerProvider.get())), new GetProductPurchasedCallback(new SubscriptionRepositoryImpl(viewModelC.singletonC.billingManagerProvider.get())));

        case 2: // ai.pencil.sketch.photo.pencilsketch.drawHand.presentation.DrawHandViewModel 
        // DrawHandViewModel and SavedDrawsViewModel receive the same saved-draw repository
        // instance.
        return (T) new DrawHandViewModel(new SaveDrawImageUseCase(viewModelC.singletonC.savedDrawImageRepositoryProvider.get()));

        case 3: // ai.pencil.sketch.photo.pencilsketch.home.presentation.HomeScreenViewModel 
        {
          Context rateUsContext = viewModelC.singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(rateUsContext);
          // Each of the three home use cases gets its own OpenLinksManagerImpl, all built on the
          // same application context.
          RateUsUseCase rateUsUseCase = new RateUsUseCase(new OpenLinksManagerImpl(rateUsContext));
          Context shareAppContext = viewModelC.singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(shareAppContext);
          ShareAppUseCase shareAppUseCase = new ShareAppUseCase(new OpenLinksManagerImpl(shareAppContext));
          Context moreAppContext = viewModelC.singletonC.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(moreAppContext);
          return (T) new HomeScreenViewModel(rateUsUseCase, shareAppUseCase, new MoreAppUseCase(new OpenLinksManagerImpl(moreAppContext)));
        }

        case 4: // ai.pencil.sketch.photo.pencilsketch.savedDraws.presentation.SavedDrawsViewModel 
        return (T) new SavedDrawsViewModel(new GetSavedDrawsUseCase(viewModelC.singletonC.savedDrawImageRepositoryProvider.get()));

        case 5: // ai.pencil.sketch.photo.pencilsketch.savedSketches.presentation.SavedSketchesViewModel 
        // Uses the same saved-sketch repository instance that the activity component's save and
        // remove paths receive.
        return (T) new SavedSketchesViewModel(new GetSavedSketchesUseCase(viewModelC.singletonC.savedSketchingRepositoryProvider.get()));

        // Reached only for an index outside 0 to 5; the error carries that index.
        default: throw new AssertionError(index);
      }
    }
  }
}
