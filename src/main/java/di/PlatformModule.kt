package di

import android.content.Context
import com.russhwolf.settings.SharedPreferencesSettings
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.dsl.module
import utils.langauge.AndroidLocaleManager
import utils.langauge.LocaleManager

/**
 * The Android bindings that dataModule asks for; the Application passes it to initKoin.
 * Settings share the "app_prefs" file that the saved language is kept in.
 */
fun platformModule(context: Context): Module = module {
    single<Settings> {
        SharedPreferencesSettings(context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
    }
    single<LocaleManager> { AndroidLocaleManager(context) }
}
