package androidx.compose.runtime;

public interface MutableLongState extends State, MutableState<Long> {
    @Override // androidx.compose.runtime.State
    default Object getValue() {
        return ((SnapshotMutableLongStateImpl) this).f();
    }

    /**
     * Any Number is narrowed to long, so 3.7 is stored as 3.
     */
    @Override // androidx.compose.runtime.MutableState
    default void setValue(Object obj) {
        ((SnapshotMutableLongStateImpl) this).g(((Number) obj).longValue());
    }
}
