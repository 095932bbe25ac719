/*
 * Executor that runs each command by posting it to one Handler, so commands run on that handler's
 * thread.
 */
package app.util.bundle;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // A null command fails with NullPointerException before posting, and a false return from
        // Handler.post becomes a RejectedExecutionException.
        if (!this.handler.post(Objects.requireNonNull(command))) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
