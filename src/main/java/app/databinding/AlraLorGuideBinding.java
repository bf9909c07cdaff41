/*
 * Wraps an inflated guide layout. inflate builds the view tree, the constructor resolves each
 * child view once, and the dialog then works through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melbelix.app.R;

/**
 * View references for the dialog_point_reg_guide layout of AlraLorGuideDialog, looked up by id in
 * inflate.
 */
public final class AlraLorGuideBinding {
  public final RelativeLayout rootView;
  public final LinearLayout previewLayout;
  public final ViewPager2 pager;
  public final LinearLayout pointsLayout;
  public final TextView title;
  public final TextView content;
  public final CheckBox checkBox;
  public final TextView nextButton;
  public final TextView skipButton;

  /**
   * Lookups run in field order and stop at the first missing id, so a layout that lacks any of the
   * eight children cannot produce a binding.
   */
  public AlraLorGuideBinding(RelativeLayout rootView) {
    this.rootView = rootView;
    this.previewLayout = find(rootView, R.id.ll_preview);
    this.pager = find(rootView, R.id.vp_guide);
    this.pointsLayout = find(rootView, R.id.ll_points);
    this.title = find(rootView, R.id.tv_guide_title);
    this.content = find(rootView, R.id.tv_guide_content);
    this.checkBox = find(rootView, R.id.cb_guide_not_show);
    this.nextButton = find(rootView, R.id.tv_guide_next);
    this.skipButton = find(rootView, R.id.tv_guide_skip);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlraLorGuideBinding inflate(LayoutInflater inflater) {
    // The inflated root is cast to RelativeLayout, so the layout's root must be one. With a null
    // parent, the root's own layout params are not applied until it is attached.
    return new AlraLorGuideBinding((RelativeLayout) inflater.inflate(R.layout.dialog_point_reg_guide, null, false));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // The unchecked cast is not verified here, so a view of the wrong type fails with a
    // ClassCastException where the caller assigns it.
    T view = (T) ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
