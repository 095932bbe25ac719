package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.LikeClickListener;

import core.Unit;

/**
 * Reports only the final text after each edit; the other two callbacks do nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final LikeClickListener<String, Unit> listener;

    @SuppressWarnings("unchecked")
    public TextChangeWatcher(LikeClickListener<? super String, Unit> listener) {
        // The cast holds because the listener accepts any supertype of String and is only ever
        // passed Strings.
        this.listener = (LikeClickListener<String, Unit>) listener;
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
