package gallery

/** The photo of a gallery that a click picked, by its index in the gallery's photos. */
class SlideItem(val position: Int)
