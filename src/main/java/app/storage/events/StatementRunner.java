/*
 * Carries two captured objects, payload and callback, plus a kind that decides how apply_2 uses
 * them. Kind 0 executes payload SQL with callback arguments through o0, kind 1 binds QueryArgs
 * into a compiled program and hands it to a callback function, and other kinds gather events for a
 * transport context across priorities and attach their event_metadata rows. The methods a and c
 * notify a0_2 listeners instead, and b returns source.c.B for the captured context.
 */
package app.storage.events;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import s4.a0_2;
import s4.z;

public final class StatementRunner implements m.a_2, o4.a_2.a_3, n4.q.a_2, j6.n.b_2, j6.n.a_2 {
    public final int kind;
    /**
     * Its type depends on kind: a String for 0, QueryArgs for 1, an n4.q store for the event
     * branch, and s4.z for c.
     */
    public final Object payload;
    public final Object callback;

    @Override
    public final Object b() {
        m4.j_2 source = (m4.j_2) this.payload;
        g4.q transportContext = (g4.q) this.callback;
        return source.c.B(transportContext);
    }

    @Override
    public final Object apply_2(Object obj) {
        int mode = this.kind;
        int index = 0;
        if (mode != 0) {
            if (mode != 1) {
                n4.q store = (n4.q) this.payload;
                g4.q transportContext = (g4.q) this.callback;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The first call uses the context as given, capped at store.r.c() entries.
                List<n4.i_2> events = store.H(database, transportContext, store.r.c());
                // Each other priority, in enum order, is then asked for only what is left: with a
                // cap of 10 and 7 entries collected, the next call asks for 3, and the loop stops
                // once nothing remains. The list from H must be an ArrayList, because size is read
                // through that cast.
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.d()) {
                        int remaining = store.r.c() - ((ArrayList) events).size();
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(store.H(database, transportContext.e(priority), remaining));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds event_id IN (firstId,secondId,...), with commas only between ids.
                StringBuilder builder = new StringBuilder("event_id IN (");
                // With no events the clause becomes event_id IN (), so the metadata query returns
                // no rows.
                for (int i = 0; i < ((ArrayList) events).size(); i++) {
                    builder.append(events.get(i).b());
                    if (i < ((ArrayList) events).size() - 1) {
                        builder.append(',');
                    }
                }
                builder.append(')');
                // o0.b_2 fills hashMap from these rows, and the code below reads it as event id
                // mapped to a set of entries holding a name in a and a value in b.
                n4.q.J(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        builder.toString(), null, null, null, null), new o0.b_2(hashMap, 3));
                ListIterator<n4.i_2> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    n4.i_2 event = listIterator.next();
                    // Events without metadata are left unchanged; the others are rebuilt with
                    // every entry added and replaced in place through the iterator, so list order
                    // is kept.
                    if (hashMap.containsKey(Long.valueOf(event.b()))) {
                        g4.m_2.a_2 eventBuilder = event.a().j();
                        for (n4.q.b_2 entry : (Set<n4.q.b_2>) hashMap.get(Long.valueOf(event.b()))) {
                            eventBuilder.b(entry.a, entry.b);
                        }
                        listIterator.set(new n4.b_2(event.b(), event.c(), eventBuilder.c()));
                    }
                }
                return events;
            }
            WrappedDatabase.QueryArgs queryArgs = (WrappedDatabase.QueryArgs) this.payload;
            m.a_2 function = (m.a_2) this.callback;
            n1.d_2 program = ((n1.b_2) obj).E(queryArgs.sql);
            // Bind positions are 1-based, so bindArgs [5L, "x"] become k0(1, 5) and v(2, "x").
            while (true) {
                int position = index + 1;
                if (index >= queryArgs.bindArgs.size()) {
                    // The callback runs only after every argument is bound, and its result is
                    // returned from apply_2.
                    return function.apply_2(program);
                }
                Object arg = queryArgs.bindArgs.get(index);
                // An argument of any type not tested here, such as Integer, is skipped and its
                // position left unbound.
                if (arg == null) {
                    program.K(position);
                } else if (arg instanceof Long) {
                    program.k0(position, (Long) arg);
                } else if (arg instanceof Double) {
                    program.M(position, (Double) arg);
                } else if (arg instanceof String) {
                    program.v(position, (String) arg);
                } else if (arg instanceof byte[]) {
                    program.q0(position, (byte[]) arg);
                }
                index = position;
            }
        } else {
            ((n1.b_2) obj).o0((String) this.payload, (Object[]) this.callback);
            return null;
        }
    }

    @Override
    public final void c(Object obj, j6.i_2 flags) {
        z source = (z) this.payload;
        a0_2 listener = (a0_2) obj;
        SparseArray<a0_2.a_2> entries = source.s;
        SparseArray sparseArray = new SparseArray<>(flags.b());
        // Every key in flags.a must have an entry in source.s; a missing one makes requireNonNull
        // throw before listener.r() runs.
        for (int i = 0; i < flags.b(); i++) {
            j6.a_2.d(i, flags.b());
            int key = flags.a.keyAt(i);
            a0_2.a_2 entry = entries.get(key);
            Objects.requireNonNull(entry);
            sparseArray.append(key, entry);
        }
        listener.r();
    }

    @Override
    public final void a(Object obj) {
        // Kind 5 calls i and then K, kind 6 calls Q, and any other kind calls T.
        switch (this.kind) {
            case 5: {
                k6.q value = (k6.q) this.callback;
                a0_2 listener = (a0_2) obj;
                listener.i();
                int ignored = value.a;
                listener.K();
                return;
            }
            case 6:
                ((a0_2) obj).Q();
                return;
            default:
                ((a0_2) obj).T();
                return;
        }
    }

    public StatementRunner(Object payload, Object callback, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Sets kind to 6, so a on this instance always calls Q.
     */
    public StatementRunner(a0_2.a_2 callback, String payload) {
        this.kind = 6;
        this.callback = callback;
        this.payload = payload;
    }
}
