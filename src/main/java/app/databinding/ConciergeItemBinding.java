/*
 * Binds one product entry to a row by showing its name, price and shop name in three text views.
 * setProduct, or setVariable with id 3, stores the item and marks dirty bit 0x1, while
 * invalidateAll marks bit 0x2. requestRebind then schedules executeBindings, which takes and
 * clears the bits under the lock and rewrites the texts when either bit is set. No observable
 * fields are watched, so later edits inside the same product object appear only after another
 * setProduct or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.product.ProdectItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ConciergeItemBinding extends ProductItemBinding {
  /**
   * Maps the views found by id to slots 4 to 7 of the bindings array; mapBindings fills slots 0 to
   * 3 from the views' binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_concierge_container, 4);
    sViewsWithIds.put(R.id.iv_concierge, 5);
    sViewsWithIds.put(R.id.cn_conciergeCollection, 6);
    sViewsWithIds.put(R.id.iv_conciergeCollection, 7);
  }

  public ConciergeItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover indexes 0 to 7, and the null argument passes no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ConciergeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to a fixed view type, so the slot numbers must match the layout or the
    // cast throws ClassCastException.
    super(root
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[0]
        , bindingComponent
        );
    FrameLayout ivConciergeContainer = (FrameLayout) bindings[4];
    // Clears the tags that mapBindings used to find the views this class binds.
    this.detailLayout.setTag(null);
    this.tvPrice.setTag(null);
    this.tvName.setTag(null);
    this.tvDesc.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Only the initial-binding bit is set, so the first pass writes all three texts even
        // before a product is set, and they become null in that case.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Id 3 is the product; any other id returns false so the caller knows this binding does
        // not hold that variable.
        if (3 == variableId) {
            setProduct((ProdectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public final void setProduct(@Nullable ProdectItem Product) {
    this.product = Product;
    synchronized(this) {
        // OR-ing keeps any bit already pending, such as the initial-binding bit before the first
        // pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setter running during this pass marks bits
    // for the next pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        ProdectItem product = this.product;
        String productShopName = null;
        String productName = null;
        String productPrice = null;

        // 0x3 covers the product and initial-binding bits; for example, after setProduct the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and all texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves all three strings null, so the texts are set to null.
                if (product != null) {
                    // read product.shopName
                    productShopName = product.getShopName();
                    // read product.name
                    productName = product.getName();
                    // read product.price
                    productPrice = product.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, productPrice);
            TextViewBindingAdapter.setText(this.tvName, productName);
            // The shop name goes into tvDesc.
            TextViewBindingAdapter.setText(this.tvDesc, productShopName);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): initial binding
    flag mapping end*/
}
