/*
 * Holds an app bar and its left and right icons, passed in by the caller; nothing is looked up or
 * checked here.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderBinding
{
    public final AppBarLayout appBar;
    public final AppCompatImageView leftIcon, rightIcon;

    public HeaderBinding(final AppBarLayout appBar, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon) {
        this.appBar = appBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
