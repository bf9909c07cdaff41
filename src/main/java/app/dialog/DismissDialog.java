/*
 * Dialog that holds a title and closes itself on every click routed to it, whatever the view id.
 * The presenter and binding fields are public and are not assigned in this class.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.melbelix.app.R;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import app.device.SelectionCallbacks;
import app.databinding.RecyclerLayoutHolder;

public final class DismissDialog extends Dialog implements View.OnClickListener {
    public SelectionCallbacks presenter;
    public final String title;
    public RecyclerLayoutHolder binding;

    public DismissDialog(AppCompatActivity context, String title) {
        super(context, R.style.Dialog);
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        }
        dismiss();
    }
}
