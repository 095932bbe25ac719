/*
 * Holds three loosely typed values: either two view groups and a view, or three callbacks that
 * each take a News item. Only the third callback is null-checked, so the first two may be null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ps.alqassam.alqassamnews.domain.models.News;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListenersHolder
{
    public final Object leftGroup, rightGroup;
    public final Object likeClickListener;

    public ClickListenersHolder(final ViewGroup leftGroup, final ViewGroup rightGroup, final View view) {
        this.leftGroup = leftGroup;
        this.rightGroup = rightGroup;
        this.likeClickListener = view;
    }

    public ClickListenersHolder(final Function1<? super News, Unit> first, final Function1<? super News, Unit> second, final Function1<? super News, Unit> likeClickListener) {
        // Throws NullPointerException naming the parameter when it is null, before any field is
        // set.
        Intrinsics.checkNotNullParameter(likeClickListener, "likeClickListener");
        this.leftGroup = first;
        this.rightGroup = second;
        this.likeClickListener = likeClickListener;
    }
}
