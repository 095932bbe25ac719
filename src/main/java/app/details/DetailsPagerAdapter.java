/*
 * Supplies ViewPager2 with one fragment per tab, creating each page by reflection from the class
 * held in its tab pair and passing it the shared details as arguments. The tab list starts empty,
 * so the pager shows no pages until tabs is assigned. setDetails must run before the pager asks
 * for a page, because createFragment reads the details through getDetails, which throws while they
 * are unset.
 */
package app.details;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.model.MartyrDetails;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class DetailsPagerAdapter extends FragmentStateAdapter
{
    public MartyrDetails mDetails;

    /**
     * Each pair holds the page class first, and only that half is read here. The page count and
     * the meaning of each position follow this list directly.
     */
    public List<? extends Pair<? extends KClass<? extends Fragment>, String>> tabs = EmptyList.INSTANCE;

    public DetailsPagerAdapter(Fragment fragment)
    {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public final MartyrDetails getDetails() {
        MartyrDetails martyrDetails = this.mDetails;
        if (martyrDetails != null) {
            return martyrDetails;
        }
        // Reached when setDetails was never called or was given null, so a page request made
        // before the details are set fails here.
        Intrinsics.throwUninitializedPropertyAccessException("mDetails");
        throw null;
    }

    @Override
    public Fragment createFragment(int position)
    {
        return newPage(this.tabs.get(position).getFirst(), this.getDetails());
    }

    public final void setDetails(MartyrDetails details) {
        this.mDetails = details;
    }

    /**
     * A new page of the tab's class. Every page gets the martyr's details under the keys the pages
     * read, and each shows the ones it needs.
     */
    private static Fragment newPage(KClass<? extends Fragment> page, MartyrDetails details) {
        Bundle args = new Bundle();
        args.putString("name", details.name);
        args.putString("image_url", details.photo);
        args.putString("city", details.city);
        args.putString("capacity", details.capacity);
        args.putString("date", details.martyrdomDate);
        args.putString("biography", details.biography);
        args.putString("statement", details.statement);
        // The photos key is left out when there are no photos, so a page finds an absent key
        // rather than an empty list. putStringArrayList takes an ArrayList, hence the copy.
        if (details.interactions.photos != null) {
            args.putStringArrayList("photos", new ArrayList<>(details.interactions.photos));
        }
        args.putParcelable("video", details.interactions.video);
        try {
            // The page class needs an accessible no-argument constructor; any reflection failure
            // surfaces as IllegalStateException.
            Fragment fragment = JvmClassMappingKt.getJavaClass(page).getDeclaredConstructor().newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int getItemCount()
    {
        return this.tabs.size();
    }
}
