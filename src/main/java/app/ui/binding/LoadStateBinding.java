/*
 * Builds the typed view set for the paged list's load-state row. inflate inflates the layout and
 * looks up the progress bar and then the retry button before it builds the binding. The
 * constructor only stores the three references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import ps.alqassam.alqassamnews.R;

/**
 * The load-state row (list_item_load_state) shown above and below a paged list.
 */
public final class LoadStateBinding
{
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final Button retryButton;

    public LoadStateBinding(final LinearLayout root, final ProgressBar progressBar, final Button retryButton) {
        this.root = root;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    /**
     * Inflates the row for parent without attaching it; a missing view throws with its id name.
     */
    public static LoadStateBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params, and the returned view is
        // the row itself rather than parent.
        final View view = inflater.inflate(R.layout.list_item_load_state, parent, false);
        // id always names the lookup in progress, so when a lookup fails, the exception below
        // reports that view's resource name.
        int id = R.id.progress_bar;
        final ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.btn_retry;
            final Button retryButton = ViewBindings.findChildViewById(view, id);
            if (retryButton != null) {
                return new LoadStateBinding((LinearLayout) view, progressBar, retryButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
