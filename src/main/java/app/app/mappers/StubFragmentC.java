package app.mappers;

import androidx.fragment.app.q;

/**
 * Has no members of its own; everything it does comes from q.
 */
public final class StubFragmentC extends q {
}
