package app.home;

import com.melbelix.baselib.bean.parking.EticketBean;

import java.util.Objects;

/**
 * Forwards the bound ticket to onEticketDetail.
 */
public final class EticketViewClickListener implements hg.a_2 {

    public final EticketBean ticket;
    public final EticketAdapter parent;

    public EticketViewClickListener(EticketAdapter parent, EticketBean ticket) {
        this.parent = parent;
        this.ticket = ticket;
    }

    @Override
    public final Object invoke() {
        EticketAdapter.OnEticketActionListener listener = parent.listener;
        EticketBean ticket = this.ticket;
        // Throws NullPointerException when the row was bound with a null ticket, so the listener
        // never gets null.
        Objects.requireNonNull(ticket);
        listener.onEticketDetail(ticket);
        return tf.t_2.a;
    }
}
