package app.home;

/**
 * Injector of the home screen, as the fragment component implements it; the screen's Hilt base
 * calls it under the name it extends.
 */
public interface HomeInjector extends homeinjector.HomeFragment_GeneratedInjector {
}
