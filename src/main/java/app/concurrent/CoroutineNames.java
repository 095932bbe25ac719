package app.concurrent;

import kotlin.Result;
import kotlin.ResultKt;

public final class CoroutineNames {

    public static final String baseContinuationName;

    static {
        Object baseName;
        Object ownName;
        try {
            baseName = Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").getCanonicalName();
        } catch (Throwable error) {
            baseName = ResultKt.createFailure(error);
        }
        // The hard-coded name replaces the lookup outcome whenever the lookup failed, so
        // the cast below always sees a String.
        if (baseName instanceof Result.Failure) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationName = (String) baseName;
        try {
            ownName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable error2) {
            ownName = ResultKt.createFailure(error2);
        }
        // Same fallback for this class's own name.
        if (ownName instanceof Result.Failure) {
            ownName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String ownClassName = (String) ownName;
    }
}
