/*
 * A titled section that inflates its layout into itself and shows its items in a horizontal
 * RecyclerView. The title and list views are found once in the constructor and exposed through
 * getters and setters. A banner click listener can be passed in, but setListener keeps nothing.
 */
package com.melbelix.app.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSectionView extends ConstraintLayout {

    public TextView tv_eventsTitle;
    public RecyclerView rv_events;

    /**
     * Declares no methods; it only types the values passed to setBannerClickListener.
     */
    public interface BannerClickListener {

    }

    // No listener is ever stored, so reading it always fails.
    public final HomeSectionView.BannerClickListener getListener() {
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }

    public final void setBannerClickListener(HomeSectionView.BannerClickListener listener) {
        this.setListener(listener);
    }

    // The listener is not kept.
    public final void setListener(HomeSectionView.BannerClickListener listener) {
    }

    public final TextView getTv_eventsTitle() {
        return this.tv_eventsTitle;
    }

    public final void setTv_eventsTitle(TextView view) {
        this.tv_eventsTitle = view;
    }

    public final RecyclerView getRv_events() {
        return this.rv_events;
    }

    public final void setRv_events(RecyclerView view) {
        this.rv_events = view;
    }


    public HomeSectionView(Context context) {
        super(context);
        // With attachToRoot true the returned view is this layout itself, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_home_srction_view, this, true);

        this.tv_eventsTitle = view.findViewById(R.id.tv_eventsTitle);
        this.rv_events = (RecyclerView) view.findViewById(R.id.rv_events);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal,
        // unreversed order.
        this.rv_events.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));

    }
}
