/*
 * Keeps navigation arguments in memory under their key. createReference stores the data and
 * returns a reference whose getter reads the live map. consume removes both entries, so afterwards
 * the getter yields null and findReference returns null.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument

internal class DefaultMutableNavigationArgumentHolder : NavigationArgumentHolder {

    private val argumentValues = mutableMapOf<Any, Any?>()
    private val referencesByKey = mutableMapOf<Any, NavigationArgumentReference<*>>()

    override fun <D : Any> createReference(
        navigationArgument: NavigationArgument<D>,
    ): NavigationArgumentReference<D> {
        val key = navigationArgument.key

        // A repeated key overwrites the stored data and replaces the earlier reference in
        // referencesByKey.
        argumentValues[key] = navigationArgument.data

        return NavigationArgumentReference(
            key = key,
            valueGetter = {
                @Suppress("UNCHECKED_CAST")
                argumentValues[it] as D?
            },
            onConsume = { consume(it) },
        ).also {
            referencesByKey[key] = it
        }
    }

    override fun findReference(key: String): NavigationArgumentReference<Any>? {
        @Suppress("UNCHECKED_CAST")
        return referencesByKey[key] as? NavigationArgumentReference<Any>
    }

    override fun consume(key: Any) {
        val reference = referencesByKey[key] ?: return

        // Mark the reference consumed and notify it once before dropping the stored argument.
        if (!reference.consumed) {
            // Set before onConsume because onConsume calls consume again, and this flag keeps that
            // nested call from notifying twice.
            reference.consumed = true
            reference.onConsume(reference.key)
        }

        argumentValues.remove(key)
        referencesByKey.remove(key)
    }
}
