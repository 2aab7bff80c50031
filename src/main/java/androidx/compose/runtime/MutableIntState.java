package androidx.compose.runtime;

public interface MutableIntState extends State, MutableState<Integer> {
    @Override // androidx.compose.runtime.State
    default Object getValue() {
        return ((SnapshotMutableIntStateImpl) this).f();
    }

    /**
     * Any Number is narrowed to int, so 2.9 is stored as 2.
     */
    @Override // androidx.compose.runtime.MutableState
    default void setValue(Object obj) {
        ((SnapshotMutableIntStateImpl) this).g(((Number) obj).intValue());
    }
}
