/*
 * Timber debug tree whose tags add a fixed prefix, the calling method name and line number.
 */
package app.di;

import timber.log.Timber;

public final class GlobalLogTree extends Timber.DebugTree {
    @Override
    public final String createStackElementTag(StackTraceElement element) {
        return "MyGlobalTag:" + super.createStackElementTag(element) + ":" + element.getMethodName() + ":" + element.getLineNumber() + " =====> ";
    }
}
