/*
 * Binds a pass screen, with two buttons under a top bar, to a click handler whose fragment
 * performs navigation. Only a full invalidation does view work, attaching two ClickListeners with
 * ids 1 and 2. The handler is read when a button is tapped, so setting it marks the binding dirty
 * but changes no view. Id 1 opens a language-specific web page, and id 2 returns to the previous
 * screen and signals the wallet; each logs an analytics event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import analytics.Analytics2;
import callback.ClickListener;
import kotlin.collections.MapsKt;
import app.device.AppHelpersKt;
import app.home2.DiningPassFragment;
import me.yokeyword.fragmentation.SupportFragment;
import kotlin.Pair;
import app.account.ui.WebFragment;
import androidx.databinding.DataBindingComponent;

public final class DiningPassBinding extends ButtonTopBarBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // 0x1: clickHandler, 0x2: initial binding
    public long dirtyFlags = -1L;
    public final ClickListener purchaseClickListener;
    public final ClickListener myPassClickListener;

    static {
        // Slots 3 to 6 are found by view id; slots 0 to 2 come from binding tags, seven in all.
        viewIndexes.put(R.id.ctb_dining_pass, 3);
        viewIndexes.put(R.id.iv_top, 4);
        viewIndexes.put(R.id.tv_title, 5);
        viewIndexes.put(R.id.tv_desc, 6);
    }

    public DiningPassBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private DiningPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons and the top bar go to the base class, which exposes firstButton and
        // secondButton.
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2], (CommonTopBarView) bindings[3]);
        ImageView topImage = (ImageView) bindings[4];
        TextView descText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[5];
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        purchaseClickListener = new ClickListener(this, 1);
        myPassClickListener = new ClickListener(this, 2);
        synchronized (this) {
            // 0x2 is the initial-binding bit, the only one executeBindings checks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            // Id 2 is the only variable this binding knows; any other id returns false.
            setClickHandler((DiningPassFragment.DiningPassItemListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setClickHandler(DiningPassFragment.DiningPassItemListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // 0x1 marks the handler as pending, yet no view depends on it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only 0x2, set by the constructor and invalidateAll, attaches the listeners: firstButton
        // gets id 1 and secondButton id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(purchaseClickListener);
            this.secondButton.setOnClickListener(myPassClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                DiningPassFragment.DiningPassItemListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // The app language picks the path segment appended to a fixed base address:
                    // "zh-Hans" gives "sc/", "zh-Hant" gives "tc/", and any other value falls back
                    // to "en/".
                    String language = AppHelpersKt.getAppLanguage();
                    String languagePath = language.equals("zh-Hans") ? "sc/" : language.equals("zh-Hant") ? "tc/" : "en/";
                    SupportFragment navigator = clickHandler.fragment;
                    // The web page is started from the handler's fragment under the key
                    // "web_dining_pass".
                    navigator.start(WebFragment.Factory.create("web_dining_pass",
                            "https://web.example/".concat(languagePath)));
                    // Logged after navigation starts, with metric "purchase_dining_pass".
                    Analytics2.AnalyticsTracker.track("dining_pass_click",
                            MapsKt.mapOf(new Pair<>("s.metric", "purchase_dining_pass")));
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                DiningPassFragment.DiningPassItemListener clickHandler = this.clickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Goes back through the activity's dispatcher, then posts true on the
                    // "diningPassToWallet" LiveEventBus channel for any observer of it, and logs
                    // "view_my_entitlements".
                    clickHandler.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    LiveEventBus.get("diningPassToWallet").post(Boolean.TRUE);
                    Analytics2.AnalyticsTracker.track("dining_pass_click",
                            MapsKt.mapOf(new Pair<>("s.metric", "view_my_entitlements")));
                }
                break;
            }
        }
    }
}
