/*
 * Builds the Retrofit ApplicationApi on the supplied OkHttpClient. Bodies are converted as JSON
 * through kotlinx.serialization.
 */
package ai.pencil.sketch.photo.pencilsketch.data.di

import ai.pencil.sketch.photo.pencilsketch.data.api.ApplicationApi
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public abstract class RetrofitModule_Companion_ProvideApiFactory : Provider<ApplicationApi> {
    public companion object {
        @JvmStatic
        public fun provideApi(okHttpClient: OkHttpClient): ApplicationApi {
            val contentType = "application/json".toMediaType()
            // Extra fields in responses are skipped instead of failing decoding.
            val json = Json { ignoreUnknownKeys = true }
            // The base URL comes from the deepart.baseUrl system property, falling back to the
            // built-in host when it is unset.
            val api = Retrofit.Builder()
                .baseUrl(System.getProperty("deepart.baseUrl", "https://api.deeparteffects.com"))
                .client(okHttpClient)
                .addConverterFactory(json.asConverterFactory(contentType))
                .build()
                .create(ApplicationApi::class.java)
            // Dagger requires provided values to be non-null. This throws if the created API were
            // null, and otherwise returns it.
            Preconditions.checkNotNullFromProvides(api)
            return api
        }
    }
}
