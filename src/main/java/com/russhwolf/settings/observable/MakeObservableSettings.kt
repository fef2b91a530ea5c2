package com.russhwolf.settings.observable

import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.Settings

/**
 * Wraps this [Settings] in an [ObservableSettings].
 */
@ExperimentalSettingsApi
public fun Settings.makeObservable(): ObservableSettings = MakeObservableSettings(this)
