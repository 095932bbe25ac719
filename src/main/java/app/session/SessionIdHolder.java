package app.session;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Random UUID string, generated once when the class is loaded.
 */
public final class SessionIdHolder
{
    public static final String SESSION_ID;

    static
    {
        // A fresh value is made each time the class loads, so it stays fixed within one process
        // but differs between runs.
        final UUID uuid = UUID.randomUUID();
        final String s = uuid.toString();

        Intrinsics.checkNotNullExpressionValue(s, "randomUUID().toString()");
        SESSION_ID = s;
    }
}
