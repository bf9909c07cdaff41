/*
 * Binds one list row to a ShopListBean, putting its location and shop name into two TextViews.
 * setShop, or setVariable with ID 3, stores the bean, sets a dirty bit and calls requestRebind.
 * executeBindings then reads and clears the bits under the lock and writes the texts. mDirtyFlags
 * is the only state the setters share with the binding pass, and it is always guarded by
 * synchronizing on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.ShopListBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShopItemBinding2 extends ShopItemBinding  {

  /**
   * Layout IDs with no binding expression go to slots 3 to 8. Slots 0 to 2 are the root and the
   * two bound text views found by tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cn_toot, 3);
    sViewsWithIds.put(R.id.iv_shop_container, 4);
    sViewsWithIds.put(R.id.iv_shop, 5);
    sViewsWithIds.put(R.id.cn_shopCollection, 6);
    sViewsWithIds.put(R.id.iv_shopCollection, 7);
    sViewsWithIds.put(R.id.tv_newTag, 8);
  }

  public ShopItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The array needs nine slots, since index 8 is the highest one mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[3]
        , bindingComponent
        );
    FrameLayout shopContainer = (FrameLayout) bindings[4];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Once the bound views are resolved, mapBindings no longer needs their tags, so they are
    // cleared.
    this.priceText.setTag(null);
    this.distanceText.setTag(null);
    setRootTag(root);
    synchronized(this) {
            // Only the invalidate bit 0x2 is set, replacing the all-ones field value, so the first
            // pass sets both texts even with no shop assigned yet.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered here, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // ID 3 is the shop bean. Other IDs are rejected with false.
    if (3 == variableId) {
      setShop((ShopListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setShop(ShopListBean Shop) {
    // The bean is stored before the bit is raised, so the scheduled pass reads the new value.
    this.shop = Shop;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String shopLocation = null;
    ShopListBean shop = this.shop;
    java.lang.String shopShopName = null;

    // Mask 0x3 matches both the shop bit and the invalidate bit. Example: invalidateAll sets the
    // flags to 0x2, and 0x2 & 0x3 is nonzero, so the current shop's name and location are written
    // again. With a null shop, both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (shop != null) {
          // read shop.shopName
          shopShopName = shop.getShopName();
          // read shop.location
          shopLocation = shop.getLocation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, shopLocation);
      TextViewBindingAdapter.setText(this.distanceText, shopShopName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shop
      flag 1 (0x2L): null
    flag mapping end*/
}
