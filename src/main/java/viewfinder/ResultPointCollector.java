/*
 * Adds each reported point to the viewfinder's list under that list's lock; once it holds more
 * than 20 entries the oldest are dropped, leaving the newest 10.
 */
package viewfinder;

import com.syvavel.zxing.view.ViewfinderView;

import java.util.ArrayList;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * Collects possible result points into the viewfinder, keeping only the most recent ones.
 */
public final class ResultPointCollector implements ResultPointCallback {
    public final ViewfinderView viewfinder;

    public ResultPointCollector(ViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        ArrayList<ResultPoint> result = this.viewfinder.possibleResultPoints;
        synchronized (result) {
            result.add(point);
            int listLength = result.size();
            int MAX_RESULT = 20;
            if (listLength > MAX_RESULT) {
                // For 21 entries, 21 - 20 / 2 = 11 are removed, leaving 10.
                int numItemsToRemove = listLength - MAX_RESULT / 2;
                result.subList(0, numItemsToRemove).clear();
            }
        }
    }
}
