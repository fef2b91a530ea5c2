/*
 * Bundles a settings store and an optional coroutine dispatcher into one immutable value. By
 * default the store is the platform Settings made observable, while the secondary constructor
 * swaps in an in-memory MapSettings over a caller's map.
 */
package dev.dorlator.compose.remembersetting

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.MapSettings
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings
import com.russhwolf.settings.observable.makeObservable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A null dispatcher is the default for both constructors.
 */
@ExperimentalSettingsApi
data class ComposeRememberSettingConfig(
    val observableSettings: ObservableSettings = Settings().makeObservable(),

    val flowSettingsDispatcher: kotlinx.coroutines.CoroutineDispatcher? = null,
) {
    /**
     * Convenience constructor backed by an in-memory [MapSettings] wrapping the given map.
     */
    constructor(
        mutableMap: MutableMap<String, Any>,
        flowSettingsDispatcher: kotlinx.coroutines.CoroutineDispatcher? = null,
    ) : this(
        observableSettings = MapSettings(mutableMap),
        flowSettingsDispatcher = flowSettingsDispatcher,
    )
}
