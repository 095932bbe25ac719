/*
 * Listener attached through FragmentManager.m_2 that, on each call to a(), sets the field a of the
 * fragment's j_2 callback from the result of fragment.s().I().
 */
package app.settings.preference;

import androidx.activity.j_2;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

import checks.Equality;

public final class HeaderBackStackListener implements FragmentManager.m_2 {
    public final PreferenceHeaderFragmentCompat fragment;

    public HeaderBackStackListener(PreferenceHeaderFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        PreferenceHeaderFragmentCompat fragment = this.fragment;
        int headerCount = PreferenceHeaderFragmentCompat.m0;
        Equality.checkNotNullParameter(fragment, "this$0");
        j_2 callback = fragment.l0_3;
        Equality.checkNotNull(callback);
        // The field is set to true exactly when that value is zero, and to false otherwise.
        callback.a = fragment.s().I() == 0;
    }
}
