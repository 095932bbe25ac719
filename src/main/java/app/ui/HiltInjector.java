package app.ui;

import callbacks.ReadyListener;

import ps.alqassam.alqassamnews.ui.screens.MainActivity;

public final class HiltInjector implements ReadyListener {
    public final HiltActivity activity;

    public HiltInjector(HiltActivity hiltActivity) {
        this.activity = hiltActivity;
    }

    @Override
    public final void onReady() {
        HiltActivity hiltActivity = this.activity;
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            Injectable injectable = (Injectable) hiltActivity.generatedComponent();
            // Throws ClassCastException unless the activity is a MainActivity.
            MainActivity mainActivity = (MainActivity) this.activity;
            injectable.inject();
        }
    }
}
