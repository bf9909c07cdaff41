/*
 * Shows a ten-cell stamp card as a grid of two rows with five cells each, sized from the screen
 * width. The constructor inflates the layout, sets the grid height and fills it with no stamps.
 * populateGrid rebuilds every cell from a stamp count, so calling it again repaints the card.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;

public final class StampCardCollection extends ConstraintLayout {
    public StampCardCollection(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.stamp_card_collection, this, true);

        GridLayout gridLayout = (GridLayout) findViewById(R.id.gl_stamp_card);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        ViewGroup.LayoutParams params = gridLayout.getLayoutParams();
        // Divides before multiplying, so a 1080 px screen gives 1060 / 5 = 212, then 424 px for
        // two rows.
        params.height = (screenWidth - 20) / 5 * 2;
        gridLayout.requestLayout();

        populateGrid(gridLayout, context, 0);
    }

    public static void populateGrid(GridLayout gridLayout, Context context, int userStamps) {
        // Clearing first makes each call replace the cells rather than append ten more.
        gridLayout.removeAllViews();

        for (int i = 1; i < 11; i++) {
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Zero size with weight 1 in both specs splits the grid's space evenly among the
            // cells.
            layoutParams.width = 0;
            layoutParams.height = 0;

            if (i >= 1 && i < 6) {
                layoutParams.columnSpec = GridLayout.spec(i - 1, 1, 1f);
                layoutParams.rowSpec = GridLayout.spec(0, 1, 1f);
            } else if (i >= 6 && i < 11) {
                // Cells 6 to 10 go to the second row, e.g. cell 7 lands in column 1 of row 1.
                layoutParams.columnSpec = GridLayout.spec(i - 6, 1, 1f);
                layoutParams.rowSpec = GridLayout.spec(1, 1, 1f);
            }

            // With userStamps 3, cells 1 to 3 are stamped and 4 to 10 are not; 0 leaves all
            // unstamped.
            boolean isStamped = (i <= userStamps);
            boolean isLastItem = (i == 10);

            final StampCardCollectionItem itemView = new StampCardCollectionItem(context, null);
            final TextView itemIndex = itemView.findViewById(R.id.tv_index);
            final ImageView itemBg = itemView.findViewById(R.id.iv_background);

            // The tenth cell shows no number, and only its background tells whether the card is
            // complete.
            if (isLastItem) {
                itemIndex.setText("");
                if (isStamped) {
                    itemBg.setImageResource(R.drawable.stamp_card_completed);
                } else {
                    itemBg.setImageResource(R.drawable.stamp_card_incomplete);
                }
            } else {
                itemIndex.setText(String.valueOf(i));
                if (isStamped) {
                    itemIndex.setTextColor(Color.parseColor("#000000"));
                    itemBg.setImageResource(R.drawable.stamp_card_highlighted);
                } else {
                    itemIndex.setTextColor(Color.parseColor("#9E9E9E"));
                    itemBg.setImageResource(R.drawable.stamp_card_normal);
                }
            }

            gridLayout.addView(itemView, layoutParams);
        }
    }

    public StampCardCollection(Context context) {
        this(context, null);
    }
}
