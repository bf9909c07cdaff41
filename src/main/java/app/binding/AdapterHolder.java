package app.binding;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;

import app.cache.EmptyConfig;

import ig.Intrinsics;

/**
 * Holds what a list screen binds. The tags array starts empty.
 */
public final class AdapterHolder {
    public final BaseCallback adapter;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> listAdapter;
    public final RecyclerView.l_2 listener;
    public final SparseArray<Object> tags = new SparseArray<>();
    public final ViewModel viewModel;

    public AdapterHolder(ViewModel viewModel, BaseCallback callback, RecyclerView.Adapter listAdapter, DineDetailsSettings settings) {
        Intrinsics.f(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.adapter = callback;
        this.listAdapter = listAdapter;
        // settings is stored as the listener.
        this.listener = settings;
    }

    /**
     * Bit 2 of i drops the callback and bit 4 drops the adapter. For example, i = 6 passes null
     * for both. The settings slot is always null here.
     */
    public AdapterHolder(EmptyConfig emptyConfig, BaseCallback callback, RecyclerView.Adapter listAdapter, int i) {
        this(emptyConfig, (i & 2) != 0 ? null : callback, (i & 4) != 0 ? null : listAdapter, null);
    }
}
