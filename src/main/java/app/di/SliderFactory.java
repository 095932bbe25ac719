/*
 * Creates a SliderHandler for the given image count, passing the count straight through.
 */
package app.di;

import app.factory.SliderHandlerFactory;
import ps.alqassam.alqassamnews.domain.handlers.slider.SliderHandler;

public final class SliderFactory implements SliderHandlerFactory {
    @Override
    public final SliderHandler create(int imageCount) {
        return new SliderHandler(imageCount);
    }
}
