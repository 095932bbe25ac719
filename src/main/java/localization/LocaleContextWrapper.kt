/*
 * Builds a context whose resources and layout direction follow a given locale.
 */
package localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** A context whose resources resolve in the given locale (and its layout direction). */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, locale: Locale): ContextWrapper {
            // Copies the current configuration so the base context's own configuration is left
            // unchanged.
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            // Right-to-left locales such as Arabic flip the layout direction as well.
            configuration.setLayoutDirection(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
