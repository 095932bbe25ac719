/*
 * Wraps an n1.c_2 delegate: the database name and the write-ahead-logging switch are forwarded to
 * the delegate, while close goes to openHelper instead. QueryArgs holds SQL plus positional bind
 * arguments that StatementRunner kind 1 binds in list order.
 */
package app.storage.events;

import java.util.ArrayList;
import java.util.Objects;

public final class WrappedDatabase implements n1.c_2, BreakingNewsDao_Impl {

    public n1.c_2 delegate;
    public EmptyDatabase openHelper;

    @Override
    public n1.c_2 a() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.openHelper.close();
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public n1.b_2 getWritableDatabase() {
        Objects.requireNonNull(this.openHelper);
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    public static final class EmptyDatabase implements n1.b_2 {
        @Override
        public void close() {
            throw null;
        }
    }

    public static final class QueryArgs implements n1.f_2 {
        public String sql;
        /**
         * Element i binds to position i + 1; only null, Long, Double, String and byte[] values are
         * bound.
         */
        public ArrayList<Object> bindArgs;
    }
}
