package app.storage.events;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Subclasses bind one entity into the shared statement, and each insert executes it once per
 * entity.
 */
public abstract class BatchInserter<T> extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, entity);
            acquire.executeInsert();
        } finally {
            release(acquire);
        }
    }

    public final void insertAll(Iterable<? extends T> iterable) {
        // One statement serves the whole batch and is released in finally, even if a bind or
        // execute throws.
        SupportSQLiteStatement acquire = acquire();
        try {
            // The argument must be an ArrayList; any other Iterable throws ClassCastException.
            Iterator it = ((ArrayList) iterable).iterator();
            while (it.hasNext()) {
                bind(acquire, (T) it.next());
                acquire.executeInsert();
            }
        } finally {
            release(acquire);
        }
    }

    public BatchInserter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
