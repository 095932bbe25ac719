/*
 * A list segment that packs two counters into one atomic int: pointers held on it, in units of
 * 65536, and cleaned slots in the low 16 bits. It counts as removed once no pointer is held, every
 * slot is cleaned and it is not the tail.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class PointerSegment<S extends PointerSegment<S>> extends ListNode<S> {
    public static final AtomicIntegerFieldUpdater POINTER_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers");
    public final long segmentId;
    // pointer count is kept above bit 16, the cleaned slot count below it
    private volatile int cleanedAndPointers;

    @Override
    public final boolean isRemoved() {
        return cleanedAndPointers == slotCount() && !isTail();
    }

    public final boolean tryAcquire() {
        int cleanedAndPointers;
        do {
            cleanedAndPointers = this.cleanedAndPointers;
            int slotCount = slotCount();
            // Equality with slotCount means zero pointers and all slots cleaned, so a segment that
            // is already removed cannot be reacquired.
            if (cleanedAndPointers == slotCount && !isTail()) {
                return false;
            }
        } while (!POINTER_UPDATER.compareAndSet(this, cleanedAndPointers, cleanedAndPointers + 65536));
        return true;
    }

    public final boolean release() {
        // Subtracting 65536 drops one pointer. Example: with slotCount 32, 1 pointer and 32
        // cleaned slots, 65568 becomes 32, so this returns true unless it is the tail.
        return POINTER_UPDATER.addAndGet(this, -65536) == slotCount() && !isTail();
    }

    public abstract int slotCount();

    public PointerSegment(long j, S s, int i) {
        super(s);
        this.segmentId = j;
        this.cleanedAndPointers = i << 16;
    }
}
