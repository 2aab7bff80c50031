/*
 * A message-less ApiException subtype that callers can catch apart from other ApiExceptions.
 */
package ai.pencil.sketch.photo.pencilsketch.common.exception;

public class EmptyBodyException extends ApiException
{
	public EmptyBodyException()
	{
		super();
	}
}
