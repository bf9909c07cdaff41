/*
 * Concrete data binding for a payment registration layout that has no bound variables. It maps ten
 * view slots, hands three to the base class and only tracks whether a first bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import androidx.databinding.DataBindingComponent;

public final class PaymentRegisterBinding extends TopBarTwoTextBinding {

  /**
   * Nine view ids fill slots 1 to 9 of the array; slot 0 is the RelativeLayout whose tag is
   * cleared below.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
      idIndexMap.put(R.id.cn_alraLorSubmit, 1);
        idIndexMap.put(R.id.cn_head, 2);
        idIndexMap.put(R.id.vline, 3);
        idIndexMap.put(R.id.tv_paymentTitle, 4);
        idIndexMap.put(R.id.tv_paymentSubTitle, 5);
        idIndexMap.put(R.id.tv_viewrequeststatus, 6);
        idIndexMap.put(R.id.gLine1_btn, 7);
        idIndexMap.put(R.id.gLine2_btn, 8);
        idIndexMap.put(R.id.tv_regMorePoint, 9);
              }
  public long dirtyFlags = -1L;

  public PaymentRegisterBinding(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idIndexMap));
  }

  // The bound views are looked up once and then handed to the base class.
  private PaymentRegisterBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 9 and 6 go to the base class as its top bar and two text views; the other looked-up
    // views are not kept in fields.
    super(bindingComponent, root,
            (CommonTopBarView) bindings[1],
            (TextView) bindings[9],
            (TextView) bindings[6]);
        
        
                ((RelativeLayout) bindings[0]).setTag(null);
      
      setRootTag(root);
                    synchronized(this) {
                    dirtyFlags = 1L;
                }
        requestRebind();
      }

    /**
     * With nothing to bind, this only clears the dirty flag, so hasPendingBindings returns false
     * after the first run.
     */
    @Override
      public final void executeBindings() {
                        synchronized(this) {
                    dirtyFlags = 0;
                                    }
              }
      @Override
      public void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 1L;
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
        // Returns true for every id without storing anything, so any variable set on this binding
        // is accepted and has no effect.
        return true;
              }

}
