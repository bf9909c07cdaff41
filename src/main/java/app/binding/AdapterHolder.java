/*
 * Bundles a required view model with an optional callback, list adapter and item decoration, plus
 * a SparseArray for tags. The int constructor reads a bit mask: bit 2 replaces the callback with
 * null and bit 4 replaces the adapter with null. The shorter constructors pick the mask for the
 * arguments they leave out. For example, AdapterHolder(vm) passes 6, so both are null.
 */
package app.binding;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import ad.DineDetailsSettings;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterHolder {
    public final BaseCallback adapter;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> listAdapter;
    public final RecyclerView.ItemDecoration listener;
    public final SparseArray<Object> tags = new SparseArray<>();
    public final ViewModel viewModel;

    /**
     * Only viewModel is null-checked. The settings object is stored as the item decoration.
     */
    public AdapterHolder(ViewModel viewModel, BaseCallback callback, RecyclerView.Adapter listAdapter, DineDetailsSettings settings) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.adapter = callback;
        this.listAdapter = listAdapter;
        this.listener = settings;
    }

    public AdapterHolder(ViewModel viewModel, BaseCallback callback, RecyclerView.Adapter listAdapter, int i) {
        // The decoration is always null on this path. Mask 0 keeps both the callback and the
        // adapter.
        this(viewModel, (i & 2) != 0 ? null : callback, (i & 4) != 0 ? null : listAdapter, null);
    }

    public AdapterHolder(ViewModel viewModel) {
        this(viewModel, null, null, 6);
    }

    public AdapterHolder(ViewModel viewModel, BaseCallback callback) {
        this(viewModel, callback, null, 4);
    }

    public AdapterHolder(ViewModel viewModel, BaseCallback callback, RecyclerView.Adapter listAdapter) {
        this(viewModel, callback, listAdapter, 0);
    }
}
