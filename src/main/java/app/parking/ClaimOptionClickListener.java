/*
 * Click handler for one row of the date/time adapter: it marks the clicked row selected, shows its
 * divider, has the adapter redraw the selection, then reports the row to the adapter's listener.
 */
package app.parking;

import android.view.View;

public final class ClaimOptionClickListener implements View.OnClickListener {
    public final EditParkingReservationFragment.DateTimeAdapter adapter;

    public final EditParkingReservationFragment.DateTimeAdapter.TimeViewHolder holder;

    public final int position;

    public ClaimOptionClickListener(EditParkingReservationFragment.DateTimeAdapter dateTimeAdapter, EditParkingReservationFragment.DateTimeAdapter.TimeViewHolder viewHolder, int i) {
        this.adapter = dateTimeAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // selectedIndex takes the holder's current binding position, but the listener below gets
        // the position captured at bind time; the two differ if rows moved after binding.
        adapter.selectedIndex = holder.getBindingPosition();
        holder.titleDivider.setVisibility(View.VISIBLE);
        adapter.refreshSelection();
        // adapter.listener must be set before any click, since it is called without a null check.
        EditParkingReservationFragment.DateTimeAdapter.OnItemSelectedListener onItemSelectedListener = adapter.listener;
        EditParkingReservationFragment.DateTimeAdapter.OnItemSelectedListener onItemSelectedListener2 = onItemSelectedListener;
        onItemSelectedListener2.onItemSelected(position, adapter.items.get(position));
    }
}
