/*
 * Appends text to a SpannableStringBuilder and makes only that appended stretch clickable. Taps on
 * it go to the given listener, and the text is drawn in a fixed blue.
 */
package app.ui;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import callbacks.SpanClickListener;

import ranges.TextRange;

public final class SpannableUtilsKt {
    public static final void clickableSpan(SpannableStringBuilder builder, String text, SpanClickListener onClick) {
        builder.append(text);
        // The range covers only the newly appended text. Appending "here" to "Tap " gives a length
        // of 8, so the start is 8 - 4 = 4 and the end is 8.
        TextRange range = new TextRange(builder.length() - text.length(), builder.length());
        builder.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                onClick.invoke();
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                // The super call applies the default link styling, including the underline, before
                // the colour is overridden.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0000EE"));
            }
        }, range.getStart(), range.getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
