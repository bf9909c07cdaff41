/*
 * Inflates the tip dialog layout without a parent and resolves its confirm and content text views.
 * If a required view is not found, it throws a NullPointerException that names the first missing
 * one. The constructor only stores views that are already resolved.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import androidx.viewbinding.ViewBindings;

public final class DialogTipBinding {
  public final RelativeLayout rootView;

  public final TextView confirmText;

  public final TextView contentText;

  public DialogTipBinding(RelativeLayout rootView, TextView confirmText, TextView contentText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.contentText = contentText;
  }

  public static DialogTipBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_tip_no_title, null, false);
    // id always holds the last looked-up resource id, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new DialogTipBinding((RelativeLayout) rootView, confirmText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
