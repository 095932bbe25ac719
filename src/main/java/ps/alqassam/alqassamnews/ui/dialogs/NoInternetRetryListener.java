/*
 * Click listener that keeps a lifecycle owner, a dialog and a retry callback, and on each click
 * passes only the dialog and the callback to NoInternetConnectionDialogKt.dismissAndRun.
 */
package ps.alqassam.alqassamnews.ui.dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoInternetRetryListener implements View.OnClickListener {
    public final LifecycleOwner host;
    public final AlertDialog dialog;
    public final Function0<Unit> onRetry;

    /**
     * Stores the three arguments as given, with no null checks.
     */
    public NoInternetRetryListener(LifecycleOwner host, AlertDialog dialog, Function0<Unit> onRetry) {
        
        this.host = host;
        this.dialog = dialog;
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        NoInternetConnectionDialogKt.dismissAndRun(this.dialog, this.onRetry);
    }
}
