/*
 * Concrete data binding for a phone number update screen. It routes three click targets to one
 * onClick handler and shows or hides subtitleText from the view model's isLoading LiveData.
 * dirtyFlags bits are 0x1 for an isLoading change, 0x2 for a new view model, 0x4 for a new
 * presenter and 0x8 for a full bind. Setters set a bit and request a rebind; onFieldChange sets a
 * bit and returns true so the library schedules one. executeBindings takes the bits under the lock
 * and updates only what they require.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.CheckAccountExistHandler;
import app.account.ui.UpdatePhoneFragment;
import app.viewmodel.UpdatePhoneViewModel;
import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UpdatePhoneBinding extends TopBarEditBinding2 implements ClickListener.ClickHandler {

  /**
   * Maps ten view ids to slots 5 to 14 of the fifteen-slot array. Slots 0 to 4 are the root and
   * the four views whose tags are cleared below.
   */
  public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
      idIndexMap.put(R.id.cn_updatePhone, 5);
        idIndexMap.put(R.id.vLine, 6);
        idIndexMap.put(R.id.tv_updatePhoneSign, 7);
        idIndexMap.put(R.id.vSpaceCode, 8);
        idIndexMap.put(R.id.vLineCode, 9);
        idIndexMap.put(R.id.et_mobileNum, 10);
        idIndexMap.put(R.id.line_et_mobileNum, 11);
        idIndexMap.put(R.id.cnUpdate, 12);
        idIndexMap.put(R.id.gLine1_btn, 13);
        idIndexMap.put(R.id.gLine2_btn, 14);
              }
  public long dirtyFlags = -1L;

  public final ClickListener saveListener;
  public final ClickListener phoneCodeListener;
  public final ClickListener nextListener;

  public UpdatePhoneBinding(final DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, idIndexMap));
  }

  // The bound views are looked up once and then handed to the base class.
  private UpdatePhoneBinding(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional. Slot 5 becomes the top bar, 10 the edit text, 2 clearIcon and 11
    // the plain view; 1, 3 and 4 become subtitleText, titleText and emptyText.
    super(bindingComponent, root,
            (CommonTopBarView) bindings[5],
            (EditText) bindings[10],
            (ImageView) bindings[2],
            (View) bindings[11],
            (TextView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[4]);
        
      this.clearIcon.setTag(null);
                ((RelativeLayout) bindings[0]).setTag(null);
                this.subtitleText.setTag(null);
                this.titleText.setTag(null);
                this.emptyText.setTag(null);
                
      setRootTag(root);
            // These ids are what onClick receives: 3 for saveListener on emptyText, 2 for
            // phoneCodeListener on clearIcon and 1 for nextListener on titleText.
            saveListener = new ClickListener(this, 3);
        phoneCodeListener = new ClickListener(this, 2);
        nextListener = new ClickListener(this, 1);
                    synchronized(this) {
                    dirtyFlags = 8L;
                }
        requestRebind();
      }

    @Override
    public final void onClick(int sourceId) {
        switch(sourceId) {
            case 3: {
                UpdatePhoneFragment.CountryPickerAction presenter = this.presenter;
                if (presenter != null) {
                final UpdatePhoneFragment owner = presenter.owner;
                boolean hasError;
        // Validation is switched back on before the check. A true result from validatePhoneNumber
        // means an error, and the return leaves onClick without the account check.
        owner.suppressValidation = false;

        hasError = UpdatePhoneFragment.validatePhoneNumber(owner);

        if (hasError) {
            return;
        }

        // Checks for an existing account using the owner's country code and the typed mobile
        // number, tied to the fragment's view lifecycle. The result goes to a
        // CheckAccountExistHandler built with the owner and 1.
        owner.getVerifyViewModel().checkAccountExist(
                owner.getFragment().getViewLifecycleOwner(),
                owner.countryCode,
                owner.binding.etMobileNum.getText().toString(),
                new CheckAccountExistHandler(owner, 1));
                }
                break;
            }
            // Ids 2 and 1 run the same call, so a tap on clearIcon or on titleText has one effect;
            // a null presenter ignores the tap.
            case 2: {
                UpdatePhoneFragment.CountryPickerAction presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSelectCountry();
                }
                break;
            }
            case 1: {
                UpdatePhoneFragment.CountryPickerAction presenter = this.presenter;
                if (presenter != null) {
                    presenter.onSelectCountry();
                }
                break;
            }
        }
    }

    @Override
      public final void executeBindings() {
                        long dirtyFlags = 0;
        synchronized(this) {
                    dirtyFlags = this.dirtyFlags;
                            this.dirtyFlags = 0L;
                    }
        UpdatePhoneViewModel viewmodel = this.viewModel;
                Boolean viewModelIsLoadingGetValue = null;
                    boolean viewModelIsLoadingUnboxed = false;
                    MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

                                // 0xb is 0x1 | 0x2 | 0x8, so isLoading is re-read when its
                                // LiveData changes, a view model is set or a full bind runs. A
                                // presenter change alone (0x4) skips it.
                                if ((dirtyFlags & 0xbL) != 0) {
                        
                            if (viewmodel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewmodel.isLoading;
                        }
                        // Registers the LiveData as local field 0 so its changes reach
                        // onFieldChange. Passing null when there is no view model drops any
                        // earlier registration.
                        updateLiveDataRegistration(0, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // read safeUnbox(viewModel.isLoading.getValue())
                        viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    }
                // Listeners are attached only on a full bind; the presenter they use is read when
                // a tap happens.
                if ((dirtyFlags & 0x8L) != 0) {
            this.clearIcon.setOnClickListener(this.phoneCodeListener);
                      this.titleText.setOnClickListener(this.nextListener);
                      this.emptyText.setOnClickListener(this.saveListener);
                  }
        // A missing view model or a null isLoading value unboxes to false. For example, isLoading
        // turning true sets bit 0x1, 0x1 & 0xb is non-zero, and setVisible receives true.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setVisible(this.subtitleText, viewModelIsLoadingUnboxed);
                  }
              }
      @Override
      public void invalidateAll() {
          synchronized(this) {
              dirtyFlags = 8L;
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
                                    // Only local field 0, the isLoading LiveData, is observed.
                                    // fieldId 0 marks a change of its value and sets bit 0x1.
                                    if (localFieldId == 0) {
              MutableLiveData viewModelIsLoading = (MutableLiveData) localFieldObject;
              if (fieldId == 0) {
                  synchronized(this) {
                    dirtyFlags |= 0x1L;
                  }
                  return true;
              }
                  }
        return false;
              }

    @Override
      public final boolean setVariable(int fieldId, Object variable) {
                    boolean variableSet = true;
                // Id 6 stores the view model directly (bit 0x2), and id 2 goes through
                // setPresenter (bit 0x4); other ids return false.
                if (6 == fieldId) {
            this.viewModel = (UpdatePhoneViewModel) variable;
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                notifyPropertyChanged(6);
                        requestRebind();
        }
                  else if (2 == fieldId) {
            setPresenter(((UpdatePhoneFragment.CountryPickerAction) variable));
        }
        else {
            variableSet = false;
            }
        return variableSet;
              }

    @Override
  public final void setPresenter(UpdatePhoneFragment.CountryPickerAction Presenter) {
        this.presenter = Presenter;
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                notifyPropertyChanged(2);
                        requestRebind();
              }

}
