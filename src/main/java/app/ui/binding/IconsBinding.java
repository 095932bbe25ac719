/*
 * Holds three icon views and a navigation view passed in by the caller. The constructor stores
 * them unchecked, and the fields are declared in a different order than its parameters.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.navigation.NavigationView;

public final class IconsBinding
{
    public final NavigationView navigationView;
    public final AppCompatImageView thirdIcon, firstIcon, secondIcon;

    public IconsBinding(final AppCompatImageView firstIcon, final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon, final NavigationView navigationView) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.navigationView = navigationView;
    }
}
