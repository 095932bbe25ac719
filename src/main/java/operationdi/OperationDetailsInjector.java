/*
 * Injection hook that takes no argument, unlike the other injectors, which receive their target.
 */
package operationdi;

/**
 * What Hilt_OperationDetailsFragment asks of its component on attach; the DI component implements it.
 */
public interface OperationDetailsInjector {
    void inject();
}
