/*
 * Binds a scrolling layout of text views, an image and a top bar, and attaches two click callbacks
 * to two of its text views. The constructor maps the layout into a 15-slot array, gives the base
 * class its views, clears their binding tags and requests a first bind. executeBindings attaches
 * both callbacks on a full rebind. onClick then routes each source id to the current item's
 * fragment, which starts a web fragment. Pending work is held as bits in dirtyFlags, which is
 * always read and written while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.about.AboutBespokeFragment;
import app.account.ui.WebFragment;
import app.viewmodel.AboutUsViewModel;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class AboutUsBindingImpl extends ScrollTopBarBaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to their slots in the bindings array. Slots 0, 1 and 2 are not listed here,
     * so mapBindings fills them from the layout's tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;
    /**
     * Bit 2 means the item changed, and bit 4 means a full rebind from the constructor or
     * invalidateAll. Only bit 4 is acted on in executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.nsl, 3);
        viewIdMap.put(R.id.iv_banner_container, 4);
        viewIdMap.put(R.id.iv_bg, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.tv_content, 7);
        viewIdMap.put(R.id.tv_location, 8);
        viewIdMap.put(R.id.tv_locationContent, 9);
        viewIdMap.put(R.id.tv_OurServices, 10);
        viewIdMap.put(R.id.tv_OurServicesContent, 11);
        viewIdMap.put(R.id.tv_ContactUs, 12);
        viewIdMap.put(R.id.tv_phone, 13);
        viewIdMap.put(R.id.ctb_aboutBesp, 14);
    }

    public AboutUsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 15 is the array size, one more than the highest index, 14, in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, viewIdMap));
    }

    // Takes the views mapped once from the layout, indexed as in viewIdMap.
    private AboutUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CommonTopBarView) bindings[14], (ImageView) bindings[5], (NestedScrollView) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        // -1 marks every bit dirty, but the synchronized block below replaces it with 4 before any
        // binding runs.
        this.dirtyFlags = -1L;
        // These views carry no bindings; they are only type-checked.
        FrameLayout bannerContainer = (FrameLayout) bindings[4];
        TextView contactUsTitle = (TextView) bindings[12];
        TextView locationTitle = (TextView) bindings[8];
        TextView ourServicesTitle = (TextView) bindings[10];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and the two clickable text views removes the markers that
        // mapBindings used to find them.
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // The second constructor argument is the source id that onClick receives. Callback 1 opens
        // a page with the fragment's title, and callback 2 opens one with its subtitle.
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Schedules executeBindings, which sees bit 4 and attaches both callbacks.
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 2 passes the fragment's subtitle and id 1 its title; any other id does nothing. A
        // null item also does nothing, so a click before setItem is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AboutBespokeFragment.Adapter adapter = this.mItem;
                if (adapter != null) {
                    AboutBespokeFragment aboutBespokeFragment = adapter.fragment;
                    int flags = WebFragment.FLAG_NONE;
                    aboutBespokeFragment.start(WebFragment.Factory.create("", aboutBespokeFragment.subtitle));
                    return;
                }
                return;
            }
            return;
        }
        AboutBespokeFragment.Adapter adapter = this.mItem;
        if (adapter != null) {
            AboutBespokeFragment aboutBespokeFragment = adapter.fragment;
            int flags = WebFragment.FLAG_NONE;
            aboutBespokeFragment.start(WebFragment.Factory.create("", aboutBespokeFragment.title));
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Reading and clearing under the lock keeps any flag set during this pass for the next
            // pass instead of losing it.
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full rebind. The item's bit 2 needs no rebinding,
        // because onClick reads mItem at the moment of the click.
        if ((dirty & 4) != 0) {
            this.detailText.setOnClickListener(this.clickCallback1);
            this.labelText.setOnClickListener(this.clickCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 2 goes to setItem. Ids other than 2 and 6 return false, so the caller knows the
        // variable is not part of this layout.
        if (6 == variableId) {
            AboutUsViewModel aboutUsViewModel = (AboutUsViewModel) value;
            return true;
        }
        if (2 != variableId) {
            return false;
        }
        setItem((AboutBespokeFragment.Adapter) value);
        return true;
    }

    @Override
    public final void setItem(AboutBespokeFragment.Adapter item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies observers of property id 2, the same id that setVariable routes here, and then
        // schedules a rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
