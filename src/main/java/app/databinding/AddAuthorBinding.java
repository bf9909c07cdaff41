/*
 * Connects the add-authorised-user form layout to click handling in AddAuthorisedUserFragment. The
 * constructor gets its views from mapBindings and hands most of them to FormBindingBase. It also
 * creates three ClickListener objects tagged with source ids 1 to 3, which the first
 * executeBindings attaches to footerText, actionText and titleText. Each tap comes back through
 * onClick, which reaches the fragment through the AddUserHolder stored by setVariable for variable
 * id 2, so taps do nothing until that holder is set. Source 3 validates and opens the consent
 * dialog, source 2 opens the country-code picker and source 1 opens the title picker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.PhoneCountryCode;
import com.melbelix.baselib.bean.PickList;

import java.util.List;

import callback.ClickListener;
import app.device.AppHelpersKt;
import app.dialog.AddAuthorisedConsentDialog;
import app.pointhistory.InitCallback;
import app.account.ui.AddAuthorisedUserFragment;
import app.account.ui.ConsentConfirmHandler;
import app.account.ui.LocaleSelectHandler;
import app.account.ui.ProfileUpdateHandler2;
import app.account.ui.StringIgnoreHandler;
import app.viewmodel.ProfileCodeRepositoryHolder;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

public final class AddAuthorBinding extends FormBindingBase implements ClickListener.ClickHandler {
  /**
   * Maps view resource ids to their slot in the array mapBindings returns. Slots 0 to 3 are absent
   * here because they are the root and the three text views whose layout tags the constructor
   * clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ClickListener clickListenerA;

  public final ClickListener clickListenerB;

  public final ClickListener clickListenerC;

  /**
   * Bit 0x4 requests attaching the click listeners and bit 0x2 records a new holder, but only 0x4
   * makes executeBindings do any work. The field starts at -1, and the constructor replaces it
   * with 4 before the first rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.addAuthor_ctb, 4);
    sViewsWithIds.put(R.id.gLine1, 5);
    sViewsWithIds.put(R.id.gLine2, 6);
    sViewsWithIds.put(R.id.gLine3, 7);
    sViewsWithIds.put(R.id.tv_youNameIs, 8);
    sViewsWithIds.put(R.id.iv_selectTitle, 9);
    sViewsWithIds.put(R.id.tv_nameErrorMsg, 10);
    sViewsWithIds.put(R.id.et_firName, 11);
    sViewsWithIds.put(R.id.et_lastName, 12);
    sViewsWithIds.put(R.id.tv_mobileNum, 13);
    sViewsWithIds.put(R.id.iv_SelectCountryCode, 14);
    sViewsWithIds.put(R.id.et_phoneNum, 15);
    sViewsWithIds.put(R.id.tv_phoneErrorMsg, 16);
  }

  public AddAuthorBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the slot count, covering the indices 0 to 16 read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private AddAuthorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (CommonTopBarView) bindings[4],
            (EditText) bindings[11],
            (EditText) bindings[12],
            (EditText) bindings[15],
            (TextView) bindings[3],
            (TextView) bindings[10],
            (TextView) bindings[16],
            (TextView) bindings[2],
            (TextView) bindings[1]);
    Guideline gLine1 = (Guideline) bindings[5];
    Guideline gLine2 = (Guideline) bindings[6];
    Guideline gLine3 = (Guideline) bindings[7];
    ImageView ivSelectCountryCode = (ImageView) bindings[14];
    ImageView ivSelectTitle = (ImageView) bindings[9];
    TextView tvMobileNum = (TextView) bindings[13];
    TextView tvYouNameIs = (TextView) bindings[8];

    final RelativeLayout r =
        (RelativeLayout) bindings[0];
    r.setTag(null);
    this.titleText.setTag(null);
    this.actionText.setTag(null);
    this.footerText.setTag(null);

    this.setRootTag(root);

    // The second argument is the source id passed back to onClick: A sends 3, B sends 1 and C
    // sends 2, so the listener letter and the id do not match.
    this.clickListenerA = new ClickListener(this, 3);
    this.clickListenerB = new ClickListener(this, 1);
    this.clickListenerC = new ClickListener(this, 2);

    // Only bit 0x4 is set, so the first executeBindings attaches the listeners; requestRebind
    // schedules that pass rather than running it here.
    synchronized(this) {
        this.mDirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int varId, Object variable,
      int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a flag set during this pass is kept for
    // the next rebind instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Bit 0x4 is set only by the constructor and invalidateAll, so listeners are attached again
    // after each invalidateAll but not when the holder changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleText.setOnClickListener(this.clickListenerA);
      this.actionText.setOnClickListener(this.clickListenerC);
      this.footerText.setOnClickListener(this.clickListenerB);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 6 is accepted and reported as set, but the value is not kept.
    if (6 == variableId) {
      ProfileCodeRepositoryHolder profileViewModel = (ProfileCodeRepositoryHolder) variable;
    }
    else if (2 == variableId) {
      // onClick reads this field at tap time, so a new holder takes effect for the next tap
      // without waiting for executeBindings.
      this.mCategoryView = (AddAuthorisedUserFragment.AddUserHolder) variable;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(2);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId) {
    // Source 1 comes from footerText, 2 from actionText and 3 from titleText, per the listeners
    // attached in executeBindings.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          AddAuthorisedUserFragment.AddUserHolder holder = mCategoryView;
          if (holder != null) {
            AddAuthorisedUserFragment fragment = holder.fragment;
            // The error state is cleared before checking. Because of &&, the phone is validated
            // only after the name passes, and the dialog opens only if both pass.
            fragment.setErrorVisible(false);
            if (AddAuthorisedUserFragment.validateName(fragment)
                && AddAuthorisedUserFragment.validatePhone(fragment)) {
              new AddAuthorisedConsentDialog((AppCompatActivity) fragment.requireActivity(), new ConsentConfirmHandler(fragment)).show();
            }
          }
        }
      } else {
        AddAuthorisedUserFragment.AddUserHolder holder = mCategoryView;
        if (holder != null) {
          AddAuthorisedUserFragment fragment = holder.fragment;
          PickList pickList = fragment.pickList;
          // If the pick list or its country-code list is still null, the tap is ignored with no
          // message.
          if (pickList != null) {
            List<PhoneCountryCode> phoneCountryCode = pickList.getPhoneCountryCode();
            if (phoneCountryCode != null) {
              AppHelpersKt.showCountryCodeDialog((AppCompatActivity) fragment.requireActivity(), "", phoneCountryCode, new InitCallback(2),
                  new LocaleSelectHandler(fragment, 0));
            }
          }
        }
      }
    } else {
      AddAuthorisedUserFragment.AddUserHolder holder = mCategoryView;
      if (holder != null) {
        AddAuthorisedUserFragment fragment = holder.fragment;
        AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
        List<String> titleList = fragment.titleList;
        // A null titleList throws UninitializedPropertyAccessException naming the property; the
        // throw null after it is never reached.
        if (titleList == null) {
          Intrinsics.throwUninitializedPropertyAccessException("titleList");
          throw null;
        }
        AppHelpersKt.showCountryCodeDialog(activity, "", titleList, new ProfileUpdateHandler2(fragment, 0),
            new StringIgnoreHandler());
      }
    }
  }
}
