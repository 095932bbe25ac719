package app.errors;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Declares no members of its own. Everything comes from MainCoroutineDispatcher and Delay.
 */
public abstract class ExceptionHandlerBase extends MainCoroutineDispatcher implements Delay {
}
