/*
 * Inflates the reward layout as its own children; the one-argument constructor passes null
 * attributes so the view can be created from code.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;

public final class StampCardReward extends ConstraintLayout {
    public StampCardReward(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.stamp_card_reward, this, true);
    }

    public StampCardReward(Context context) {
        this(context, null);
    }
}
