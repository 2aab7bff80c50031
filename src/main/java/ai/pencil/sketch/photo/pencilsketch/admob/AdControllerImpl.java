package ai.pencil.sketch.photo.pencilsketch.admob;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds one boolean flag as a state flow. It starts as false until something writes to
 * mutableState.
 */
public final class AdControllerImpl implements AdController {

	/**
	 * Writable side of the flag. Keep writes here so every reader of state sees the same value.
	 */
	public final MutableStateFlow mutableState;
	/**
	 * Wraps the same flow as mutableState, so readers observe its updates.
	 */
	public final StateFlow state;

	public AdControllerImpl() {
		MutableStateFlow initialFlow = StateFlowKt.a(Boolean.FALSE);
		this.mutableState = initialFlow;
		this.state = FlowKt.b(initialFlow);
	}
}
