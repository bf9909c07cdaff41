/*
 * Routes data binding requests for the biometric fragment layout. A layout resource id is turned
 * into a local id through layoutIds, the root view's tag is checked against the expected layout
 * tag, and then a DataBindingHolder is built and asked to rebind. Tags map back to layout ids
 * through InnerLayoutIdLookup. collectDependencies reports the base adapters mapper so the
 * framework searches it as well.
 */
package com.syvavel.biometri;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DataBindingHolder;


public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local id for fragment_biometric; it must stay above zero because getDataBinder reads 0 as a
     * layout that is not from this module.
     */
    private static final int LAYOUT_FRAGMENTBIOMETRIC = 1;

    /**
     * Maps layout resource ids to local ids; SparseIntArray.get yields 0 for any id not put here,
     * such as a layout from another module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.fragment_biometric, LAYOUT_FRAGMENTBIOMETRIC);
    }

    /**
     * Nested holder class, so the tag map is built only when getLayoutId first touches it.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_biometric_0", R.layout.fragment_biometric);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null or unknown tag gives 0, which callers read as no matching layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The BR id names are not kept in this build.
        return null;
    }
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Lists the base adapters mapper so bindings from that library are also found through this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTBIOMETRIC: {
                    // The root tag must name this exact layout; any other non-null tag falls
                    // through to the IllegalArgumentException below.
                    if("layout/fragment_biometric_0".equals(tag)) {
                        Object[] bindings = DataBindingHolder.mapBindings(component, view, 1, null);
                        DataBindingHolder binding = new DataBindingHolder(component, view, 0);
                        binding.pendingFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // Marks every binding dirty before the first rebind
                        synchronized (binding) {
                            binding.pendingFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_biometric is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array gives null, and every other path here also returns null, because no
        // layout with several root views is handled.
        if(view.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
