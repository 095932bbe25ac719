package interactors

import android.view.View

/** A slide's action in the gallery pager: a tap hands the image view and the slide's position to onItemClick. */
class SlideInteractor(@JvmField val onItemClick: (View, Int) -> Unit)
