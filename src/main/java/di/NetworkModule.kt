/*
 * Exposes the shared top-level httpClient as a Koin singleton HttpClient.
 */
package di

import data.remote.api.httpClient
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun networkModule(): Module = module {
    single<HttpClient> { httpClient }
}
