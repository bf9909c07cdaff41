/*
 * Concrete data binding for an item that shows a HomeTypeResult's taste title in subtitleText. The
 * layout, icon and title views are only passed on to the base class. Setting the home type marks
 * bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings clears the bits and
 * refreshes the text when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.HomeTypeResult;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class WalletGiftBinding extends HomeTypeItemBinding2 {

      public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
      idIndexMap.put(R.id.iv_walletGift, 2);
        idIndexMap.put(R.id.tv_subCategory, 3);
      }
  /**
   * Starts at zero, and the constructor requests no rebind, so nothing is bound until setHomeType,
   * setVariable or invalidateAll runs.
   */
  public long dirtyFlags;
  public WalletGiftBinding(final DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout,
            ImageView icon,
            TextView titleText,
            TextView subtitleText) {
    super(bindingComponent, root, layout, icon, titleText, subtitleText);
      }


    @Override
      public final void executeBindings() {
                      long dirtyFlags = 0;
        synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = 0L;
                    }
        HomeTypeResult homeType = this.homeType;
                java.lang.String homeTypeTasteTitle = null;

                                // After setHomeType the flags are 0x1, and 0x1 & 0x3 is non-zero,
                                // so subtitleText gets getTasteTitle(). If homeType is null the
                                // text is set to null.
                                if ((dirtyFlags & 0x3L) != 0) {
                    
                            if (homeType != null) {
                            // read homeType.tasteTitle
                            homeTypeTasteTitle = homeType.getTasteTitle();
                        }
            }
                if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, homeTypeTasteTitle);
                  }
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
      public final boolean onFieldChange(int localFieldId, Object localFieldObject, int
              fieldId) {
                return false;
              }

    @Override
      public final boolean setVariable(int fieldId, Object variable) {
                    boolean variableSet = true;
                // Only variable id 3 is accepted; a non-null value of another type throws
                // ClassCastException.
                if (3 == fieldId) {
            setHomeType(((HomeTypeResult) variable));
        }
                  else {
            variableSet = false;
            }
        return variableSet;
              }

    @Override
      public final void setHomeType(HomeTypeResult HomeType) {
        this.homeType = HomeType;
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                notifyPropertyChanged(3);
                        requestRebind();
              }

    /**
     * Convenience overload that passes null as the included-layouts argument of
     * ViewDataBinding.mapBindings.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, null, viewsWithIds);
    }

    /**
     * Overrides only to widen access from protected to public, so other classes can ask this
     * binding to rebind.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
