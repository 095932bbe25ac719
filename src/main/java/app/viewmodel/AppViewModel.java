package app.viewmodel;

import androidx.lifecycle.m0_2;

/**
 * Shared base type for the app's view models; adds no members.
 */
public abstract class AppViewModel extends m0_2 {}
