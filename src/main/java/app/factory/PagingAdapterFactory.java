/*
 * Turns an interactor over items of type T into a paging adapter whose rows are held by view
 * holders of type VH.
 */
package app.factory;

import androidx.recyclerview.widget.RecyclerView;

import interactors.OperationInteractor;
import ps.alqassam.alqassamnews.ui.adapters.list.base.BasePagingAdapter;

public interface PagingAdapterFactory<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Builds a paging adapter for the given interactor.
     */
    BasePagingAdapter<T, VH> create(OperationInteractor<T> interactor);
}
