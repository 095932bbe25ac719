package app.di;

import app.factory.RepositoryFactory;
import app.martyrs.MartyrsPagingAdapter;
import interactors.OperationInteractor;

public final class BreakingFactory implements RepositoryFactory {
    @Override
    public final MartyrsPagingAdapter create(OperationInteractor operationInteractor) {
        // Each call returns a new adapter with its own PagingDiffCallback(1).
        return new MartyrsPagingAdapter(operationInteractor);
    }
}
