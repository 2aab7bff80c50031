package ai.pencil.sketch.photo.pencilsketch.home.presentation

import ai.pencil.sketch.photo.pencilsketch.core.presentation.BaseViewModel
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.MoreAppUseCase
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.RateUsUseCase
import ai.pencil.sketch.photo.pencilsketch.home.domain.useCase.ShareAppUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeScreenViewModel(
    private val rateUsUseCase: RateUsUseCase,
    private val shareAppUseCase: ShareAppUseCase,
    private val moreAppUseCase: MoreAppUseCase
) : BaseViewModel() {

    /**
     * Left public and mutable so that actions outside the view model, such as OnImagePickedAction,
     * can change the loading state.
     */
    val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
}
