/*
 * Its one method takes no argument and returns nothing.
 */
package contactinjector;

/**
 * Injector of the contact screen; the fragment component implements it.
 */
public interface ContactUsFragment_GeneratedInjector {
    void injectContactUsFragment();
}
