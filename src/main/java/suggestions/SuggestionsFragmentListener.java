/*
 * A single no-argument injection call that receives no fragment instance.
 */
package suggestions;

/**
 * Injector of the suggestions screen; the fragment component implements it.
 */
public interface SuggestionsFragmentListener {
    void bindSuggestions();
}
