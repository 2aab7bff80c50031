/*
 * Declares three Retrofit calls as suspend-style methods taking a Continuation: list the styles,
 * upload an effect body, and fetch a result by submission id. Each returns the full Response, so
 * callers check the status and body themselves.
 */
package ai.pencil.sketch.photo.pencilsketch.data.api;

import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtEffectApplyResponse;
import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtEffectBody;
import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtEffectResultResponse;
import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtFilterResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApplicationApi
{
	@GET("/v1/noauth/styles")
	Object fetchStyles(Continuation<? super Response<DeepArtFilterResponse>> continuation);

	@POST("/v1/noauth/upload")
	Object uploadEffect(
			@Body DeepArtEffectBody effectBody,
			Continuation<? super Response<DeepArtEffectApplyResponse>> continuation
	);

	/**
	 * The id is sent as the submissionId query parameter.
	 */
	@GET("/v1/noauth/result")
	Object fetchResult(
			@Query("submissionId") String id,
			Continuation<? super Response<DeepArtEffectResultResponse>> continuation
	);
}
