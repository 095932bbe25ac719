package app.di;

import app.factory.ArticleFactory;
import app.news.list.NewsPagingAdapter;
import listeners.NewsDiffCallback;
import app.ui.binding.ClickListenersHolder;

public final class EventsFactory implements ArticleFactory {
    @Override
    public final NewsPagingAdapter create(ClickListenersHolder clickListenersHolder) {
        // Each call returns a new adapter. Uses PagingDiffCallback(2), unlike BreakingFactory's 1.
        return new NewsPagingAdapter(clickListenersHolder, new NewsDiffCallback());
    }
}
