/*
 * Inflates the pop-up dialog layout and looks up its four required children in a fixed order, then
 * wraps them with the root in one object. The first lookup that finds nothing stops the search and
 * throws a NullPointerException naming that id, so a layout that lost a view fails at inflate time
 * rather than on first use of a field. The root is cast to RelativeLayout, so the layout's root
 * element has to stay that type.
 */
package com.melbelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelix.app.R;

/**
 * View references for the dialog_dialog_pop_up layout, looked up by id in inflate.
 */
public final class DialogDialogPopUpBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ConstraintLayout cnRoot;

  public final ImageView ivPopUp;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public DialogDialogPopUpBinding(RelativeLayout rootView, ConstraintLayout cnRoot, ImageView ivPopUp,
      TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.cnRoot = cnRoot;
    this.ivPopUp = ivPopUp;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDialogPopUpBinding inflate(LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied; the caller attaches the root
    // view itself.
    View rootView = inflater.inflate(R.layout.dialog_dialog_pop_up, null, false);
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that was being looked
    // up.
    missingId: {
      id = R.id.cn_root;
      ConstraintLayout cnRoot = ViewBindings.findChildViewById(rootView, id);
      if (cnRoot == null) {
        break missingId;
      }

      id = R.id.iv_popUp;
      ImageView ivPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPopUp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogDialogPopUpBinding((RelativeLayout) rootView, cnRoot, ivPopUp, tvCancel, tvConfirm);
    }
    // The resource name, in the form package:id/name, makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
