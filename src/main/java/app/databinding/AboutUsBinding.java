/*
 * Binds the about-us layout and handles two taps: one opens a WebFragment for a link and the other
 * starts a dial intent. The secondary constructor maps 17 view slots, hands them to
 * ContentScrollBinding and makes one ClickListener per tap, with ids 1 and 2; onClick switches on
 * that id. Setters set bits in mDirtyFlags, and executeBindings reads and clears them under the
 * lock. Listeners are attached only when the full-rebind bit 0x4 is set, while the presenter is
 * read at tap time, so a presenter set after binding is still used.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.about.AboutUsFragment;
import callback.ClickListener;
import com.melbelix.app.R;
import com.melbelix.app.animation.HKLNestedScrollView;
import com.melbelix.app.weiget.CommonTopBarView;
import app.account.ui.WebFragment;
import app.viewmodel.AboutUsViewModel;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AboutUsBinding extends ContentScrollBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view IDs to slots in the array mapBindings returns. Slots 3 to 16 are found by ID,
   * while slots 0 to 2 come from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ClickListener mDialCallback0;

  public final ClickListener mLinkCallback1;

  /**
   * Bit 0x2 marks a new presenter and 0x4 a full rebind. The constructor replaces the initial -1
   * with 0x4.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.nsl, 3);
    sViewsWithIds.put(R.id.iv_banner_container, 4);
    sViewsWithIds.put(R.id.iv_bg, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.tv_location, 8);
    sViewsWithIds.put(R.id.tv_locationContent, 9);
    sViewsWithIds.put(R.id.tv_OurServices, 10);
    sViewsWithIds.put(R.id.tv_OurServicesContent, 11);
    sViewsWithIds.put(R.id.tv_ContactUs, 12);
    sViewsWithIds.put(R.id.tv_openingH, 13);
    sViewsWithIds.put(R.id.vOpenH, 14);
    sViewsWithIds.put(R.id.tv_openingHContent, 15);
    sViewsWithIds.put(R.id.ctb_aboutUs, 16);
  }

  public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is one more than the highest slot index, 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] _r) {
    // Each cast must match the view at that slot index, or the constructor throws
    // ClassCastException.
    super(bindingComponent, root, (CommonTopBarView) _r[16], (FrameLayout) _r[4],
        (ImageView) _r[5], (HKLNestedScrollView) _r[3], (TextView) _r[7], (TextView) _r[9],
        (TextView) _r[13], (TextView) _r[15], (TextView) _r[11], (TextView) _r[1],
        (TextView) _r[2], (TextView) _r[6], (View) _r[14]);
    // type checks for views that are not kept as fields
    TextView contactUsTitle = (TextView) _r[12];
    TextView locationTitle = (TextView) _r[8];
    TextView servicesTitle = (TextView) _r[10];
    ((RelativeLayout) _r[0]).setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    // The second argument is the id onClick switches on: 2 dials and 1 opens the link.
    mDialCallback0 = new ClickListener(this, 2);
    mLinkCallback1 = new ClickListener(this, 1);
    // Setting 0x4 before requestRebind makes the first executeBindings attach both listeners.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one set after the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for variable IDs 6 and 2 and false for any other ID.
    if (6 == variableId) {
      AboutUsViewModel viewModel = (AboutUsViewModel) variable;
    }
    else if (2 == variableId) {
      setPresenter((AboutUsFragment.Adapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setPresenter(AboutUsFragment.Adapter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same ID, 2, that setVariable routes to this setter.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change made during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches listeners. Bit 0x2 alone changes nothing here, because onClick
    // reads the presenter when tapped.
    if ((dirtyFlags & 0x4L) != 0) {
      this.textView6.setOnClickListener(mLinkCallback1);
      this.textView7.setOnClickListener(mDialCallback0);
    }
  }

  @Override
  public final void onClick(int id) {
    switch(id) {
      case 1: {
        AboutUsFragment.Adapter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // While no presenter is set, a tap does nothing.
        if (presenterJavaLangObjectNull) {
          AboutUsFragment fragment = presenter.fragment;
          String link = fragment.contentText;
          // A null contentText makes Intrinsics throw an uninitialized-property exception, so no
          // page is opened.
          if (link == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ouerServiceLink");
            throw null;
          }
          fragment.start(WebFragment.Factory.create("", link));
        }
        break;
      }
      case 2: {
        AboutUsFragment.Adapter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;

        presenterJavaLangObjectNull1 = (presenter) != (null);
        if (presenterJavaLangObjectNull1) {
          AboutUsFragment fragment = presenter.fragment;
          ContentScrollBinding binding = fragment.binding;
          // Throws if the fragment's binding is null, before its text is read.
          Intrinsics.checkNotNull(binding);
          // The number is the displayed text of textView7, trimmed. For example, text " 12345 "
          // gives the URI tel:12345.
          String phone = StringsKt.trim(binding.textView7.getText().toString()).toString();
          Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          fragment.requireActivity().startActivity(intent);
        }
        break;
      }
    }
  }
}
