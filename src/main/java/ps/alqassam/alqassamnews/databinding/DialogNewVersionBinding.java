/*
 * View binding for the new-version dialog: a version name and message with cancel and save
 * buttons, inflated without a parent.
 */
package ps.alqassam.alqassamnews.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ps.alqassam.alqassamnews.R;

/**
 * Views of dialog_new_version.
 */
public final class DialogNewVersionBinding
{
    private final LinearLayout root;
    public final MaterialButton btnCancel, btnSave;
    public final MaterialTextView tvVersionName, tvVersionMessage;

    /**
     * Parameter order differs from the field declarations: cancel, name, message, save.
     */
    private DialogNewVersionBinding(final LinearLayout root, final MaterialButton btnCancel, final MaterialTextView tvVersionName, final MaterialTextView tvVersionMessage, final MaterialButton btnSave) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.tvVersionName = tvVersionName;
        this.tvVersionMessage = tvVersionMessage;
        this.btnSave = btnSave;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogNewVersionBinding inflate(final LayoutInflater inflater) {
        // Casts the inflated root to LinearLayout; a layout with another root type throws here.
        final LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_new_version, null, false);
        // Arguments follow the constructor order; swapping the two buttons or the two texts would
        // still compile, since their types match.
        return new DialogNewVersionBinding(root, root.findViewById(R.id.btnCancel), root.findViewById(R.id.tvVersionName),
                root.findViewById(R.id.tvVersionMessage), root.findViewById(R.id.btnSave));
    }
}
