/*
 * Kotlin no-argument callback for a ticket row. On invoke it passes the row's EticketBean to the
 * adapter's listener as onEticketAction and returns Unit. A null bean throws NullPointerException
 * before the listener is reached.
 */
package app.home;

import com.melbelix.baselib.bean.parking.EticketBean;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EticketDetailClickListener implements Function0<Unit> {

    public final EticketBean ticket;
    public final EticketAdapter parent;

    public EticketDetailClickListener(EticketAdapter parent, EticketBean ticket) {
        this.parent = parent;
        this.ticket = ticket;
    }

    @Override
    public final Unit invoke() {
        EticketAdapter.OnEticketActionListener listener = parent.listener;
        EticketBean ticket = this.ticket;
        Objects.requireNonNull(ticket);
        listener.onEticketAction(ticket);
        return Unit.INSTANCE;
    }
}
