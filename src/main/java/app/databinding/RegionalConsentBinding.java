package app.databinding;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbelix.app.weiget.CommonTopBarView;

/**
 * View binding of fragment_regional_consent, built by RegionalConsentFragment from the views it
 * looks up: the two consent boxes and their texts, the top bar, the confirm button, the title and the
 * web content.
 */
public final class RegionalConsentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CommonTopBarView topBar;
    @NonNull
    public final TextView tvCb1;
    @NonNull
    public final TextView tvCb2;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webContent;
    /** The optional marketing consent box: the same view as cb2. */
    public final CheckBox consentCheckBox;

    public RegionalConsentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
                                  @NonNull CommonTopBarView topBar, @NonNull TextView tvCb1, @NonNull TextView tvCb2,
                                  @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WebView webContent) {
        this.rootView = rootView;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.topBar = topBar;
        this.tvCb1 = tvCb1;
        this.tvCb2 = tvCb2;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.webContent = webContent;
        this.consentCheckBox = cb2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
