package ps.alqassam.alqassamnews.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.d_2;

import common.ViewBindings;

import host.DialogHost;

import listeners.LikeClickListener;

/**
 * Click listener whose host, dialog and retry callback are set once in the constructor and never
 * reassigned.
 */
public final class NoInternetRetryListener implements View.OnClickListener {
    public final DialogHost host;
    public final d_2 dialog;
    public final LikeClickListener onRetry;

    public NoInternetRetryListener(DialogHost host, d_2 dialog, LikeClickListener onRetry) {
        
        this.host = host;
        this.dialog = dialog;
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        // Each click starts a separate job from the host's lifecycle scope and hands it the dialog
        // and retry callback.
        ViewBindings.lifecycleScope(this.host).g(new NoInternetConnectionDialogKt$showNoInternetConnectionDialog$2$1(this.dialog, this.onRetry, null));
    }
}
