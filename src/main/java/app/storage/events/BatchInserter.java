/*
 * Writes entities through one shared statement: a subclass supplies bind, and each insert acquires
 * the statement, binds, runs A0, then releases it in a finally block so a failing bind still hands
 * it back.
 */
package app.storage.events;

import androidx.room.RoomDatabase;

import java.util.Iterator;

public abstract class BatchInserter<T> extends StatementHolder {
    public abstract void bind(n1.f_2 statement, T entity);

    public final void insert(T entity) {
        n1.f_2 acquire = acquire();
        try {
            bind(acquire, entity);
            acquire.A0();
        } finally {
            release(acquire);
        }
    }

    /**
     * Every element rebinds the same statement before its own A0 call; an empty iterable only
     * acquires and releases.
     */
    public final void insertAll(Iterable<? extends T> iterable) {
        n1.f_2 acquire = acquire();
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bind(acquire, (T) it.next());
                acquire.A0();
            }
        } finally {
            release(acquire);
        }
    }

    public BatchInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
