package app.di;

import checks.Equality;
import logging.LogTree;

public final class GlobalLogTree extends LogTree.DebugLogTree {
    @Override
    public final String createStackElementTag(StackTraceElement element) {
        Equality.checkNotNullParameter(element, "element");
        return "MyGlobalTag:" + super.createStackElementTag(element) + ":" + element.getMethodName() + ":" + element.getLineNumber() + " =====> ";
    }
}
