/*
 * Abstract base for a closed set of three final screen events. Each subclass carries the
 * ScreenState it concerns, and only Shown adds a flag for whether the change is animated.
 */
package app.lifecycle;

import state.ScreenState;

public abstract class ScreenEvent {
    public static final class Hidden extends ScreenEvent {
        public final ScreenState state;

        public Hidden(ScreenState state) {
            this.state = state;
        }
    }

    public static final class Loaded extends ScreenEvent {
        public final ScreenState state;

        public Loaded(ScreenState state) {
            this.state = state;
        }
    }

    public static final class Shown extends ScreenEvent {
        public final boolean animate;
        public final ScreenState state;

        public Shown(ScreenState state, boolean animate) {
            this.state = state;
            this.animate = animate;
        }
    }
}
