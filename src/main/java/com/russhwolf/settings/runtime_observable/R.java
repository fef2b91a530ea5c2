package com.russhwolf.settings.runtime_observable;

public final class R {
    private R() {
    }
}
