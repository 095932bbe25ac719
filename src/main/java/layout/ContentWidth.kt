package layout

/** Width in pixels left for content; set by the splash screen from the screen width. */
var contentWidth: Int = 0
