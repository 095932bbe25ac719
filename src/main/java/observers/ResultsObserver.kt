/*
 * Drives the search screen's loading dialog and category list from each Resource emission of the
 * query.
 */
package observers

import androidx.lifecycle.Observer
import common.Resource
import ps.alqassam.alqassamnews.domain.models.SearchCategory
import ps.alqassam.alqassamnews.ui.screens.search.SearchFragment

/**
 * The search screen's category counts (kind 2): the loading dialog while a query runs, then the
 * categories the query matched in the list.
 */
class ResultsObserver(
    private val fragment: SearchFragment,
    val kind: Int
) : Observer<Resource<List<SearchCategory>>> {

    override fun onChanged(value: Resource<List<SearchCategory>>) {
        when (value) {
            // Loading is a singleton object, so it is matched by equality rather than by an is
            // check.
            Resource.Loading -> fragment.loadingDialog.show()
            is Resource.Success -> {
                fragment.loadingDialog.dismiss()
                // On success the list is replaced wholesale; after an error the previous
                // categories stay shown.
                fragment.adapter.submitList(value.data)
            }
            is Resource.Error -> fragment.loadingDialog.dismiss()
        }
    }
}
