/*
 * View binding for the offline dialog, exposing its close and retry buttons under a LinearLayout
 * root inflated without a parent.
 */
package ps.alqassam.alqassamnews.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import ps.alqassam.alqassamnews.R;

/**
 * Views of dialog_no_internet_connection.
 */
public final class DialogNoInternetConnectionBinding
{
    private final LinearLayout root;
    public final MaterialButton btnClose, btnRetry;

    private DialogNoInternetConnectionBinding(final LinearLayout root, final MaterialButton btnClose, final MaterialButton btnRetry) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnRetry = btnRetry;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogNoInternetConnectionBinding inflate(final LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored until it is placed
        // somewhere.
        final LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_no_internet_connection, null, false);
        // Both buttons share a type, so the argument order alone decides which field gets which
        // view.
        return new DialogNoInternetConnectionBinding(root, root.findViewById(R.id.btnClose), root.findViewById(R.id.btnRetry));
    }
}
