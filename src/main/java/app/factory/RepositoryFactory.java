package app.factory;

import operation.OperationHandler;
import operation.OperationInteractor;

public interface RepositoryFactory {
    /**
     * Builds an OperationHandler for the given interactor.
     */
    OperationHandler create(OperationInteractor interactor);
}
