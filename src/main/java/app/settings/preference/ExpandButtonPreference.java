package app.settings.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import app.resources.ColorResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Preference that lists the titles of the given preferences in its summary and orders itself by
 * baseId plus one million.
 */
public final class ExpandButtonPreference extends Preference{

    public long order;

    public ExpandButtonPreference(Context context, List<Preference> parentPreferenceGroups, long baseId) {
        super(context);

        // The inherited field R hides the resource class, so resources are fully qualified.
        this.R = ps.alqassam.alqassamnews.R.layout.expand_button;

        // Add expand toggle button.
        Drawable drawable = ColorResources.getDrawable(o, ps.alqassam.alqassamnews.R.drawable.ic_arrow_down_24dp);
        if (this.x != drawable) {
            this.x = drawable;
            this.w = 0;
            q();
        }
        // This is set after the drawable block because that block resets w to 0 whenever the
        // drawable changes.
        this.w = ps.alqassam.alqassamnews.R.drawable.ic_arrow_down_24dp;
        String iconKey = o.getString(ps.alqassam.alqassamnews.R.string.expand_button_title);
        if(!TextUtils.equals(iconKey, this.u)) {
            this.u = iconKey;
            this.q();
        }
        // As in the blocks above, q() and t() are called only when the value actually changes.
        if (999 != this.t) {
            this.t = 999;
            t();
        }

        // Create a summary of invisible preferences
        CharSequence collapsedSummary = null;
        // List that holds the set of already known to be collapsed preference groups, used for
        // determining if preferences are children of groups that are already going to be
        // collapsed.
        List<PreferenceGroup> knownAsCollapsedPreferenceCategories =
                new ArrayList<>();
        // Visit order matters here. An entry is skipped only when its V is already in the list, so
        // each group must come before its children.
        for (Preference parentPreference : parentPreferenceGroups) {
            final CharSequence preferenceTitle = parentPreference.u;
            // If this preference is a group and it has a title let's add it as a known
            // preference group that will be hidden, and leave it out of the summary. If it
            // lacks a title and it is a preference group, don't add it to the summary.
            if (parentPreference instanceof PreferenceGroup
                    && !TextUtils.isEmpty(preferenceTitle)) {
                knownAsCollapsedPreferenceCategories.add((PreferenceGroup)
                        parentPreference);
            }
            // If the preference's parent is in the list of known preference groups then
            // this preference will be hidden, and should not be part of the summary.
            if (knownAsCollapsedPreferenceCategories.contains(parentPreference.V)) {
                if (parentPreference instanceof PreferenceGroup) {
                    // If a group is to be collapsed, also collapse all of its child
                    // groups.
                    knownAsCollapsedPreferenceCategories.add((PreferenceGroup)
                            parentPreference);
                }
                continue;
            }
            // Titles fold pairwise. For titles A, B and C the result is format(format(A, B), C)
            // using summary_collapsed_preference_list.
            if (!TextUtils.isEmpty(preferenceTitle)) {
                if (collapsedSummary == null) {
                    collapsedSummary = preferenceTitle;
                } else {
                    collapsedSummary = o.getString(
                            ps.alqassam.alqassamnews.R.string.summary_collapsed_preference_list,
                            collapsedSummary, preferenceTitle);
                }
            }
        }
        // Update summary.
        if (this.Y != null) {
            // Y must still be null at this point, or construction fails.
            throw new IllegalStateException(
                    "Preference already has a SummaryProvider set.");
        }
        // When no title qualifies, or the list is empty, the summary stays null.
        if (!TextUtils.equals(this.v, collapsedSummary)) {
            this.v = collapsedSummary;
            this.q();
        }

        // f() returns this value. For example, baseId 7 gives 1000007.
        long lastPreferenceOrder = baseId + 1000000L;
        this.order = lastPreferenceOrder;
    }

    @Override
    public long f() {
       return this.order;
    }

    @Override
    public void w(final PreferenceItemHolder holder) {
        super.w(holder);
        // This is assigned after the super call so the superclass's setting is overridden.
        holder.dividerAllowedAbove = false;
    }
}
