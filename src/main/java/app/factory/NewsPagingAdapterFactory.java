/*
 * Declares how a NewsPagingAdapter is made from a set of click listeners; implementations do the
 * construction.
 */
package app.factory;

import app.news.list.NewsPagingAdapter;
import app.ui.binding.ClickListenersHolder;

public interface NewsPagingAdapterFactory {
    /**
     * Builds a news paging adapter bound to the given click listeners.
     */
    NewsPagingAdapter create(ClickListenersHolder listeners);
}
