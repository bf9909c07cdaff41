/*
 * Inflates the stamp cell layout into itself; StampCardCollection then finds the cell's index text
 * and background image by id.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;

public final class StampCardCollectionItem extends ConstraintLayout {
    public StampCardCollectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stamp_card_collection_item, this, true);
    }
}
