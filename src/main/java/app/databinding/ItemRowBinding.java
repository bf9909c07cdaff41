/*
 * Plain view holder that does not use data binding. bind looks up four views of the QR-code dialog
 * layout by id, passes them to the constructor, then copies each into a second field so callers
 * can use either name. The rootView constructor argument is not stored, and bind passes null for
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;

public final class ItemRowBinding {
  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView valueView;

  public ItemRowBinding(RelativeLayout rootView, TextView titleView,
      ImageView iconView, TextView subtitleView, TextView valueView) {
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }

  /** The views of dialog_bespoke_dollars_qr_code under the names BespokeDollarQrCodeDialog and CodeExpiryTimer use. */
  public TextView etBD;
  public ImageView ivQrCode;
  public TextView expireText;
  public TextView tvCancel;

  /**
   * findViewById returns null for an id absent from rootView's tree, which leaves both the field
   * and its alias null.
   */
  public static ItemRowBinding bind(View rootView) {
    ItemRowBinding binding = new ItemRowBinding(null, rootView.findViewById(R.id.et_BD),
        rootView.findViewById(R.id.iv_qrCode), rootView.findViewById(R.id.tv_expire), rootView.findViewById(R.id.tv_cancel));
    binding.etBD = binding.titleView;
    binding.ivQrCode = binding.iconView;
    binding.expireText = binding.subtitleView;
    binding.tvCancel = binding.valueView;
    return binding;
  }
}
