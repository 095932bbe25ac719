/*
 * Finds, once at class load, the canonical name of the coroutine base continuation class by
 * reflection, and keeps that name in a public constant.
 */
package app.concurrent;

import kotlin.Result;

import results.Failures;

public final class CoroutineNames {

    public static final String baseContinuationName;

    static {
        Object baseName;
        Object ownName;
        try {
            baseName = Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").getCanonicalName();
        } catch (Throwable error) {
            // Any Throwable from the lookup is caught and turned into a value by Failures.of, so
            // class initialization does not fail on it.
            baseName = Failures.of(error);
        }
        // When Result.a yields non-null for the outcome, the fixed class name replaces it before
        // the String cast below.
        if (Result.a(baseName) != null) {
            baseName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationName = (String) baseName;
        try {
            ownName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable error2) {
            ownName = Failures.of(error2);
        }
        if (Result.a(ownName) != null) {
            ownName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String ownClassName = (String) ownName;
    }
}
