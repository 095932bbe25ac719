package app.mappers;

import androidx.fragment.app.q;

/**
 * Declares no members of its own; all behaviour is inherited from q.
 */
public final class StubFragmentA extends q {
}
