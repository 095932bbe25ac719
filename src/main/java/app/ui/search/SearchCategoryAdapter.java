/*
 * RecyclerView list adapter that shows SearchCategory items, diffed by ItemDiffCallback(1).
 * onCreateViewHolder inflates one row layout and checks that its three child views exist before
 * wrapping them in a ListBinding. onBindViewHolder fills in the name and a parenthesised count,
 * and routes row clicks to the interactor through a CategoryClickListener.
 */
package app.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.ui.binding.ListBinding;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.domain.models.SearchCategory;

import interaction.Interactor;
import interaction.CategoryClickListener;

import app.news.breaking.ItemDiffCallback;

public final class SearchCategoryAdapter extends ListAdapter<SearchCategory, SearchCategoryViewHolder> {

    public final Interactor interactor;

    public SearchCategoryAdapter(Interactor interactor) {
        super(new ItemDiffCallback(1));
        this.interactor = interactor;
    }

    @Override
    public final SearchCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Objects.requireNonNull(parent);
        SearchCategoryViewHolder.Companion companion = SearchCategoryViewHolder.Companion;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_search_category, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId always holds the id about to be looked up, so when a lookup returns null, the
        // exception below names exactly the view that is absent from the layout.
        int missingId = R.id.iv_icon;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_icon);
        if (iconView != null) {
            missingId = R.id.tv_category_name;
            MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_category_name);
            if (nameView != null) {
                missingId = R.id.tv_count;
                MaterialTextView countView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                if (countView != null) {
                    // The root layout fills both of the first two binding slots.
                    ListBinding binding = new ListBinding(layout, layout, iconView, nameView, countView);
                    return new SearchCategoryViewHolder(binding);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(SearchCategoryViewHolder holder, int position) {
        // Reads from the list last submitted to the adapter; the item must be non-null.
        SearchCategory item = getCurrentList().get(position);
        Objects.requireNonNull(item);
        // For example, a count of 12 is shown as "(12)".
        String count = new StringBuilder().append('(').append(item.count).append(')').toString();
        // The icon view is not set here. Name and count are set, and a fresh click listener on
        // every bind ties clicks to the item just bound, since recycled rows change items.
        ListBinding binding = holder.binding;
        ((MaterialTextView) binding.nameView).setText(item.name);
        ((MaterialTextView) binding.countView).setText(count);
        ((ConstraintLayout) binding.container).setOnClickListener(new CategoryClickListener(interactor, item, 4));
    }

}
