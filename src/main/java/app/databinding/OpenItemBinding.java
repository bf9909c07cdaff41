/*
 * Binds a title and a content text to two text views. setOpenBean, or setVariable with id 3,
 * stores the bean and marks bit 0x1, while invalidateAll marks bit 0x2. executeBindings takes and
 * clears the bits under the lock, then copies the bean's title and content into tvTitle and
 * tvContent. The bean's own fields are not observed, so edits to it appear only after the bean is
 * set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.app.bean.OpenBean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class OpenItemBinding extends OpenBinding {

  public OpenItemBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so all three slots are found through the views' binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private OpenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.tvTitle.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // The initial-binding bit alone makes the first pass write both texts, which are null if
        // no bean is set yet.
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
        // Id 3 is the bean; any other id returns false.
        if (3 == variableId) {
            setOpenBean((OpenBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public final void setOpenBean(@Nullable OpenBean OpenBean) {
    this.openBean = OpenBean;
    synchronized(this) {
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
    synchronized(this) {
        // Taking and clearing the bits under one lock keeps bits set by a concurrent setOpenBean
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        OpenBean openBean = this.openBean;
        String openBeanTitle = null;
        String openBeanContent = null;

        // Mask 0x3 fires for a new bean or for an initial or invalidated pass; for example, flags
        // 0x2 with no bean set both texts to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (openBean != null) {
                    // read openBean.title
                    openBeanTitle = openBean.getTitle();
                    // read openBean.content
                    openBeanContent = openBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, openBeanTitle);
            TextViewBindingAdapter.setText(this.tvContent, openBeanContent);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): openBean
      flag 1 (0x2L): initial binding
    flag mapping end*/
}
