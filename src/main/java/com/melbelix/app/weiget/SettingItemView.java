/*
 * A settings row built from XML attributes. The constructor fixes the row's size, inflates the row
 * layout into itself, and then uses the styled attributes to set the title and to show or hide the
 * icon, the arrow and the divider line. setTipText can later replace the title text.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;

import app.home.DimensionUtils;


public final class SettingItemView extends ConstraintLayout {


    /**
     * Looks the title view up on each call rather than caching it.
     */
    public final void setTipText(String content) {
        TextView textView = (TextView) this.findViewById(R.id.MineItem_tvTitle);
        textView.setText(content);
    }

    public SettingItemView(Context context, AttributeSet attr) {
        super(context, attr);
        // Width -1 is MATCH_PARENT; the height is 65 passed through DimensionUtils.toPixels.
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) DimensionUtils.toPixels(Integer.valueOf(65), 1)));
        LayoutInflater.from(context).inflate(R.layout.setting_item_view_new, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.SettingItemView);
        // Indices are positions in R.styleable.SettingItemView: 4 title, 3 icon, 0 hide icon,
        // 2 show line, 1 hide go.
        String title = typedArray.getString(4);
        int imageRes = typedArray.getResourceId(3, -1);
        boolean hideIcon = typedArray.getBoolean(0, false);
        // By default the icon and arrow are shown unless their hide flags are true, and the line
        // shows unless showLine is false.
        boolean showLine = typedArray.getBoolean(2, true);
        boolean hideGo = typedArray.getBoolean(1, false);
        TextView tvTitle = (TextView) this.findViewById(R.id.MineItem_tvTitle);
        tvTitle.setText(title);
        ImageView ivIcon = (ImageView) this.findViewById(R.id.MineItem_ivIcon);
        ImageView ivGo = (ImageView) this.findViewById(R.id.MineItem_ivGo);
        if (hideIcon) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(imageRes);
        }

        if (hideGo) {
            ivGo.setVisibility(View.GONE);
        } else {
            ivGo.setVisibility(View.VISIBLE);
        }

        // The line is only ever hidden here; when showLine is true, its visibility comes from the
        // layout.
        if (!showLine) {
            this.findViewById(R.id.MineItem_viewLine).setVisibility(View.GONE);
        }

        TextView badgeView = (TextView) this.findViewById(R.id.MineItem_tvRedPoint);
        // Recycled once every attribute has been read.
        typedArray.recycle();
    }

    public SettingItemView(Context context) {
        this(context, null);
    }
}
