/*
 * Checked exception with a null message, extended by EmptyBodyException.
 */
package ai.pencil.sketch.photo.pencilsketch.common.exception;

public class ApiException extends Exception
{
	public ApiException()
	{
		super((String) null);
	}
}
