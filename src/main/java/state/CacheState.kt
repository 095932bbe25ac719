/*
 * Plain enum; ordinals run Idle 0, Cached 1, Live 2.
 */
package state

/**
 * Where a paging adapter's rows came from: nothing yet, the stored copy, or the live pages.
 */
enum class CacheState {
    Idle,
    Cached,
    Live
}
