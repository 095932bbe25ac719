/*
 * Supplies the martyrs list adapter through PagingAdapterFactory. create narrows the return type
 * to MartyrsPagingAdapter and passes the interactor through unchanged.
 */
package app.di;

import app.factory.PagingAdapterFactory;
import app.martyrs.MartyrsPagingAdapter;
import interactors.OperationInteractor;

public final class MartyrsAdapterFactory implements PagingAdapterFactory {
    @Override
    public final MartyrsPagingAdapter create(OperationInteractor operationInteractor) {
        // Each call returns a new adapter; all of them share the adapter's MartyrDiffCallback.
        return new MartyrsPagingAdapter(operationInteractor);
    }
}
