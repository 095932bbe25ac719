/*
 * Carries one int into either of two callbacks: apply_2 passes it to t on an n1.b_2 and returns
 * null, while a passes it to y.
 */
package app.storage.events;

import r4.m0_2;

public final class DeferredIntCall implements m.a_2, j6.n.a_2 {
    public final int value;

    @Override
    public final Object apply_2(Object obj) {
        n1.b_2 database = (n1.b_2) obj;
        database.t(this.value);
        return null;
    }

    @Override
    public final void a(Object obj) {
        ((m0_2.b_2) obj).y(this.value);
    }

    public DeferredIntCall(int i) {
        this.value = i;
    }
}
