package sources

/**
 * A remote source and a local one, as the breaking-news use case reads them.
 */
class DataSources<R, L>(val remote: R, val local: L)
