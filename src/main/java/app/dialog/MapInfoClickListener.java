/*
 * Handles a row click in a map list, where the item must be a MapInfo. It sends the map name, and
 * the map id as text, to the DismissDialog's presenter if there is one, then always dismisses.
 */
package app.dialog;

import android.view.View;

import com.melbelix.app.bean.MapInfo;

import app.device.SelectionCallbacks;

public final class MapInfoClickListener implements View.OnClickListener {
    public final DismissDialog dialog;
    public final Object item;

    public MapInfoClickListener(DismissDialog dismissDialog, Object obj) {
        this.dialog = dismissDialog;
        this.item = obj;
    }

    public final void onClick(View view) {
        DismissDialog dismissDialog = this.dialog;
        SelectionCallbacks selectionCallbacks = dismissDialog.presenter;
        if (selectionCallbacks != null) {
            MapInfo mapInfo = (MapInfo) this.item;
            // A missing name is sent as an empty label; the id goes through String.valueOf, so an
            // id of 42 is sent as "42".
            String mapName = mapInfo.getMapName();
            if (mapName == null) {
                mapName = "";
            }
            selectionCallbacks.dispatchSelection(mapName, String.valueOf(mapInfo.getMapId()));
        }
        dismissDialog.dismiss();
    }
}
