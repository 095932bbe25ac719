/*
 * Immutable singly linked list: each node holds a head element and the rest of the list, ending in
 * a size-zero node with null head and tail. without rebuilds only the prefix before the first
 * matching element and shares everything after it. The iterator walks the nodes through tail until
 * it reaches that empty node.
 */
package app.collections;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {

    public static final PersistentList<Object> EMPTY = new PersistentList<>();

    public final int size;
    public final E head;
    public final PersistentList<E> tail;

    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.size = tail.size + 1;
    }

    public final PersistentList<E> without(Object element) {
        // the list is empty, so we can exit early
        if (size == 0) {
            return this;
        }
        // if the first element matches the element to be removed, then return the rest of the list
        else if (head.equals(element)) {
            // Only the first occurrence is dropped; later equal elements stay in the list.
            return tail;
        }
        // otherwise remove it from the rest of the list and put the head back in front
        else {
            PersistentList<E> newTail = tail.without(element);
            // Reference comparison tells whether anything was removed further down; if nothing
            // was, this list is reused instead of copied.
            if (newTail == tail) {
                return this;
            }
            return new PersistentList<E>(head, newTail);
        }
    }

    public final PersistentList<E> nodeAt(int i) {
        // i equal to size is allowed and yields the empty end node; for a list of size 3,
        // nodeAt(3) returns that node and nodeAt(4) throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException();
        }
        else if (i == 0) {
            return this;
        }
        return tail.nodeAt(i - 1);
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(nodeAt(0));
    }

    public static final class PersistentListIterator<E> implements Iterator<E>, j$.util.Iterator {

        public PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> current) {
            this.current = current;
        }

        @Override
        public final void forEachRemaining(Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override
        public final void forEachRemaining(java.util.function.Consumer consumer) {
            // Wraps the java.util Consumer into the j$ Consumer type before delegating to the
            // shared default.
            Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
        }

        @Override
        public final boolean hasNext() {
            return current.size > 0;
        }

        @Override
        public final E next() {
            E next = current.head;
            current = current.tail;
            return next;
        }

        @Override
        public final void remove() {
            // The list is immutable, so removal through the iterator is not supported.
            throw new UnsupportedOperationException();
        }

    }

}
