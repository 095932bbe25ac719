package app.di;

import app.factory.NewsPagingAdapterFactory;
import app.news.list.NewsPagingAdapter;
import listeners.NewsDiffCallback;
import app.ui.binding.ClickListenersHolder;

public final class NewsAdapterFactory implements NewsPagingAdapterFactory {
    @Override
    public final NewsPagingAdapter create(ClickListenersHolder clickListenersHolder) {
        // Each call returns a new adapter. Uses PagingDiffCallback(2), unlike MartyrsAdapterFactory's 1.
        return new NewsPagingAdapter(clickListenersHolder, new NewsDiffCallback());
    }
}
