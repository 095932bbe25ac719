package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenersHolder
{
    /**
     * Typed Object because one constructor stores view groups and a view, and the other stores
     * listeners.
     */
    public final Object leftGroup, rightGroup;
    public final Object likeClickListener;

    public ClickListenersHolder(final ViewGroup leftGroup, final ViewGroup rightGroup, final View view) {
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.likeClickListener = view;
    }

    /**
     * Only the third listener is checked for null, so the first two may be null.
     */
    public ClickListenersHolder(final Function1 first, final Function1 second, final Function1 likeClickListener) {
        Intrinsics.checkNotNullParameter(likeClickListener, "likeClickListener");
        this.leftGroup = first;
        this.rightGroup = second;
        this.likeClickListener = likeClickListener;
    }
}
