/*
 * Thread that invokes the given Kotlin function once, when started. The constructor casts the
 * function to Lambda, so the argument must be a Lambda instance.
 */
package app.thread;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeThread extends Thread {
    public final Lambda action;

    public InvokeThread(Function0<Unit> function0) {
        this.action = (Lambda) function0;
    }

    @Override
    public final void run() {
        ((Function0) this.action).invoke();
    }
}
