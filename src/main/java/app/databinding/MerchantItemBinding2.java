/*
 * Binds one MerchantsItem to a list-row layout, filling two TextViews from the merchant's location
 * and name. setMerchant marks bit 0x1, and the constructor and invalidateAll mark 0x2 for a full
 * pass. executeBindings clears the flags under a lock and rewrites both texts whenever either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.wallet.bespoke.MerchantsItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MerchantItemBinding2 extends MerchantItemBinding {

    /**
     * Slots 3 and 4 are found by view ID; slots 0 to 2 come from layout tags.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_shop, 3);
        viewIdIndex.put(R.id.iv_shopCollection, 4);
    }

    public MerchantItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Fills five slots (0 to 4); slot 4 is mapped but not passed on to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private MerchantItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 2L marks the initial bind, so the first pass writes both texts even before a
            // merchant is set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    public long dirtyFlags = -1L;
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return mapBindings(bindingComponent, root, 5, null, viewIdIndex);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MerchantsItem merchant = this.merchant;
        java.lang.String locationMerchantLocation = null;
        java.lang.String nameMerchantName = null;


        if (((dirtyFlags & 0x3L) != 0)) {


            // With a null merchant both strings stay null and are still passed to TextViewBindingAdapter.setText below.
            if (merchant != null) {
                // read merchant.name
                nameMerchantName = merchant.getName();
                // read merchant.location
                locationMerchantLocation = merchant.getLocation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // As written, nameText receives the location and priceText receives the name.
            TextViewBindingAdapter.setText(this.nameText, locationMerchantLocation);
            TextViewBindingAdapter.setText(this.priceText, nameMerchantName);
        }
    }
  
  @Override
  public final boolean setVariable(int variableId, Object data) {
    // Only variable id 3 is accepted, and any other id returns false. A value that is not a
    // MerchantsItem throws ClassCastException at the cast.
    switch (variableId) {
      case 3 :
        setMerchant((MerchantsItem) data);
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object data, 
      int variableId) {
    // This binding registers no observables, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public final void setMerchant(MerchantsItem Merchant) {
    this.merchant = Merchant;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }
}
