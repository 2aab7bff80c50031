/*
 * Checked exception with no message and no fields of its own.
 */
package ai.pencil.sketch.photo.pencilsketch.core.presentation.exception;

public final class NavigationArgumentNotFoundException extends Exception
{
}
