/*
 * Starts the global Koin container with caller settings and the app's modules; a second call while
 * Koin runs throws.
 */
package di

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.KoinAppDeclaration

fun initKoin(
    additionalModules: List<Module> = emptyList(),
    appDeclaration: KoinAppDeclaration = {}
): KoinApplication {
    return startKoin {
        // Caller configuration applies before any module loads.
        appDeclaration()
        modules(
            additionalModules +
                    cacheModule() +
                    networkModule() +
                    dataModule() +
                    commonModule()
        )
    }
}
