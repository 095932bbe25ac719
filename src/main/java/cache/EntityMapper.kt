package cache

import app.mappers.VideoMapper

/**
 * Maps domain models to cache entities; the news use case turns a news item's video through it.
 */
class EntityMapper(val videoMapper: VideoMapper)
