package ps.alqassam.alqassamnews.ui.adapters.list.base

import androidx.lifecycle.Lifecycle
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import state.CacheState

abstract class BasePagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback) {

    var cacheState: CacheState = CacheState.Idle

    /**
     * cacheState becomes Cached only after the suspending submitData returns, not when the data
     * first appears.
     */
    suspend fun submitCacheData(pagingData: PagingData<T>) {
        submitData(pagingData)
        cacheState = CacheState.Cached
    }

    /**
     * The lifecycle overload returns at once, so cacheState is Live straight away.
     */
    fun submitWithLifecycle(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        submitData(lifecycle, pagingData)
        cacheState = CacheState.Live
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Puts the first row at the top of the list this adapter is shown in (also when it is wrapped
     * with load-state rows); does nothing while the adapter is not attached.
     */
    fun scrollToTopItem() {
        recyclerView?.scrollToPosition(0)
    }
}
