/*
 * Declares one no-argument injection method for the operation details screen; the component's
 * implementation receives no fragment.
 */
package app.operations.details;

/**
 * Injector of the operation details screen (no fields; its no-argument inject is the component's
 * one), as the fragment component implements it; the screen's Hilt base calls it under the name it
 * extends.
 */
public interface OperationDetailsInjector extends operationdi.OperationDetailsInjector {
    void injectOperationDetailsFragment();
}
