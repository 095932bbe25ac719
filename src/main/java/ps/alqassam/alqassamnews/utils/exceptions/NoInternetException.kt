/*
 * An IOException that stands for a missing connection; its message defaults to empty.
 */
package ps.alqassam.alqassamnews.utils.exceptions

import java.io.IOException

class NoInternetException(msg: String? = "") : IOException(msg)
