package androidx.compose.runtime;

public interface MutableFloatState extends State, MutableState<Float> {
    @Override // androidx.compose.runtime.State
    default Object getValue() {
        return ((SnapshotMutableFloatStateImpl) this).f();
    }

    /**
     * Any Number is narrowed to float, so a Double may lose precision.
     */
    @Override // androidx.compose.runtime.MutableState
    default void setValue(Object obj) {
        ((SnapshotMutableFloatStateImpl) this).g(((Number) obj).floatValue());
    }
}
