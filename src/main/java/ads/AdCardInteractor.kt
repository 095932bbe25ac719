package ads

import ps.alqassam.alqassamnews.domain.models.Ad

/** The timeline ad card's action: a tap hands the ad to clickListener (the screen opens its link). */
class AdCardInteractor(@JvmField val clickListener: (Ad) -> Unit)
