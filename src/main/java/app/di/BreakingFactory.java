package app.di;

import app.factory.RepositoryFactory;
import app.operations.OperationInteractor;
import app.operations.OperationsPagingAdapter;
import app.paging.PagingDiffCallback;

public final class BreakingFactory implements RepositoryFactory {
    @Override
    public final OperationsPagingAdapter create(OperationInteractor operationInteractor) {
        // Each call returns a new adapter with its own PagingDiffCallback(1).
        return new OperationsPagingAdapter(operationInteractor, new PagingDiffCallback(1));
    }
}
