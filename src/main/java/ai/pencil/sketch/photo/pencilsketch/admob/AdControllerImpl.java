/*
 * Keeps the purchase flag in a state flow that starts false; handleAds sets it, and
 * getIsPurchaseMade exposes the same flow read-only.
 */
package ai.pencil.sketch.photo.pencilsketch.admob;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdControllerImpl implements AdController {

	public final MutableStateFlow<Boolean> mutableState;
	public final StateFlow<Boolean> state;

	public AdControllerImpl() {
		MutableStateFlow<Boolean> initialFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
		this.mutableState = initialFlow;
		// A read-only view of initialFlow, so readers see each handleAds change but cannot set the
		// value.
		this.state = FlowKt.asStateFlow(initialFlow);
	}

	@Override
	public StateFlow<Boolean> getIsPurchaseMade() {
		return state;
	}

	@Override
	public void handleAds(boolean isPurchaseMade) {
		mutableState.setValue(isPurchaseMade);
	}
}
