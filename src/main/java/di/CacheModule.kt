/*
 * Provides Koin singletons for background coroutine work on the Default dispatcher.
 */
package di

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

fun cacheModule(): Module = module {
    single<CoroutineContext> {
        Dispatchers.Default
    }
    single<CoroutineScope> {
        // get() resolves the CoroutineContext single above.
        CoroutineScope(get())
    }
}
