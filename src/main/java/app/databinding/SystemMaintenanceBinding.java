/*
 * Plain view binding for a system-maintenance screen: inflate builds the layout, checks that four
 * required child views exist, and returns a holder for the root, title and content views, or
 * throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import androidx.viewbinding.ViewBindings;

public final class SystemMaintenanceBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public SystemMaintenanceBinding(@NonNull RelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller must add
    // the view itself.
    View rootView = inflater.inflate(R.layout.fragment_system_maintenence, parent, false);
    int id;
    // Each check stores its id in id before the lookup, so a break out of this block leaves id
    // naming the missing view; cn_head and ivLogo are required even though they are not kept.
    missingId: {
      id = R.id.cn_head;
      ConstraintLayout cnHead = ViewBindings.findChildViewById(rootView, id);
      if (cnHead == null) {
        break missingId;
      }
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SystemMaintenanceBinding((RelativeLayout) rootView, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
