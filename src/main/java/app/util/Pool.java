/*
 * Bounded LIFO of up to 256 entries. pop returns null when the stack is empty and push returns
 * false once it is full, so callers must handle both cases.
 */
package app.util;

// Fixed-size stack of reusable objects.
public final class Pool<T> {
    public int size;
    public final Object[] items = new Object[256];

    public final T pop() {
        int size = this.size;
        if (size <= 0) {
            return null;
        }
        int i = size - 1;
        Object[] slots = this.items;
        T t = (T) slots[i];
        // Clears the vacated slot so the pool holds no reference to a returned item.
        slots[i] = null;
        this.size = size - 1;
        return t;
    }

    public final boolean push(T t) {
        int i = this.size;
        Object[] slots = this.items;
        if (i >= slots.length) {
            return false;
        }
        slots[i] = t;
        this.size = i + 1;
        return true;
    }
}
