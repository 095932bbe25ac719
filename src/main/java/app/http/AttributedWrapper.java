/*
 * Pairs a delegate with a fixed Attributes object; wrap rebuilds the wrapper around a new
 * delegate, so the same attributes carry over to every re-wrap.
 */
package app.http;

import checks.Equality;

public final class AttributedWrapper extends DelegatingWrapper {
    public final Attributes attributes;

    @Override
    public final Wrapper wrap(Delegate delegate) {
        return new AttributedWrapper(delegate, this.attributes);
    }

    public AttributedWrapper(Delegate delegate, Attributes attributes) {
        super(delegate);
        // Both arguments are checked only after super(delegate), since the superclass call must
        // come first.
        Equality.checkNotNullParameter(delegate, "delegate");
        Equality.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }
}
