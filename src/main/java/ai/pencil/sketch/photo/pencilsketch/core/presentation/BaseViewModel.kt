/*
 * Gives screen view models three one-shot event streams for navigation, ad requests and toasts,
 * which the UI collects through the read-only flows. Nothing is replayed, so an event emitted
 * while no collector is active is lost.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation

import ai.pencil.sketch.photo.pencilsketch.common.presentation.model.UiText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    val navigationActions = MutableSharedFlow<NavigationAction>(extraBufferCapacity = 1)
    val navigationActionFlow : Flow<NavigationAction> = navigationActions.asSharedFlow()

    private val adRequests = MutableSharedFlow<AdRequest>(extraBufferCapacity = 1)
    val adRequestFlow: SharedFlow<AdRequest> = adRequests.asSharedFlow()

    private val toastActions = MutableSharedFlow<UiText>(extraBufferCapacity = 1)
    val toastActionFlow: SharedFlow<UiText> = toastActions.asSharedFlow()

    /**
     * tryEmit never suspends. With one slot of extra buffer, it drops the request if a collector
     * is still holding an earlier unprocessed one.
     */
    fun requestAd(request: AdRequest) {
        adRequests.tryEmit(request)
    }

    fun navigate(action: NavigationAction) {
        navigationActions.tryEmit(action)
    }

    /**
     * Unlike the other two, this uses a suspending emit, so a toast waits for buffer space instead
     * of being dropped. It arrives asynchronously and is cancelled along with viewModelScope.
     */
    fun showToast(text: UiText.ResourceString) {
        viewModelScope.launch {
            toastActions.emit(text)
        }
    }
}
