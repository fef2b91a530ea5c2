/*
 * Binds a persisted Int setting to Compose snapshot state, in a non-null form with a fallback and
 * in a nullable form. Each call takes the settings store and an optional dispatcher from a
 * composition local. It reads the stored value synchronously as the starting value, then observes
 * the key as a flow in a per-key coroutine scope and copies each non-null emission into a
 * MutableState on the main thread. Writes through the returned state update the snapshot at once,
 * then store or remove the key in the composition's coroutine scope.
 */
package dev.dorlator.compose.remembersetting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.russhwolf.settings.coroutines.toFlowSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
public fun rememberIntSetting(key: String, defaultValue: Int): MutableState<Int> {
    val config = LocalComposeRememberSettingConfig.requireCurrent()
    val (settings, dispatcher) = config
    val scope = rememberCoroutineScope()
    // The new Job is a child of the composition scope's Job, so cancelling it ends only this key's
    // collectors while the parent scope stays active. remember(key) makes a fresh scope for each
    // key.
    val keyScope = remember(key) { CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job])) }
    // The effect is keyed on keyScope, so when the key changes it is disposed and the previous
    // key's collectors stop.
    DisposableEffect(keyScope) { onDispose { keyScope.cancel() } }
    return remember(key) {
        // This read is synchronous, so the first frame shows the stored value. With 5 stored and a
        // default of 0 the state starts at 5; with nothing stored it starts at 0.
        val defaultValue2 = settings.getIntOrNull(key) ?: defaultValue
        val flowSettings = if (dispatcher != null) settings.toFlowSettings(dispatcher) else settings.toFlowSettings()
        // Nulls are filtered out, so removing the key never pushes null into the state; it keeps
        // its last value. Eagerly starts collecting at once in a per-key scope, which is
        // cancelled when the key changes or the composable leaves.
        val flow = (when (Int::class) {
            // The check is made against Int::class, so this is the branch taken and the cast to
            // Flow<Int?> holds.
            Int::class -> flowSettings.getIntOrNullFlow(key)
            Double::class -> flowSettings.getDoubleOrNullFlow(key)
            Boolean::class -> flowSettings.getBooleanOrNullFlow(key)
            Float::class -> flowSettings.getFloatOrNullFlow(key)
            Long::class -> flowSettings.getLongOrNullFlow(key)
            String::class -> flowSettings.getStringOrNullFlow(key)
            else -> throw IllegalArgumentException("Invalid type!")
        } as Flow<Int?>).filterNotNull().stateIn(keyScope, SharingStarted.Eagerly, defaultValue2)
        val state = mutableStateOf(flow.value)
        // Mirror stored changes into the snapshot state on the main thread
        keyScope.launch { flow.collectLatest { value -> withContext(Dispatchers.Main) { state.value = value } } }
        var setValueJob: Job? = null
        object : MutableState<Int> {
            override var value: Int
                get() = state.value
                set(value) {
                    // The snapshot changes before the value is stored, so the UI reacts at once. A
                    // later emission of the same value from the store leaves the state unchanged.
                    state.value = value
                    // Cancelling the pending write means that quick successive sets, such as 1
                    // then 2, store only 2 if the first coroutine has not yet run.
                    setValueJob?.cancel()
                    // The write is launched in the composition scope rather than keyScope, so a
                    // key change does not cancel a write already started for the old key.
                    setValueJob = scope.launch {
                        if (value == null) {
                            settings.remove(key)
                        } else {
                            when (Int::class) {
                                Int::class -> settings.putInt(key, value)
                                Double::class -> settings.putDouble(key, value as Double)
                                Boolean::class -> settings.putBoolean(key, value as Boolean)
                                Float::class -> settings.putFloat(key, value as Float)
                                Long::class -> settings.putLong(key, value as Long)
                                String::class -> settings.putString(key, value as String)
                                else -> throw IllegalArgumentException("Invalid type!")
                            }
                        }
                    }
                }

            override fun component1(): Int = value

            /**
             * This allows destructuring, as in val (count, setCount) = rememberIntSetting(key, 0).
             */
            override fun component2(): (Int) -> Unit = { value = it }
        }
    }
}

@Composable
public fun rememberIntSettingOrNull(key: String): MutableState<Int?> {
    val config = LocalComposeRememberSettingConfig.requireCurrent()
    val (settings, dispatcher) = config
    val scope = rememberCoroutineScope()
    val keyScope = remember(key) { CoroutineScope(scope.coroutineContext + Job(scope.coroutineContext[Job])) }
    DisposableEffect(keyScope) { onDispose { keyScope.cancel() } }
    return remember(key) {
        // There is no fallback here, so an absent key starts the state as null.
        val defaultValue = settings.getIntOrNull(key)
        val flowSettings = if (dispatcher != null) settings.toFlowSettings(dispatcher) else settings.toFlowSettings()
        val flow = (when (Int::class) {
            Int::class -> flowSettings.getIntOrNullFlow(key)
            Double::class -> flowSettings.getDoubleOrNullFlow(key)
            Boolean::class -> flowSettings.getBooleanOrNullFlow(key)
            Float::class -> flowSettings.getFloatOrNullFlow(key)
            Long::class -> flowSettings.getLongOrNullFlow(key)
            String::class -> flowSettings.getStringOrNullFlow(key)
            else -> throw IllegalArgumentException("Invalid type!")
        } as Flow<Int?>).filterNotNull().stateIn(keyScope, SharingStarted.Eagerly, defaultValue)
        val state = mutableStateOf(flow.value)
        // Mirror stored changes into the snapshot state on the main thread
        keyScope.launch { flow.collectLatest { value -> withContext(Dispatchers.Main) { state.value = value } } }
        var setValueJob: Job? = null
        object : MutableState<Int?> {
            override var value: Int?
                get() = state.value
                set(value) {
                    state.value = value
                    setValueJob?.cancel()
                    setValueJob = scope.launch {
                        // Setting null removes the key. The store's resulting null emission is
                        // dropped by filterNotNull, so the state keeps the null set just above.
                        if (value == null) {
                            settings.remove(key)
                        } else {
                            when (Int::class) {
                                Int::class -> settings.putInt(key, value)
                                Double::class -> settings.putDouble(key, value as Double)
                                Boolean::class -> settings.putBoolean(key, value as Boolean)
                                Float::class -> settings.putFloat(key, value as Float)
                                Long::class -> settings.putLong(key, value as Long)
                                String::class -> settings.putString(key, value as String)
                                else -> throw IllegalArgumentException("Invalid type!")
                            }
                        }
                    }
                }

            override fun component1(): Int? = value

            override fun component2(): (Int?) -> Unit = { value = it }
        }
    }
}
