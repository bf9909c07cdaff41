/*
 * Maps three layout resources to their generated binding classes for data binding. getDataBinder
 * turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the expected layout, builds the binding, marks it dirty and requests a rebind.
 * getLayoutId does the reverse lookup from tag string to layout id, and collectDependencies adds
 * the base adapters mapper so it is consulted as well.
 */
package com.melbelix.baselib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.melbelix.app.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CoverArrowBinding;
import app.binding.SimpleBinding;
import app.binding.ViewModelBinding;


public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BASEDATABINDINGLAYOUT = 1;

  private static final int LAYOUT_EXPANDABLELAYOUTCHILD = 2;

  private static final int LAYOUT_EXPANDABLELAYOUTFRAME = 3;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.app.R.layout.base_data_binding_layout, LAYOUT_BASEDATABINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.app.R.layout.expandable_layout_child, LAYOUT_EXPANDABLELAYOUTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melbelix.app.R.layout.expandable_layout_frame, LAYOUT_EXPANDABLELAYOUTFRAME);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids fall through to null; a known id with a null tag throws RuntimeException,
    // and a wrong tag throws IllegalArgumentException naming it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEDATABINDINGLAYOUT: {
          if("layout/base_data_binding_layout_0".equals(tag)) {
            // mapBindings collects the given number of views from the tree; clearing the root's
            // tag afterwards removes the layout marker once it has been matched.
            Object[] bindings = ViewModelBinding.mapBindings(component, view, 1, null);
            ViewModelBinding binding = new ViewModelBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            // The dirty flag is written under the binding's own monitor, and the rebind requested
            // next processes that state.
            synchronized (binding) {
              binding.mDirtyFlags = 16L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for base_data_binding_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLELAYOUTCHILD: {
          if("layout/expandable_layout_child_0".equals(tag)) {
            Object[] bindings = SimpleBinding.mapBindings(component, view, 1, null);
            SimpleBinding binding = new SimpleBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for expandable_layout_child is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLELAYOUTFRAME: {
          if("layout/expandable_layout_frame_0".equals(tag)) {
            // Three views are collected with idViewMap; by the casts below, index 0 is the root
            // frame, 1 the content frame and 2 the arrow image.
            Object[] bindings = CoverArrowBinding.mapBindings(component, view, 3, CoverArrowBinding.idViewMap);
            AppCompatImageView arrowView = (AppCompatImageView) bindings[2];
            FrameLayout contentLayout = (FrameLayout) bindings[1];
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            CoverArrowBinding binding = new CoverArrowBinding(component, view, arrowView, contentLayout, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.footerFrame.setTag(null);
            // This layout stores the binding on the view under R.id.dataBinding directly instead
            // of calling setRootTag.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for expandable_layout_frame is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multiple root views only the first view's tag is checked; every path returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings getDataBinder expects.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/base_data_binding_layout_0", com.melbelix.app.R.layout.base_data_binding_layout);
      sKeys.put("layout/expandable_layout_child_0", com.melbelix.app.R.layout.expandable_layout_child);
      sKeys.put("layout/expandable_layout_frame_0", com.melbelix.app.R.layout.expandable_layout_frame);
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The BR id names are not kept in this build.
    return null;
  }
  /**
   * The returned list holds one mapper, the androidx base adapters one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
