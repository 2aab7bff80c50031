/*
 * Holds the buy-premium screen's selected plan and its prices, and reacts to completed purchases.
 * Construction reads the price flow from GetPricesUseCase and starts a coroutine in viewModelScope
 * that collects purchase callbacks for as long as the ViewModel lives. Each purchase shows a
 * thank-you toast and navigates up. The UI changes the plan through selectSubscription and
 * observes it through screenState.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion

import ai.pencil.sketch.photo.pencilsketch.R
import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.core.presentation.NavigationAction
import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.BuyPremiumUseCase
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.GetPricesUseCase
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.domain.GetProductPurchasedCallback
import gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.model.BuyPremiumScreenState

internal class BuyPremiumViewModel(
      val buyPremiumUseCase: BuyPremiumUseCase,
      getPricesUseCase: GetPricesUseCase,
      private val purchasedCallback: GetProductPurchasedCallback,
) : BaseViewModel() {

      /**
       * The yearly plan is selected before the user picks anything.
       */
      private val mutableScreenState = MutableStateFlow(BuyPremiumScreenState(SubscriptionType.YEAR))
      val screenState = mutableScreenState.asStateFlow()

      /**
       * Obtained once at construction, and later price updates arrive through this same flow.
       */
      val prices: StateFlow<Map<SubscriptionType, String>> = getPricesUseCase.execute()

      fun selectSubscription(subscriptionType: SubscriptionType) {
            mutableScreenState.value = BuyPremiumScreenState(subscriptionType)
      }

      fun navigationUp() {
            navigate(NavigationAction.NavigateUp)
      }

      init {
            viewModelScope.launch {
                  // Every emission triggers the toast and navigation, not just the first. The
                  // collector stops when viewModelScope is cancelled as the ViewModel is cleared.
                  purchasedCallback.execute().collect {
                        showToast(UiText.ResourceString(R.string.thanks_for_the_purchase))
                        navigate(NavigationAction.NavigateUp)
                  }
            }
      }


}
