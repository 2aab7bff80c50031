package ai.pencil.sketch.photo.pencilsketch.data.api.interseptor;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds the x-api-key header to every request that passes through it.
 */
public final class ApiKeyInterceptor implements Interceptor
{
	@Override
	public final Response intercept(RealInterceptorChain chain)
	{
		Request request = chain.e;
		request.getClass();
		// Copies the request so the original stays unchanged and the header goes only on the copy.
		Request.Builder builder = new Request.Builder(request);
		Headers.Builder headersBuilder = builder.c;
		// Appends rather than replaces, so an existing x-api-key header would be kept alongside
		// this one.
		headersBuilder.a(
				"x-api-key",
				"YOUR_API_KEY"
		);
		return chain.b(builder.a());
	}
}
