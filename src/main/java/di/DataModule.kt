package di

import valvotra.ValvoTra
import valvotra.AffiliateStorage
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.dsl.module
import storage.UserManager
import storage.UserStorage
import utils.langauge.LocaleManager

fun dataModule(): Module = module {
    // Koin builds singles lazily, so ValvoTra can be declared before AffiliateStorage.
    // Settings and LocaleManager must come from another loaded module.
    single { UserStorage(get<Settings>()) }
    single { UserManager(get<UserStorage>(), get<LocaleManager>()) }
    single { ValvoTra(get<AffiliateStorage>()) }
    single { AffiliateStorage(get<Settings>()) }
}
