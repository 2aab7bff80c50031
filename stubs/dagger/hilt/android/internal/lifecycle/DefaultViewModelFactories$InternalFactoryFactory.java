// Stand-in for Hilt's factory holder, under the binary name the generated activity component uses.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class DefaultViewModelFactories$InternalFactoryFactory {
    /** Class names of the Hilt view models. */
    public final Set<?> a;
    public final ViewModelComponentBuilder b;

    public DefaultViewModelFactories$InternalFactoryFactory(Set<?> a, ViewModelComponentBuilder b) {
        this.a = a;
        this.b = b;
    }
}
