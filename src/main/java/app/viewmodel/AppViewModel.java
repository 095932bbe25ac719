/*
 * Declares an empty abstract ViewModel base class with no added state or behaviour.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AppViewModel extends ViewModel {}
