package dev.dorlator.compose.remembersetting;

public final class R {
    private R() {
    }
}
