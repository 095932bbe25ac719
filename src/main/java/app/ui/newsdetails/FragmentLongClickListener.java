/*
 * Shares the current news item's image URL, together with its title, when a view in the news
 * details fragment is long-pressed.
 */
package app.ui.newsdetails;

import android.view.View;

import checks.Equality;

import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;

public final class FragmentLongClickListener implements View.OnLongClickListener {
    public final NewsDetailsFragment fragment;

    public FragmentLongClickListener(NewsDetailsFragment newsDetailsFragment) {
        this.fragment = newsDetailsFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        NewsDetailsFragment fragment = this.fragment;
        int defaultValue = NewsDetailsFragment.defaultValue;
        Equality.checkNotNullParameter(fragment, "this$0");
        News news = fragment.getViewModel6().getCurrentNews();
        // Nothing is shared when there is no current news or it has no image URL.
        if (news != null) {
            String imageUrl = news.imageUrl;
            if (imageUrl != null) {
                Equality equality = Equality.instance;
                // For the title, the current news is read again from the view model instead of
                // reusing news.
                News currentNews = fragment.getViewModel6().getCurrentNews();
                Equality.checkNotNull(currentNews);
                String newsTitle = currentNews.title;

                equality.share(fragment, imageUrl, newsTitle);
            }
        }
        // Returning false leaves the long click unconsumed, unlike TextLongClickListener, which
        // returns true.
        return false;
    }
}
