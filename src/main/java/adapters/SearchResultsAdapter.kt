/*
 * Shows paged search results as single text rows, handing each loaded item and the shared
 * interactor to the holder's bind.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.textview.MaterialTextView
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.models.SearchResult
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter
import search.SearchResultInteractor
import searchlist.SearchResultViewHolder

/**
 * The paged results of one search category; rows are told apart by their URL.
 */
class SearchResultsAdapter(
    private val interactor: SearchResultInteractor
) : BasePagingAdapter<SearchResult, SearchResultViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder =
        SearchResultViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_search_result, parent, false) as MaterialTextView
        )

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        // Null items are skipped, so bind runs only for items that are loaded.
        getItem(position)?.let { holder.bind(it, interactor) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SearchResult>() {
        /**
         * A result that keeps its URL but changes another field is the same row, so it is rebound
         * in place after areContentsTheSame reports a change.
         */
        override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult) =
            oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult) =
            oldItem == newItem
    }
}
