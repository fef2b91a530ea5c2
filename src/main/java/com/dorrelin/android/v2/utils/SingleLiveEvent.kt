/*
 * MutableLiveData that uses a pending flag to hand each set value only to the first observer
 * callback that runs after it.
 */
package com.dorrelin.android.v2.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/** LiveData that delivers each value set to one observer, once. */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue so the dispatch it starts sees it; postValue
        // ends up here as well.
        pending.set(true)
        super.setValue(value)
    }
}
