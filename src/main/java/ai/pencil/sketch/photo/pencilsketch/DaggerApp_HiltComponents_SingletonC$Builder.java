/*
 * Declares an empty public class that has only the default constructor.
 */
package ai.pencil.sketch.photo.pencilsketch;

public final class DaggerApp_HiltComponents_SingletonC$Builder {
}
