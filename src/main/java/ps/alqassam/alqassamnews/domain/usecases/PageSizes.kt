/*
 * Paging sizes, all 20: loading the next page starts once within one page of the end.
 */
package ps.alqassam.alqassamnews.domain.usecases

/**
 * Page sizes of the paged lists. Every list request asks the server for 20 items a page.
 */
object PageSizes {
    const val PAGE_SIZE = 20
}

const val VIDEOS_PAGE_SIZE = 20
const val MAX_PAGE_SIZE = 20
const val PREFETCH_DISTANCE = 20
