/*
 * Child-click callback bound to one group of a server location adapter: the stored position picks
 * the group in the adapter's locations list, the clicked child position picks a car park item
 * inside it, and that item is passed to the adapter's listener.
 */
package app.home;

import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem;

import android.view.View;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LocationItemClickCallback implements BaseQuickAdapter.OnItemChildClickListener {
    public final ServerLocationAdapter parentAdapter;
    public final int position;

    public LocationItemClickCallback(ServerLocationAdapter serverLocationAdapter, int position) {
        this.parentAdapter = serverLocationAdapter;
        this.position = position;
    }

    @Override // BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int clickedPosition) {
        int position = this.position;
        ServerLocationAdapter serverLocationAdapter = this.parentAdapter;
        // The group at position must exist in locations, and clickedPosition must lie within the
        // group's list, since List.get throws otherwise.
        List<CarParkVancanciesListItem> locationList = serverLocationAdapter.locations.get(position).getLocationList();
        CarParkVancanciesListItem item;
        if (locationList != null) {
            item = locationList.get(clickedPosition);
        } else {
            item = null;
        }
        // A group with no location list, or a null entry at that index, ends the click without
        // notifying the listener.
        if (item != null) {
            serverLocationAdapter.listener.onLocationSelected(item);
        }
    }
}
