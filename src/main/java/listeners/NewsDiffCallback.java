/*
 * DiffUtil calls the first method to match rows and calls the second only for matched pairs.
 */
package listeners;

import androidx.recyclerview.widget.DiffUtil;

import ps.alqassam.alqassamnews.domain.models.News;

/**
 * Diff for the paged news list: the same news id is the same row; the row is redrawn when any
 * field differs.
 */
public final class NewsDiffCallback extends DiffUtil.ItemCallback<News> {

    @Override
    public boolean areItemsTheSame(News oldItem, News newItem) {
        // getId must return a non-null value, or equals throws NullPointerException.
        return oldItem.getId().equals(newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(News oldItem, News newItem) {
        // Relies on News.equals comparing all fields.
        return oldItem.equals(newItem);
    }
}
