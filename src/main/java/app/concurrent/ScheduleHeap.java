/*
 * Keeps the nodes in an array-backed binary min-heap ordered by compareTo, with slot i's parent at
 * (i-1)/2 and its children at 2i+1 and 2i+2. Every move goes through swap, which rewrites both
 * nodes' indexes, so each node's recorded index always equals its slot. insert adds at the end and
 * sifts up; removeAt fills the gap with the last node and sifts it up or down. Of the methods
 * here, only poll takes the heap's monitor.
 */
package app.concurrent;

import java.util.Arrays;
import java.util.Objects;

public class ScheduleHeap<T extends HeapNode & Comparable<? super T>> {
    private volatile int _size = 0;
    public T[] nodes;

    public final void insert(T t) {
        kotlinx.coroutines.c_2.b_2 task = (kotlinx.coroutines.c_2.b_2) t;
        task.l(this);
        // The array is created lazily with room for four nodes and doubles when full, for example
        // from 4 to 8 slots when a fifth node arrives.
        HeapNode[] array = this.nodes;
        if (array == null) {
            array = new HeapNode[4];
            this.nodes = (T[]) array;
        } else {
            int n = this._size;
            if (n >= array.length) {
                array = Arrays.copyOf(array, n * 2);
                this.nodes = (T[]) array;
            }
        }
        int n = this._size;
        this._size = n + 1;
        array[n] = task;
        task.p = n;
        this.siftUp(n);
    }

    public final T removeAt(int i) {
        T[] array = this.nodes;
        Objects.requireNonNull(array);
        --this._size;
        T removed = null;
        placed: {
            // When the removed slot is not the last, the last node moves into it and is restored
            // to order in one direction only. If it is smaller than its parent it sifts up;
            // otherwise it sifts down.
            if (i < this._size) {
                this.swap(i, this._size);
                int k = i - 1;
                int n = k / 2;
                if (i > 0) {
                    Comparable comparable = (Comparable)array[i];
                    Objects.requireNonNull(comparable);
                    if (comparable.compareTo(Objects.requireNonNull(array[n])) < 0) {
                        this.swap(i, n);
                        this.siftUp(n);
                        break placed;
                    }
                }
                // Sift down: pick the smaller child and swap while the node is larger than it.
                // Example: with keys [1,5,3,6] and a node of key 7 at slot 1, it is compared with
                // child 6 at slot 3 and swapped.
                while (true) {
                    n = i * 2 + 1;
                    if (n < this._size) {
                        array = this.nodes;
                        Objects.requireNonNull(array);
                        k = n + 1;
                        if (k < this._size) {
                            Comparable comparable = (Comparable)array[k];
                            Objects.requireNonNull(comparable);
                            if (comparable.compareTo(Objects.requireNonNull(array[n])) < 0) {
                                n = k;
                            }
                        }
                        Comparable comparable = (Comparable)array[i];
                        Objects.requireNonNull(comparable);
                        if (comparable.compareTo(Objects.requireNonNull(array[n])) > 0) {
                            this.swap(i, n);
                            i = n;
                            continue;
                        }
                    }
                    break;
                }
            }
        }
        // After the swaps the removed node sits just past the new size. Its slot is cleared so
        // peek returns null on an empty heap, and the node loses its heap link and gets index -1.
        array = this.nodes;
        Objects.requireNonNull(array);
        removed = array[this._size];
        Objects.requireNonNull(removed);
        removed.setHeap((ScheduleHeap<?>) null);
        removed.setIndex(-1);
        array[this._size] = null;
        return removed;
    }

    public final void siftUp(int i) {
        Object[] array;
        // Stops at the root or once the parent is no larger, so equal keys are never swapped.
        while (i > 0) {
            array = this.nodes;
            Objects.requireNonNull(array);
            int n = (i - 1) / 2;
            Comparable comparable = (Comparable)array[n];
            Objects.requireNonNull(comparable);
            if (comparable.compareTo(Objects.requireNonNull(array[i])) <= 0) {
                break;
            }
            this.swap(i, n);
            i = n;
        }
    }

    public final void swap(int i, int i2) {
        T[] array = this.nodes;
        Objects.requireNonNull(array);
        HeapNode second = array[i2];
        Objects.requireNonNull(second);
        HeapNode first = array[i];
        Objects.requireNonNull(first);
        array[i] = (T) second;
        array[i2] = (T) first;
        second.setIndex(i);
        first.setIndex(i2);
    }

    public final T poll() {
        synchronized (this) {
            return this._size > 0 ? this.removeAt(0) : null;
        }
    }

    public final T peek() {
        T[] array = this.nodes;
        return array != null ? array[0] : null;
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }
}
