package com.quaronex.academia04.util;

import androidx.annotation.Nullable;

/**
 * Wraps a LiveData value that must be acted on once, so an observer attached again (after a
 * rotation, or back on the screen) does not repeat a navigation or a message. Written in Java so
 * Kotlin callers can use both getContentIfNotHandled() and the property contentIfNotHandled.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, and null on every later call.
     */
    @Nullable
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
