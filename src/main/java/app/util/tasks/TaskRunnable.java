/*
 * Wraps one of four deferred actions as a Runnable, chosen by kind. The target and argument given
 * at construction are cast at run time to the types that kind expects. Kinds 1 and 2 pass the
 * argument on to a listener reached through the owner. The default kind runs the target as a
 * Runnable and reports any Exception to the argument instead of letting it propagate.
 */
package app.util.tasks;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import j6.d0_2;

import java.util.Objects;

import k6.p_2;

import t3.f_2;

import u8.h_2;
import u8.h_2$a;

import v4.d_2;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.target;
                Violation violation = (Violation) this.argument;
                f_2.w(policy, "$policy");
                f_2.w(violation, "$violation");
                policy.b.a();
                return;
            }
            case 1: {
                com.google.android.exoplayer2.audio.a_2.a_3 owner = (com.google.android.exoplayer2.audio.a_2.a_3) this.target;
                d_2 argument = (d_2) this.argument;
                // Fails fast with NullPointerException if no owner was given, before the
                // argument's monitor is taken.
                Objects.requireNonNull(owner);
                // Empty block only synchronizes with writers of the argument.
                synchronized (argument) {
                }
                com.google.android.exoplayer2.audio.a_2 listener = owner.b;
                int ignored = d0_2.a;
                listener.L(argument);
                return;
            }
            case 2: {
                p_2.a_2 owner = (p_2.a_2) this.target;
                d_2 argument = (d_2) this.argument;
                Objects.requireNonNull(owner);
                synchronized (argument) {
                }
                p_2 listener = owner.b;
                int ignored = d0_2.a;
                listener.S(argument);
                return;
            }
            default: {
                Runnable owner = (Runnable) this.target;
                h_2.b_2 argument = (h_2.b_2) this.argument;
                try {
                    // Only Exception is caught; an Error thrown by the target still propagates out
                    // of run.
                    owner.run();
                } catch (Exception e) {
                    ((h_2$a) argument).b(e);
                }
                return;
            }
        }
    }

    /**
     * Argument order is target, argument, kind, the same order as ItemClickListener's constructor.
     */
    public TaskRunnable(Object target, Object argument, int i) {
        kind = i;
        this.target = target;
        this.argument = argument;
    }
}
