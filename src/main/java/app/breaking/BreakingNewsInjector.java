package app.breaking;

/**
 * Injector of the breaking news screen, as the fragment component implements it; the screen's Hilt
 * base calls it under the name it extends.
 */
public interface BreakingNewsInjector extends breakinginjector.BreakingNewsFragment_GeneratedInjector {
}
