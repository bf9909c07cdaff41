/*
 * Concrete data binding for a car plate item that shows the plate's display text in one TextView.
 * dirtyFlags holds pending work: 0x1 means a new CarPlatesBean was set and 0x2 means a full
 * rebind. setCarPlate or invalidateAll sets a bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock before touching the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.CarPlatesBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class CarPlateBinding extends CarPlateItemBinding {

      /**
       * Maps two view ids to slots 2 and 3 of the four-slot array mapBindings fills. Slots 0 and 1
       * are the root layout and plate text handed to the base class.
       */
      public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
      idIndexMap.put(R.id.iv_car, 2);
        idIndexMap.put(R.id.tv_carPlateTitle, 3);
      }
  public long dirtyFlags = -1L;
  public CarPlateBinding(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
  }

  // The bound views are looked up once and then handed to the base class.
  private CarPlateBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1]);
            this.rootLayout.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
                  synchronized(this) {
                    // Starting at 0x2 makes the first executeBindings a full bind, so the plate
                    // text is set even before any bean arrives, to null in that case.
                    dirtyFlags = 0x2L;
                  }
              requestRebind();
      }

    @Override
      public final void executeBindings() {
                      long dirtyFlags = 0;
        synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = 0L;
                    }
        CarPlatesBean carPlate = this.carPlate;
                java.lang.String carPlateDisplayCarPlate = null;

                                // Mask 0x3 covers both bits. After setCarPlate only 0x1 is set,
                                // and 0x1 & 0x3 is non-zero, so the text is read again; a null
                                // bean leaves the string null.
                                if ((dirtyFlags & 0x3L) != 0) {
                    
                            if (carPlate != null) {
                            // read carPlate.displayCarPlate
                            carPlateDisplayCarPlate = carPlate.getDisplayCarPlate();
                        }
            }
                if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.plateText, carPlateDisplayCarPlate);
                  }
              }
      @Override
      public void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 0x2L;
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
                // Only variable id 3 is accepted, and any other id returns false with no change. A
                // non-null value that is not a CarPlatesBean throws ClassCastException.
                if (3 == fieldId) {
            setCarPlate(((CarPlatesBean) variable));
        }
                  else {
            variableSet = false;
            }
        return variableSet;
              }

    @Override
      public final void setCarPlate(CarPlatesBean CarPlate) {
        this.carPlate = CarPlate;
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                notifyPropertyChanged(3);
                        requestRebind();
              }

}
