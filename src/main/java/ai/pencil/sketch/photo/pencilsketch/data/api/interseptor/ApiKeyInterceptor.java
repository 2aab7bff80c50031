/*
 * Adds an x-api-key header to every request that passes through this OkHttp interceptor.
 */
package ai.pencil.sketch.photo.pencilsketch.data.api.interseptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor
{
	@Override
	public final Response intercept(Interceptor.Chain chain) throws IOException
	{
		Request request = chain.request();
		request.getClass();
		// Requests are immutable, so the header is added to a rebuilt copy.
		Request.Builder builder = new Request.Builder(request);
		builder.addHeader(
				"x-api-key",
				"YOUR_API_KEY"
		);
		return chain.proceed(builder.build());
	}
}
