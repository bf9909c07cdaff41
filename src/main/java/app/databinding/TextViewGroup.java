/*
 * Groups four TextViews under fixed names so callers can reach them from one object. The
 * constructor stores only the four texts, not the RelativeLayout root.
 */
package app.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TextViewGroup {
  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public TextViewGroup(RelativeLayout root, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
