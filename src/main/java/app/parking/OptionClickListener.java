/*
 * Click handler for a booking-form option row: it records the row as the adapter's selection,
 * shows the row's divider, refreshes the selection display, then notifies the option listener with
 * the row's item.
 */
package app.parking;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final BookingFormFragment.OptionAdapter adapter;

    public final BookingFormFragment.OptionAdapter.OptionHolder holder;

    public final int position;

    public OptionClickListener(BookingFormFragment.OptionAdapter adapter, BookingFormFragment.OptionAdapter.OptionHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The bind-time position passed to the listener can differ from this binding position if
        // rows have shifted since binding.
        adapter.selectedIndex = holder.getBindingPosition();
        holder.divider.setVisibility(View.VISIBLE);
        adapter.refreshSelection();
        // adapter.listener must be set before a click, as it is called without a null check.
        BookingFormFragment.OptionAdapter.OptionSelectListener optionSelectListener = adapter.listener;
        BookingFormFragment.OptionAdapter.OptionSelectListener optionSelectListener2 = optionSelectListener;
        optionSelectListener2.onItemSelected(position, adapter.items.get(position));
    }
}
