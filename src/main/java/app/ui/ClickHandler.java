/*
 * Routes clicks from several screens through one listener, picking the behavior by the action code
 * given at construction. The target must be the type the action expects, or the cast throws
 * ClassCastException. Action 0 posts an open-drawer event to MainActivity's view model, 1
 * downloads a martyr video, 2 shares a news item and 3 shares an operation. Any other code
 * refreshes a TimelineFragment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import common.Resource;
import livedata.Event;

import kotlin.Unit;


import java.util.Objects;

import download.FileDownloader;

import kotlin.text.StringsKt;

import ps.alqassam.alqassamnews.domain.models.News;
import ps.alqassam.alqassamnews.domain.models.Operation;
import ps.alqassam.alqassamnews.ui.screens.MainActivity;
import ps.alqassam.alqassamnews.ui.screens.martyrs.details.pager.MartyrVideoFragment;
import ps.alqassam.alqassamnews.ui.screens.news.details.NewsDetailsFragment;
import ps.alqassam.alqassamnews.ui.screens.operation.details.OperationDetailsFragment;
import ps.alqassam.alqassamnews.ui.screens.timeline.TimelineFragment;


public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts empty, so without a share link the shared text is the title and a newline, for
        // example "Title\n".
        String shareSuffix = "";
        switch (action) {
            case 0: {
                final MainActivity target = (MainActivity) this.target;
                target.getViewModel().getOpenDrawerEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            }
            case 1: {
                final MartyrVideoFragment martyrFragment = (MartyrVideoFragment) this.target;
                Context context = martyrFragment.requireContext();
                // A null URL from the quality picker throws NullPointerException here rather than
                // starting a download.
                String url = martyrFragment.getVideoHandler().pickQualityLabel(martyrFragment.getVideo());
                Objects.requireNonNull(url);
                // The file extension is the text after the last dot, for example "mp4" for
                // ".../clip.mp4". A URL with no dot uses the whole URL.
                FileDownloader.downloadFile(context, url, martyrFragment.getVideo().title, StringsKt.substringAfterLast(url, '.', url));
                break;
            }
            case 2: {
                final NewsDetailsFragment newsFragment = (NewsDetailsFragment) this.target;
                Context context = newsFragment.requireContext();
                News news = newsFragment.getViewModel().getNews();
                // The news item must already be loaded, or this throws; the second read below is
                // only null-checked.
                Objects.requireNonNull(news);
                String title = news.title;
                News details = newsFragment.getViewModel().getNews();
                if (details != null) {
                    String link = details.getInteractions().getShareUrl();
                    if (link != null) {
                        shareSuffix = link;
                    }
                }
                String text = title + "\n" + shareSuffix;
                // A plain-text ACTION_SEND intent is started directly, without a chooser.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");
                context.startActivity(intent);
                break;
            }
            case 3: {
                final OperationDetailsFragment operationFragment = (OperationDetailsFragment) this.target;
                Context context = operationFragment.requireContext();
                Operation operation = operationFragment.getViewModel().operation;
                // The title comes from the view model's operation field, which must be set. The
                // link comes only from a successful details state.
                Objects.requireNonNull(operation);
                String title = operation.getTitle();
                // The loaded details, once the details request has succeeded
                Resource<Operation> state = operationFragment.getViewModel().getState().getValue();
                Operation details = state instanceof Resource.Success ? ((Resource.Success<Operation>) state).getData() : null;
                if (details != null) {
                    String link = details.getShareUrl();
                    if (link != null) {
                        shareSuffix = link;
                    }
                }
                String text = title + "\n" + shareSuffix;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.setType("text/plain");
                context.startActivity(intent);
                break;
            }
            default: {
                final TimelineFragment timelineFragment = (TimelineFragment) this.target;
                timelineFragment.refresh();
                break;
            }
        }
    }
}
