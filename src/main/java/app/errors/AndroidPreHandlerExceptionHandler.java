/*
 * C0 finds Thread's static getUncaughtExceptionPreHandler by reflection and passes the exception
 * to the handler it returns. The first call stores the lookup result in preHandler: the Method, or
 * null when the method is missing or not public static. Later calls reuse that result and skip the
 * lookup. On other API levels, or when no handler comes back, C0 does nothing.
 */
package app.errors;

import android.os.Build;

import gd.x;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls the [UncaughtExceptionPreHandler.uncaughtException] on uncaught exceptions (API 26 and 27 only).
 */
public final class AndroidPreHandlerExceptionHandler extends qa.a_2 implements x {
    // Holds this until the pre-handler getter has been looked up, afterwards the getter or null
    private volatile Object preHandler = this;

    public AndroidPreHandlerExceptionHandler() {
        super(x.a_2.o);
    }

    @Override
    public void C0(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Object result;
        Method checkedMethod;
        boolean usable = true;
        // SDK_INT 26 or 27 passes; 25 and below, or 28 and above, set usable to false and skip
        // everything.
        if ((26 <= Build.VERSION.SDK_INT ? 1 : 0) != 0 && Build.VERSION.SDK_INT < 28) {
        } else {
            usable = false;
        }
        if (usable) {
            Method method;
            if (this.preHandler != this) {
                Object cached = this.preHandler;
                method = (Method) cached;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // A method that exists but is not both public and static counts as absent,
                    // since invoke passes a null receiver.
                    usable = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                } catch (Throwable ignore) {
                    usable = false;
                    method = null;
                }
                if (!usable) {
                    checkedMethod = null;
                } else {
                    checkedMethod = method;
                }
                // The result is cached even when it is null, so a failed lookup is not retried on
                // later calls.
                this.preHandler = checkedMethod;
                method = checkedMethod;
            }
            if (method != null) {
                // Static call with no arguments; exceptions from invoke propagate out of C0 as
                // declared.
                result = method.invoke(null, new Object[0]);
            } else {
                result = null;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null result, or one that is not a handler, is ignored, so nothing is called.
            if (result instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) result;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
