package ps.alqassam.alqassamnews.domain.models

/**
 * One search hit: its type label, title and URL, and the category the label resolves to (null
 * for a label the app does not know; such hits open in a browser tab).
 */
data class SearchResult(
    val type: String,
    val title: String,
    val url: String,
    val categoryState: SearchCategoryState?
)
