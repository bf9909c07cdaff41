/*
 * Bundles views the fragment has already found, so nothing is looked up or inflated here. The
 * fragment owns the lookups, and this class only stores and returns them.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbelix.app.weiget.CommonTopBarView;

/**
 * View binding of fragment_pipl, built by PiplConsentFragment from the views it looks up: the three
 * consent boxes, the top bar, the agreement text, the confirm button, the title and the web content.
 */
public final class PiplBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * The three consent boxes are told apart only by number, so which consent each one holds is
     * set by the caller's argument order.
     */
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final CommonTopBarView topBar;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webContent;

    public PiplBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
                       @NonNull CheckBox checkBox3, @NonNull CommonTopBarView topBar, @NonNull TextView agreementText,
                       @NonNull TextView confirmButton, @NonNull TextView titleText, @NonNull WebView webContent) {
        this.rootView = rootView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.topBar = topBar;
        this.agreementText = agreementText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.webContent = webContent;
    }

    /**
     * Returns the RelativeLayout itself, a narrower type than the View that ViewBinding declares,
     * so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
