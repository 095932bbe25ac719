/*
 * Observer that forwards each new PagingData of martyrs to the fragment's paging adapter.
 */
package observers

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import ps.alqassam.alqassamnews.domain.models.MartyrMinimal
import ps.alqassam.alqassamnews.ui.screens.martyrs.MartyrsFragment

/**
 * Hands each page stream of the martyrs list to the screen's adapter, for as long as the screen's
 * view lives.
 */
class MartyrsObserver(private val fragment: MartyrsFragment) : Observer<PagingData<MartyrMinimal>> {

    override fun onChanged(value: PagingData<MartyrMinimal>) {
        // Uses the view's lifecycle, not the fragment's, since the fragment outlives its view.
        fragment.pagingAdapter.submitWithLifecycle(fragment.viewLifecycleOwner.lifecycle, value)
    }
}
