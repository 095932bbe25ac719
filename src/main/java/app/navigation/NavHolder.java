/*
 * Holds one NavController in a final field set once at construction.
 */
package app.navigation;

import androidx.navigation.NavController;

final public class NavHolder {
    public final NavController navController;

    public NavHolder(NavController navController) {
        this.navController = navController;
    }
}
