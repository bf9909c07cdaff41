/*
 * Holds direct references to the redeem dialog's views, each looked up by id under the root
 * LinearLayout and stored in a final field once, at construction. Building fails at once if any of
 * the nine ids is absent, so later code can use every field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import androidx.viewbinding.ViewBindings;

/**
 * View references for the dialog_points_redeem layout of RedeemRewardDialog, looked up by id in inflate.
 */
public final class PointsRedeemBinding {
  public final LinearLayout rootView;
  public final TextView tvCancel;
  public final TextView tvRedeem;
  public final ImageView ivSubtract;
  public final ImageView ivAdd;
  public final EditText etAmount;
  public final TextView tvPointsNum;
  public final TextView tvPoint;
  public final TextView tvQuantityAvailable;
  public final TextView tvPointUnit;

  public PointsRedeemBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.tvCancel = find(rootView, R.id.tv_cancel);
    this.tvRedeem = find(rootView, R.id.tv_redeem);
    this.ivSubtract = find(rootView, R.id.iv_subtract);
    this.ivAdd = find(rootView, R.id.iv_add);
    this.etAmount = find(rootView, R.id.et_amount);
    this.tvPointsNum = find(rootView, R.id.tv_points_num);
    this.tvPoint = find(rootView, R.id.tv_point);
    this.tvQuantityAvailable = find(rootView, R.id.tv_quantity_available);
    this.tvPointUnit = find(rootView, R.id.tv_point_unit);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PointsRedeemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its dialog;
    // the cast requires the layout's root to be a LinearLayout.
    return new PointsRedeemBinding((LinearLayout) inflater.inflate(R.layout.dialog_points_redeem, null, false));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    // The cast is unchecked: a view of the wrong type passes here and fails with a
    // ClassCastException where the result is assigned to its field.
    T view = (T) ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
