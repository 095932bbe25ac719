/*
 * Takes no argument, so it hands nothing to the fragment itself.
 */
package breakinginjector;

/**
 * Implemented by the fragment component; Hilt_BreakingNewsFragment calls it once on attach.
 */
public interface BreakingNewsFragment_GeneratedInjector {
    void injectBreakingNewsFragment();
}
