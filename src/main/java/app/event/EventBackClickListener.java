package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back arrow of the event detail: leaves the screen.
 */
public final class EventBackClickListener implements Function0<Unit> {

    public final EventDetailFragment owner;

    public EventBackClickListener(EventDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        this.owner.back();
        return Unit.INSTANCE;
    }
}
