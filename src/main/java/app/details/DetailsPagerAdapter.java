package app.details;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.model.MartyrDetails;
import app.util.Equality;

import db.TabKey;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Builds one fragment per tab. Because tabs starts as an empty list, getItemCount returns 0 until
 * tabs is assigned.
 */
public final class DetailsPagerAdapter extends FragmentStateAdapter
{
    public MartyrDetails mDetails;

    public List<? extends Pair<? extends TabKey<?>, String>> tabs = EmptyList.INSTANCE;

    public DetailsPagerAdapter(Fragment fragment)
    {
        super(fragment);
        Equality.requireNotNullParam(fragment, "fragment");
    }

    /**
     * Fails when mDetails has not been assigned. The throw null ends the method for the compiler
     * and would raise a NullPointerException if the call above returned.
     */
    public final MartyrDetails getDetails() {
        MartyrDetails martyrDetails = this.mDetails;
        if (martyrDetails != null) {
            return martyrDetails;
        }
        Equality.throwUninitializedPropertyAccessException("mDetails");
        throw null;
    }

    @Override
    public Fragment createFragment(int position)
    {
        // The tab's creator receives the details, so mDetails must be set before the pager creates
        // any page.
        return (Fragment) ((TabKey) ((Pair) this.tabs.get(position)).getFirst()).getCreator().invoke(this.getDetails());
    }

    @Override
    public final int getItemCount()
    {
        return this.tabs.size();
    }
}
