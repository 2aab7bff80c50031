/*
 * Fetches the deep-art style list from ApplicationApi on the IO dispatcher and maps each DTO to an
 * ImageEffect.DeepArtImageEffect. The mapped list is cached, so only the first successful call
 * reaches the network. Any exception, including the two thrown here, comes back as Result.failure.
 */
package ai.pencil.sketch.photo.pencilsketch.sketching.data.repository

import ai.pencil.sketch.photo.pencilsketch.common.exception.ApiException
import ai.pencil.sketch.photo.pencilsketch.common.exception.EmptyBodyException
import ai.pencil.sketch.photo.pencilsketch.data.api.ApplicationApi
import ai.pencil.sketch.photo.pencilsketch.data.dto.DeepArtFilterDto
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.model.ImageEffect
import ai.pencil.sketch.photo.pencilsketch.sketching.domain.repository.DeepArtRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepArtRepositoryImpl(
    private val applicationApi: ApplicationApi,
) : DeepArtRepository {
    // Cached after the first successful fetch
    private var filters: List<ImageEffect>? = null

    override suspend fun getFilters(): Result<List<ImageEffect>> = withContext(Dispatchers.IO) {
        try {
            // The run block executes only while filters is null, and a failure never assigns it,
            // so the next call retries the fetch.
            Result.success(filters ?: run {
                val response = applicationApi.fetchStyles()
                if (!response.isSuccessful) throw ApiException()
                // A null body or a null filtersList fails here, but an empty list passes and is
                // cached as an empty result.
                val body = response.body()?.filtersList ?: throw EmptyBodyException()
                body.toImageEffects().also { filters = it }
            })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun List<DeepArtFilterDto>.toImageEffects(): List<ImageEffect> = map {
        ImageEffect.DeepArtImageEffect(id = it.id, name = it.title, imageLink = it.imageUrl)
    }

}
