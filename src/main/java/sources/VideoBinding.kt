package sources

/**
 * A remote source and a local one, as the breaking-news use case reads them.
 */
class VideoBinding<R, L>(val remote: R, val local: L)
