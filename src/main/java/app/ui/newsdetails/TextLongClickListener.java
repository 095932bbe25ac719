/*
 * Shares a piece of text fixed at construction, together with the current news title, when a view
 * is long-pressed.
 */
package app.ui.newsdetails;

import android.view.View;

import checks.Equality;

import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;

public final class TextLongClickListener implements View.OnLongClickListener {
    public final NewsDetailsFragment fragment;
    public final String text;

    public TextLongClickListener(NewsDetailsFragment newsDetailsFragment, String text) {
        this.fragment = newsDetailsFragment;
        this.text = text;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        NewsDetailsFragment fragment = this.fragment;
        String it = this.text;
        int defaultValue = NewsDetailsFragment.defaultValue;
        Equality.checkNotNullParameter(fragment, "this$0");
        Equality.checkNotNullParameter(it, "$it");

        Equality equality = Equality.instance;
        News news = fragment.getViewModel6().getCurrentNews();
        // Unlike FragmentLongClickListener, there is no early return, so a missing current news
        // reaches this check.
        Equality.checkNotNull(news);
        String newsTitle = news.title;

        equality.share(fragment, it, newsTitle);
        // Returning true marks the long click as consumed.
        return true;
    }
}
