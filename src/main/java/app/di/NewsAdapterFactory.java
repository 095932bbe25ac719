/*
 * Supplies the news list adapter through NewsPagingAdapterFactory, so a caller holding only the
 * interface gets a NewsPagingAdapter wired to its click listeners.
 */
package app.di;

import app.factory.NewsPagingAdapterFactory;
import app.news.list.NewsPagingAdapter;
import listeners.NewsDiffCallback;
import app.ui.binding.ClickListenersHolder;

public final class NewsAdapterFactory implements NewsPagingAdapterFactory {
    @Override
    public final NewsPagingAdapter create(ClickListenersHolder clickListenersHolder) {
        // Each call returns a new adapter with its own NewsDiffCallback.
        return new NewsPagingAdapter(clickListenersHolder, new NewsDiffCallback());
    }
}
