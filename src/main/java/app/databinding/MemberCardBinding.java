/*
 * Binds the member card screen: a list in a RecyclerView plus four tappable views that either go
 * back, or set a fragment result and then go back. The secondary constructor maps 18 view slots
 * and passes most of them to ActionListBinding. It binds the included layout if present and makes
 * four ClickListeners whose ids 1 to 4 pick the case in onClick. Setters and LiveData changes set
 * bits in mDirtyFlags, and executeBindings consumes them to attach listeners, the adapter and the
 * list items. The handler is read at tap time, so its bit 0x8 triggers no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import bindingadapter.RecyclerBindingAdapters;
import app.cache.RvViewModel;
import callback.ClickListener;
import com.melbelix.app.R;
import java.util.List;
import layouts.IncludedLayoutBinding;
import app.account.ui.ProfileCodeFragment;
import app.viewmodel.ProfileCodeViewModel;
import app.viewmodel.ProfileCodeViewModel4;
import androidx.databinding.DataBindingComponent;

public final class MemberCardBinding extends ActionListBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Hides the base field of the same name. Inside this class imageView1 is slot 2, while the
   * base's copy, which memberCardTarget points to, is slot 1.
   */
  public final View imageView1;

  public final View qrTarget;

  /** The view in slot 1, which the base holds as imageView1. */
  public final View memberCardTarget = super.imageView1;

  /**
   * Field names do not follow the ids: mCallbackTwo0 has id 2, mCallbackThree1 id 3, mCallbackOne2
   * id 1 and mCallbackFour3 id 4.
   */
  public final ClickListener mCallbackTwo0;

  public final ClickListener mCallbackThree1;

  public final ClickListener mCallbackOne2;

  public final ClickListener mCallbackFour3;

  /**
   * The bits are: 0x1 list LiveData changed, 0x2 list view model set, 0x4 adapter set, 0x8 handler
   * set, 0x10 full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cn_userContent, 7);
    sViewsWithIds.put(R.id.tv_name, 8);
    sViewsWithIds.put(R.id.tv_Member, 9);
    sViewsWithIds.put(R.id.tv_memberID, 10);
    sViewsWithIds.put(R.id.iv_qrCode, 11);
    sViewsWithIds.put(R.id.tv_refreshIn, 12);
    sViewsWithIds.put(R.id.tv_version, 13);
    sViewsWithIds.put(R.id.cl_privilegeSection, 14);
    sViewsWithIds.put(R.id.line, 15);
    sViewsWithIds.put(R.id.tv_userItFor, 16);
    sViewsWithIds.put(R.id.iv_tier, 17);
  }

  public MemberCardBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots, indices 0 to 17. Slots 7 to 17 are found by ID through sViewsWithIds; the lower
    // ones come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] _r) {
    // Each cast must match the view at its slot, or the constructor throws ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) _r[14], (ImageView) _r[1],
        (ImageView) _r[11], (ImageView) _r[17], (RelativeLayout) _r[0], (RecyclerView) _r[3],
        (TextView) _r[4], (TextView) _r[10], (TextView) _r[8], (TextView) _r[12],
        (TextView) _r[13]);
    // type checks for views that are not kept as fields
    ConstraintLayout userContent = (ConstraintLayout) _r[7];
    View line = (View) _r[15];
    TextView memberLabel = (TextView) _r[9];
    TextView usedForText = (TextView) _r[16];
    this.container.setTag(null);
    Object included = _r[6];
    // Slot 6 can be null, in which case nothing is bound. Otherwise a binding is made for the
    // included view but is not kept.
    if (included != null) {
      IncludedLayoutBinding.bind((View) included);
    }
    this.imageView1 = (View) _r[2];
    this.imageView1.setTag(null);
    this.qrTarget = (View) _r[5];
    this.qrTarget.setTag(null);
    // memberCardTarget is the base's slot 1 view, so its tag is cleared separately from this
    // class's imageView1.
    this.memberCardTarget.setTag(null);
    this.recyclerView.setTag(null);
    this.textView1.setTag(null);
    setRootTag(root);
    mCallbackTwo0 = new ClickListener(this, 2);
    mCallbackThree1 = new ClickListener(this, 3);
    mCallbackOne2 = new ClickListener(this, 1);
    mCallbackFour3 = new ClickListener(this, 4);
    // Setting 0x10 makes the first pass attach listeners, set the adapter and load the list.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
    // Only local field 0, the list passed to updateLiveDataRegistration(0, ...), marks a bit, and only for fieldId 0.
    if (localFieldId == 0) {
      MutableLiveData data = (MutableLiveData) object;
      if (fieldId == 0) {
        synchronized(this) {
          // Returning true lets ViewDataBinding schedule a rebind, which re-reads the list value
          // under bit 0x1.
          mDirtyFlags |= 0x1L;
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      // Stored as a ProfileCodeViewModel4 and read back in executeBindings as an RvViewModel,
      // whose getList supplies the observed LiveData.
      this.listViewModel = (ProfileCodeViewModel4) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(6);
      requestRebind();
      return true;
    }
    if (1 == variableId) {
      this.state = (MultiTypeAdapter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    if (2 == variableId) {
      // The handler goes through setHandler, which sets bit 0x8 and notifies property 2.
      setHandler((ProfileCodeFragment.ClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setHandler(ProfileCodeFragment.ClickListener Handler) {
    this.handler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags atomically, so bits set during this pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RvViewModel listViewModel = this.listViewModel;
    MultiTypeAdapter state = this.state;
    List listViewModelListGetValue = null;

    // 0x13 is 0x1, 0x2 or 0x10: a new list value, a new view model or a full rebind. For example,
    // setting only the adapter leaves 0x4, and 0x4 & 0x13 is 0, so the list is not re-read.
    if ((dirtyFlags & 0x13L) != 0) {
      MutableLiveData listViewModelList = null;
      if (listViewModel != null) {
        listViewModelList = listViewModel.getList();
      }

      // Re-registering on each such pass moves the observer to the current LiveData, or drops it
      // when the view model or its list is null.
      updateLiveDataRegistration(0, listViewModelList);

      if (listViewModelList != null) {
        listViewModelListGetValue = (List) listViewModelList.getValue();
      }
    }
    // Listeners are attached once per full rebind. A new handler needs no rebind, since onClick
    // reads the field when tapped.
    if ((dirtyFlags & 0x10L) != 0) {
      this.container.setOnClickListener(mCallbackOne2);
      this.imageView1.setOnClickListener(mCallbackTwo0);
      this.qrTarget.setOnClickListener(mCallbackFour3);
      this.textView1.setOnClickListener(mCallbackThree1);
    }
    // 0x14 is the adapter bit 0x4 or a full rebind.
    if ((dirtyFlags & 0x14L) != 0) {
      RecyclerBindingAdapters.setAdapter(this.recyclerView, state);
    }
    // Runs after setAdapter in the same pass, so the items go to the adapter just set. If there is
    // no view model or list, null is passed.
    if ((dirtyFlags & 0x13L) != 0) {
      RecyclerBindingAdapters.setItems(this.recyclerView, listViewModelListGetValue);
    }
  }

  @Override
  public final void onClick(int id) {
    switch(id) {
      // Cases 1 and 2, for the container and this class's imageView1, only go back. Cases 3 and 4,
      // for textView1 and qrTarget, first set fragment result 30001.
      case 1: {
        ProfileCodeFragment.ClickListener handler = this.handler;
        // With no handler set, the tap does nothing.
        if (handler != null) {
          handler.fragment.requireActivity().onBackPressed();
        }
        break;
      }
      case 2: {
        ProfileCodeFragment.ClickListener handler = this.handler;
        if (handler != null) {
          handler.fragment.requireActivity().onBackPressed();
        }
        break;
      }
      case 3: {
        ProfileCodeFragment.ClickListener handler = this.handler;
        if (handler != null) {
          ProfileCodeFragment fragment = handler.fragment;
          // The result is set before onBackPressed, so it is in place before the screen is left.
          fragment.setFragmentResult(30001, null);
          fragment.requireActivity().onBackPressed();
        }
        break;
      }
      case 4: {
        ProfileCodeFragment.ClickListener handler = this.handler;
        if (handler != null) {
          ProfileCodeFragment fragment = handler.fragment;
          fragment.setFragmentResult(30001, null);
          fragment.requireActivity().onBackPressed();
        }
        break;
      }
    }
  }
}
