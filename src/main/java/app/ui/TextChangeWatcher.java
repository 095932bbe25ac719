/*
 * Adapts Android's TextWatcher to a single Kotlin callback. After each edit the whole current text
 * is passed to the listener as a String, and the before-change and during-change notifications are
 * ignored.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1<String, Unit> listener;

    @SuppressWarnings("unchecked")
    public TextChangeWatcher(Function1<? super String, Unit> listener) {
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        listener.invoke(String.valueOf(s));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
