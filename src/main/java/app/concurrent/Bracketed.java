/*
 * Holds one string value; toString passes that value, the characters '<' and '>' and a text helper
 * to build its text.
 */
package app.concurrent;

import coroutines.Texts;

public final class Bracketed {
    public final String value;

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.e(Texts.startingWith('<'), this.value, '>');
    }

    public Bracketed(String value) {
        this.value = value;
    }
}
