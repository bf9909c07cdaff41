package ad;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The spacing a list screen puts below each row, in dp.
 */
public class DineDetailsSettings extends RecyclerView.ItemDecoration {
    private final int spaceDp;

    public DineDetailsSettings(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = Math.round(spaceDp * view.getResources().getDisplayMetrics().density);
    }
}
