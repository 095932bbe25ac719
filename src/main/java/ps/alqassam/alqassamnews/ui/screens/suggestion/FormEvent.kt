/*
 * Stateless singleton events, so handlers match them with when and need no else branch.
 */
package ps.alqassam.alqassamnews.ui.screens.suggestion

/**
 * What the suggestions form asks its view model to handle.
 */
sealed class FormEvent {
    object Send : FormEvent()
    object OptionChanged : FormEvent()
}
