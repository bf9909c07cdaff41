/*
 * Binds an update-password form: it exposes the form views through its base class, observes two
 * LiveData fields of an UpdatePasswordViewModel and routes the submit button to a validation flow.
 * Setting the view model (variable 6) or a LiveData change sets bits in mDirtyFlags, and
 * requestRebind schedules executeBindings, which shows or hides messageText and fills it from the
 * loading and message values. A click reads the three password fields through the presenter's
 * fragment and checks the four rule views and the equality rules. It then either posts a message
 * to the view model or starts the update request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.utils.LoadingDialogHelper;
import app.viewmodel.UpdatePasswordViewModel;
import app.viewmodel.TokenObserver;
import app.viewmodel.UpdatePwdContinuation;
import app.account.ui.ClearSessionAction;
import app.account.ui.UpdatePasswordFragment;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordBinding extends PurchaseFormBinding implements ClickListener.ClickHandler {
   /**
    * Dirty bits: 1 means the loading LiveData changed, 2 the message LiveData changed, 4 the view
    * model was replaced, 8 the presenter was replaced, 16 a full rebind. It starts at -1, so the
    * binding counts as pending before the constructor sets 16.
    */
   public long mDirtyFlags = -1L;
   /**
    * Click listener with id 1 that calls back into onClick; onClick ignores the id because this is
    * the only callback.
    */
   public final ClickListener mCallback;
   /**
    * View id to array slot. Slots 0 to 2 have no entry here: slot 0 is the RelativeLayout root,
    * and slots 1 and 2 are the two text views handed to the base class.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.updatePwd_ctb, 3);
      sViewsWithIds.put(R.id.vLine, 4);
      sViewsWithIds.put(R.id.tv_title, 5);
      sViewsWithIds.put(R.id.tv_registerAsk, 6);
      sViewsWithIds.put(R.id.cb1, 7);
      sViewsWithIds.put(R.id.cb2, 8);
      sViewsWithIds.put(R.id.cb3, 9);
      sViewsWithIds.put(R.id.cb4, 10);
      sViewsWithIds.put(R.id.cb5, 11);
      sViewsWithIds.put(R.id.tv_pwd, 12);
      sViewsWithIds.put(R.id.et_pwd, 13);
      sViewsWithIds.put(R.id.iv_dispPwd, 14);
      sViewsWithIds.put(R.id.line_et_pwd, 15);
      sViewsWithIds.put(R.id.tv_newPwd, 16);
      sViewsWithIds.put(R.id.et_newPwd, 17);
      sViewsWithIds.put(R.id.iv_dispNewPwd, 18);
      sViewsWithIds.put(R.id.line_et_newPwd, 19);
      sViewsWithIds.put(R.id.tv_reEnterPwd, 20);
      sViewsWithIds.put(R.id.et_reEnterPwd, 21);
      sViewsWithIds.put(R.id.iv_dispEnterPwd, 22);
      sViewsWithIds.put(R.id.line_et_reEnterPwd, 23);
      sViewsWithIds.put(R.id.cnUpdate, 24);
      sViewsWithIds.put(R.id.gLine1_btn, 25);
      sViewsWithIds.put(R.id.gLine2_btn, 26);
   }

   public UpdatePasswordBinding(DataBindingComponent component, View root) {
      // 27 slots cover indexes 0 to 26; null means no included layouts.
      this(component, root, mapBindings(component, root, 27, null, sViewsWithIds));
   }

   private UpdatePasswordBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The base receives only the views it exposes, in its own parameter order rather than slot
      // order (slot 11 follows slot 9, for example), so changing the layout means keeping this
      // cast list and the id map in step.
      super(component, root, (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[11], (EditText)bindings[17], (EditText)bindings[13], (EditText)bindings[21], (ImageView)bindings[22], (ImageView)bindings[18], (ImageView)bindings[14], (View)bindings[19], (View)bindings[15], (View)bindings[23], (TextView)bindings[2], (TextView)bindings[1], (CommonTopBarView)bindings[3]);
      // views that are not passed on are only type-checked
      TextView cb4 = (TextView)bindings[10];
      ConstraintLayout updateLayout = (ConstraintLayout)bindings[24];
      Guideline buttonGuideline1 = (Guideline)bindings[25];
      Guideline buttonGuideline2 = (Guideline)bindings[26];
      TextView newPasswordLabel = (TextView)bindings[16];
      TextView passwordLabel = (TextView)bindings[12];
      TextView reEnterLabel = (TextView)bindings[20];
      TextView registerAsk = (TextView)bindings[6];
      TextView title = (TextView)bindings[5];
      View divider = (View)bindings[4];
      RelativeLayout rootLayout = (RelativeLayout)bindings[0];
      // mapBindings has already located these views, so their layout tags are cleared before
      // binding starts.
      rootLayout.setTag((Object)null);
      this.btnSubmit.setTag((Object)null);
      this.messageText.setTag((Object)null);
      this.setRootTag(root);
      // Created before the initial pass, since executeBindings attaches it to btnSubmit whenever
      // bit 16 is set.
      this.mCallback = new ClickListener(this, 1);
      synchronized(this) {
         // 16 forces every branch of executeBindings, because the masks 23, 21, 22 and 16 all
         // include it.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final void onClick(int id) {
      // With no presenter set, a tap does nothing.
      UpdatePasswordFragment.UpdatePasswordCallback callback = this.mPresenter;
      if (callback != null) {
         // A missing preference reads as an empty string; both values are passed to the request
         // only if validation succeeds.
         String phone = SharedPrefsHelper.prefs.getString("user_phone", "");
         String phoneCountry = SharedPrefsHelper.prefs.getString("user_phone_country", "");
         UpdatePasswordFragment fragment = callback.fragment;
         PurchaseFormBinding binding = fragment.getBinding();
         // The form is read through fragment.getBinding() each time rather than through this
         // object, and checkNotNull throws NullPointerException if that returns null.
         Intrinsics.checkNotNull(binding);
         String oldPassword = binding.etPwd.getText().toString();
         binding = fragment.getBinding();
         Intrinsics.checkNotNull(binding);
         String newPassword = binding.etNewPwd.getText().toString();
         binding = fragment.getBinding();
         Intrinsics.checkNotNull(binding);
         String confirmPassword = binding.etReEnterPwd.getText().toString();
         binding = fragment.getBinding();
         Intrinsics.checkNotNull(binding);
         // every password rule has to be satisfied before the request is sent
         if (binding.tvRuleLength.isEnabled()) {
            binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            if (binding.tvRuleSecond.isEnabled()) {
               binding = fragment.getBinding();
               Intrinsics.checkNotNull(binding);
               if (binding.tvRuleThird.isEnabled()) {
                  binding = fragment.getBinding();
                  Intrinsics.checkNotNull(binding);
                  if (binding.tvRuleFourth.isEnabled()) {
                     // If the old and new passwords are the same, the message is set and loading
                     // becomes TRUE, which executeBindings passes to setVisible for messageText.
                     // Example: old "abc1" and new "abc1" stop here.
                     if (Intrinsics.areEqual(oldPassword, newPassword)) {
                        fragment.getViewModel().message.setValue(fragment.getString(R.string.member_new_update_password_two_identical_password));
                        fragment.getViewModel().loading.setValue(Boolean.TRUE);
                        return;
                     }

                     // This runs after the identical-password check, so old "a", new "b" and
                     // confirm "c" report the mismatch message.
                     if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                        fragment.getViewModel().message.setValue(fragment.getString(R.string.update_password_not_match));
                        fragment.getViewModel().loading.setValue(Boolean.TRUE);
                        return;
                     }

                     UpdatePasswordViewModel viewModel = fragment.getViewModel();
                     LifecycleOwner owner = fragment.getFragment().getViewLifecycleOwner();
                     // Token, phone and country all come from SharedPrefsHelper.prefs;
                     // checkNotNull throws if phone or country came back null.
                     String token = SharedPrefsHelper.prefs.getString("user_account_token", "");
                     Intrinsics.checkNotNull(phone);
                     Intrinsics.checkNotNull(phoneCountry);
                     binding = fragment.getBinding();
                     Intrinsics.checkNotNull(binding);
                     String oldPwd = binding.etPwd.getText().toString();
                     binding = fragment.getBinding();
                     Intrinsics.checkNotNull(binding);
                     // The new password is taken from the re-enter field; at this point it equals
                     // etNewPwd because of the match check above.
                     String newPwd = binding.etReEnterPwd.getText().toString();
                     // Built with the fragment, country and phone, and handed to the TokenObserver
                     // below.
                     ClearSessionAction onSuccess = new ClearSessionAction(fragment, phoneCountry, phone);
                     // The loading dialog is shown before sendRequest is called.
                     LoadingDialogHelper.show(viewModel.getUiHelper(), viewModel.activity);
                     // The continuation carries the token, phone, country and both passwords.
                     // TokenObserver is built with the view model, the fragment's view lifecycle
                     // owner and onSuccess.
                     viewModel.sendRequest(new UpdatePwdContinuation(viewModel, token, phone, phoneCountry, oldPwd, newPwd, null), new TokenObserver(viewModel, owner, onSuccess));
                     return;
                  }
               }
            }
         }

         // Reached when any of the four rule views is disabled: the subtitle string becomes the
         // message, and loading TRUE feeds setVisible as above.
         fragment.getViewModel().message.setValue(fragment.getString(R.string.update_password_sub_title));
         fragment.getViewModel().loading.setValue(Boolean.TRUE);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are copied and cleared under the lock, so a change arriving during binding sets
         // new bits and schedules another pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      UpdatePasswordViewModel viewModel = this.mViewModel;
      boolean loading = false;
      String message = null;
      // 23 = 16|4|2|1: the view model is read only if a full rebind, a new view model or a
      // LiveData change is pending.
      if ((23L & dirtyFlags) != 0L) {
         // 21 = 16|4|1: loading is re-read on a full rebind, a new view model or a loading change;
         // flags of 2 alone skip it.
         if ((21L & dirtyFlags) != 0L) {
            MutableLiveData<Boolean> loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }

            // Slot 0 observes loading, so its changes come back through onFieldChange case 0 as
            // bit 1; registering a different LiveData replaces the previous one.
            this.updateLiveDataRegistration(0, loadingData);
            // A null view model or LiveData passes null to ViewDataBinding.updateLiveDataRegistration.
            loading = safeUnbox(loadingData != null ? loadingData.getValue() : null);
         }

         // 22 = 16|4|2: message is re-read on a full rebind, a new view model or a message change.
         if ((dirtyFlags & 22L) != 0L) {
            MutableLiveData<String> messageData;
            if (viewModel != null) {
               messageData = viewModel.message;
            } else {
               messageData = null;
            }

            // Slot 1 does the same for message, reported back as bit 2.
            this.updateLiveDataRegistration(1, messageData);
            if (messageData != null) {
               message = messageData.getValue();
            }
         }
      }

      if ((16L & dirtyFlags) != 0L) {
         // The listener is set only on a full rebind. A new presenter (bit 8) does not need it
         // reset, because onClick reads mPresenter at tap time.
         this.btnSubmit.setOnClickListener(this.mCallback);
      }

      if ((21L & dirtyFlags) != 0L) {
         ViewBindingAdapters.setVisible(this.messageText, loading);
      }

      if ((22L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.messageText, message);
      }

   }

   @Override
   public void invalidateAll() {
     synchronized(this) {
       // Bit 16 alone runs every binding step on the next pass.
       mDirtyFlags = 16L;
     }
     requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the initial -1, means a pass is pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
      // whole value changed. Returning true triggers a rebind with only the matching bit added:
      // slot 0 adds 1, slot 1 adds 2.
      switch(localFieldId) {
      case 0:
         MutableLiveData loadingData = (MutableLiveData)value;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         break;
      case 1:
         MutableLiveData messageData = (MutableLiveData)value;
         if (fieldId != 0) {
            return false;
         }

         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         break;
      default:
         return false;
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Variable 6 is the view model. Bit 4 makes the next pass re-read both LiveData fields and
      // re-register their observers.
      if (6 == variableId) {
         this.mViewModel = (UpdatePasswordViewModel)value;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         // Lets listeners on this binding see that variable 6 changed.
         this.notifyPropertyChanged(6);
         this.requestRebind();
      } else {
         // Any id other than 6 or 2 is rejected by returning false.
         if (2 != variableId) {
            handled = false;
            return handled;
         }

         this.setPresenter((UpdatePasswordFragment.UpdatePasswordCallback)value);
      }

      return handled;
   }

   @Override
   public final void setPresenter(UpdatePasswordFragment.UpdatePasswordCallback listener) {
      this.mPresenter = listener;
      synchronized(this) {
         // Bit 8 is set, but none of the executeBindings masks test it, so a new presenter takes
         // effect only through onClick.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }
}
