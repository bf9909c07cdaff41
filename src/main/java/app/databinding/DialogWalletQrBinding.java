/*
 * Inflates the wallet QR dialog layout with no parent, checks that each required child exists, and
 * keeps typed references to seven of them under the root RelativeLayout. Lookups run in a fixed
 * order inside a labelled block. The first miss breaks out, and the shared id variable then names
 * that view in the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.R;
import androidx.viewbinding.ViewBindings;

public final class DialogWalletQrBinding {
  public final RelativeLayout rootView;

  public final ImageView qrIcon;

  public final TextView collectNumText;

  public final TextView nameText;

  public final TextView titleText;

  public final TextView useByText;

  public final View useByLine;

  public final ViewPager qrPager;

  public RelativeLayout getRoot() {
    return rootView;
  }

  public DialogWalletQrBinding(RelativeLayout rootView, ImageView qrIcon,
      TextView collectNumText, TextView nameText, TextView titleText,
      TextView useByText, View useByLine, ViewPager qrPager) {
    this.rootView = rootView;
    this.qrIcon = qrIcon;
    this.collectNumText = collectNumText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.useByText = useByText;
    this.useByLine = useByLine;
    this.qrPager = qrPager;
  }

  public static DialogWalletQrBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_wallet_qr_code, null, false);
    int id;
    missingId: {
      // The fl_qrCode frame must be present for inflation to succeed, but it is not kept in any
      // field, so taking it out of the layout still fails here.
      id = R.id.fl_qrCode;
      FrameLayout flQrCode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      // The iv_close view is stored under the name qrIcon.
      id = R.id.iv_close;
      ImageView qrIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrIcon == null) {
        break missingId;
      }

      id = R.id.tv_collectNum;
      TextView collectNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectNumText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_useBy;
      TextView useByText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useByText == null) {
        break missingId;
      }

      id = R.id.vUseByLine;
      View useByLine = ViewBindings.findChildViewById(rootView, id);
      if (useByLine == null) {
        break missingId;
      }

      id = R.id.vp_qrCode;
      ViewPager qrPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (qrPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one.
      return new DialogWalletQrBinding((RelativeLayout) rootView, qrIcon, collectNumText, nameText,
          titleText, useByText, useByLine, qrPager);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
