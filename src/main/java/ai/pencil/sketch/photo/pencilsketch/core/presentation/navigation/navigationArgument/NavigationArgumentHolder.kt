package ai.pencil.sketch.photo.pencilsketch.core.presentation.navigation.navigationArgument;

/**
 * Holds arguments handed to a destination, by key, until they are consumed.
 */
public interface NavigationArgumentHolder {
    fun <D : Any> createReference(navigationArgument: NavigationArgument<D>): NavigationArgumentReference<D>
    /**
     * find's cast is unchecked, so a wrong T fails where the value is used, not inside find.
     */
    fun findReference(key: String): NavigationArgumentReference<Any>?
    fun consume(key: Any)

    /** The value held under key, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> find(key: String): T? = findReference(key)?.let { it.valueGetter(it.key) as T? }
}
