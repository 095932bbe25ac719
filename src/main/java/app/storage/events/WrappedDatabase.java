package app.storage.events;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Name, write-ahead logging and getDelegate() are forwarded to delegate.
 */
public abstract class WrappedDatabase implements SupportSQLiteOpenHelper, DelegatingOpenHelper {

    public SupportSQLiteOpenHelper delegate;
    public EmptyDatabase openHelper;

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        // close goes to openHelper, not to delegate.
        this.openHelper.close();
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(this.openHelper);
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public abstract static class EmptyDatabase implements SupportSQLiteDatabase {
        @Override
        public void close() {
            throw null;
        }
    }

    public abstract static class QueryArgs implements SupportSQLiteStatement {
        public String sql;
        /**
         * List order sets the 1-based bind positions used by StatementRunner kind 1.
         */
        public ArrayList<Object> bindArgs;
    }
}
