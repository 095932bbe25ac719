/*
 * Creates a SliderHandler that begins at the given startAt position.
 */
package app.factory;

import ps.alqassam.alqassamnews.domain.handlers.slider.SliderHandler;

public interface SliderHandlerFactory {
    SliderHandler create(int startAt);
}
