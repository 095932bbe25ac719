/*
 * Accessibility delegate for a RecyclerView that wraps the inherited default delegate e. Node-info
 * setup and actions go first to that default. Node-info setup then looks up the view's holder
 * position and, when the adapter is an androidx.preference.a_2, passes that position to its B
 * method. j() hands out the wrapping delegate.
 */
package app.settings.preference;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

import java.util.Objects;

import delegate.AccessibilityDelegateBase;
import nodeinfo.NodeInfo;

@Deprecated
public final class PreferenceRecyclerAccessibilityDelegate extends j0_2 {

    public final RecyclerView recyclerView;

    public final j0_2.a_2 defaultDelegate;

    public final AccessibilityDelegateBase accessibilityDelegate;

    public PreferenceRecyclerAccessibilityDelegate(final RecyclerView recyclerView) {
        super(recyclerView);
        defaultDelegate = e;
        accessibilityDelegate = new AccessibilityDelegateBase() {
            @Override
            public final void onInitializeNodeInfo(View view, NodeInfo info) {
                defaultDelegate.onInitializeNodeInfo(view, info);
                Objects.requireNonNull(PreferenceRecyclerAccessibilityDelegate.this.recyclerView);
                RecyclerView.z holder = RecyclerView.K(view);
                // When the view has no holder, the position falls back to -1, and that -1 is still
                // passed on.
                int position = holder != null ? holder.e() : -1;
                final RecyclerView recyclerView1 = PreferenceRecyclerAccessibilityDelegate.this.recyclerView;
                final androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerView1.getAdapter();
                if (adapter instanceof androidx.preference.a_2) {
                    final androidx.preference.a_2 preferenceAdapter =
                            (androidx.preference.a_2) adapter;
                    preferenceAdapter.B(position);
                }
            }

            @Override
            public final boolean performAction(View host, int action, Bundle args) {
                return defaultDelegate.performAction(host, action, args);
            }
        };
        // This field is assigned after the anonymous delegate is built. The delegate reads it only
        // inside its callbacks, and the requireNonNull above throws NullPointerException if one
        // runs before this line.
        this.recyclerView = recyclerView;
    }

    @Override
    public AccessibilityDelegateBase j() {
        return accessibilityDelegate;
    }
}
