package app.storage.events;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Carries one int so the same value reaches either callback shape below.
 */
public final class DeferredIntCall implements Function, ListenerSet.Event {
    public final int value;

    @Override
    public final Object apply(Object obj) {
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
        database.setVersion(this.value);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRepeatModeChanged(this.value);
    }

    public DeferredIntCall(int i) {
        this.value = i;
    }
}
