package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

public interface MutableDoubleState extends State, MutableState<Double> {
    @Override // androidx.compose.runtime.State
    default Object getValue() {
        // The default methods assume this object is a SnapshotMutableDoubleStateImpl, and any
        // other implementor fails the cast.
        SnapshotMutableDoubleStateImpl state = (SnapshotMutableDoubleStateImpl) this;
        return ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.t(state.m, state)).c;
    }

    @Override // androidx.compose.runtime.MutableState
    default void setValue(Object obj) {
        // Any Number is accepted and converted to double, and null throws.
        double doubleValue = ((Number) obj).doubleValue();
        SnapshotMutableDoubleStateImpl state = (SnapshotMutableDoubleStateImpl) this;
        // NaN never equals itself, so assigning NaN always takes the write path below.
        SnapshotMutableDoubleStateImpl.DoubleStateStateRecord current = (SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.h(state.m);
        // Only write a new record when the value changes.
        if (current.c != doubleValue) {
            SnapshotMutableDoubleStateImpl.DoubleStateStateRecord first = state.m;
            Snapshot snapshot;
            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.j();
                ((SnapshotMutableDoubleStateImpl.DoubleStateStateRecord) SnapshotKt.o(first, state, snapshot, current)).c = doubleValue;
            }
            // Runs only after the synchronized block has been left.
            SnapshotKt.n(snapshot, state);
        }
    }
}
