/*
 * Drives a filter screen with a date range and a points range. It shows or hides views from three
 * Boolean LiveData values on AlraLorViewModel and routes nine click sources to
 * RequestFilterFragment.ToggleHandler. Dirty bits tie the parts together: 0x1, 0x2 and 0x4 mark
 * startDate, isYearExpand and endDate changes reported through onFieldChange, 0x8 a new view
 * model, 0x10 a new handler and 0x20 a full invalidation. executeBindings re-reads only the
 * LiveData whose own bit, 0x8 or 0x20 is set, re-registers observation of it and updates the
 * matching views. Taps are resolved in onClick against the handler current at tap time; source 9
 * sends the entered ranges back to the fragment as result 3001 and closes the screen.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;

import com.melbelix.app.R;

import bindingadapter.ViewBindingAdapters;
import callback.ClickListener;
import app.alralor.detail.RequestFilterFragment;
import app.viewmodel.AlraLorViewModel;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateFilterBinding extends AccountEditBinding implements ClickListener.ClickHandler {
  /**
   * Slots 0 to 15 are not in this map; the constructor reads them as the root and the tagged views
   * whose tags it clears, while 16 to 26 are found by id.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, then the constructor narrows it to 0x20 before the first rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * Receives click source 1, which closes the screen.
   */
  public final ImageView iconView;

  public final View monthIcon;

  /**
   * Shown or hidden from isYearExpand; it gets no click listener.
   */
  public final View yearIcon;

  /**
   * Both clicked, as source 2 (reset), and shown or hidden from endDate.
   */
  public final TextView confirmView;

  /**
   * Click source 4 toggles the year section.
   */
  public final View startDateDivider;

  /**
   * Visibility follows startDate; it gets no click listener.
   */
  public final View endDateDivider;

  /**
   * Each listener's source id is set in the constructor: A 1, B 2, C 4, D 7, E 8, F 5, G 6, H 3, I
   * 9.
   */
  public final ClickListener clickListenerA;

  public final ClickListener clickListenerB;

  public final ClickListener clickListenerC;

  public final ClickListener clickListenerD;

  public final ClickListener clickListenerE;

  public final ClickListener clickListenerF;

  public final ClickListener clickListenerG;

  public final ClickListener clickListenerH;

  public final ClickListener clickListenerI;

  static {
    sViewsWithIds.put(R.id.tv_filterTile, 16);
    sViewsWithIds.put(R.id.iv_DateRange, 17);
    sViewsWithIds.put(R.id.gLine, 18);
    sViewsWithIds.put(R.id.tv_startData, 19);
    sViewsWithIds.put(R.id.tv_endData, 20);
    sViewsWithIds.put(R.id.iv_PointsRange, 21);
    sViewsWithIds.put(R.id.gLine1, 22);
    sViewsWithIds.put(R.id.tv_From, 23);
    sViewsWithIds.put(R.id.et_From, 24);
    sViewsWithIds.put(R.id.tv_To, 25);
    sViewsWithIds.put(R.id.et_To, 26);
  }

  public DateFilterBinding(DataBindingComponent bindingComponent, View root) {
    // 27 slots cover the indices 0 to 26 read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private DateFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (EditText) bindings[24],
            (EditText) bindings[26],
            (ImageView) bindings[17],
            (ImageView) bindings[21],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[13],
            (TextView) bindings[3],
            (TextView) bindings[8],
            (TextView) bindings[15],
            (TextView) bindings[10],
            (TextView) bindings[7],
            (View) bindings[9],
            (View) bindings[14]);
    Guideline gLine = (Guideline) bindings[18];
    Guideline gLine1 = (Guideline) bindings[22];
    TextView tvEndData = (TextView) bindings[20];
    TextView tvFilterTitle = (TextView) bindings[16];
    TextView tvFrom = (TextView) bindings[23];
    TextView tvStartData = (TextView) bindings[19];
    TextView tvTo = (TextView) bindings[25];

    final RelativeLayout r =
        (RelativeLayout) bindings[0];
    r.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    this.monthIcon = (View) bindings[11];
    this.monthIcon.setTag(null);
    this.yearIcon = (View) bindings[12];
    this.yearIcon.setTag(null);
    this.confirmView = (TextView) bindings[2];
    this.confirmView.setTag(null);
    this.startDateDivider = (View) bindings[4];
    this.startDateDivider.setTag(null);
    this.endDateDivider = (View) bindings[5];
    this.endDateDivider.setTag(null);
    this.emailLayout.setTag(null);
    this.passwordLayout.setTag(null);
    this.emailError.setTag(null);
    this.passwordError.setTag(null);
    this.submitLabel.setTag(null);
    this.forgotLabel.setTag(null);
    this.helperLabel.setTag(null);
    this.emailDivider.setTag(null);
    this.passwordDivider.setTag(null);

    this.setRootTag(root);

    this.clickListenerD = new ClickListener(this, 7);
    this.clickListenerF = new ClickListener(this, 5);
    this.clickListenerH = new ClickListener(this, 3);
    this.clickListenerA = new ClickListener(this, 1);
    this.clickListenerI = new ClickListener(this, 9);
    this.clickListenerG = new ClickListener(this, 6);
    this.clickListenerC = new ClickListener(this, 4);
    this.clickListenerB = new ClickListener(this, 2);
    this.clickListenerE = new ClickListener(this, 8);

    // Only 0x20 is set, so the first pass attaches listeners and, through the 0x2f masks, reads
    // all three LiveData values.
    synchronized(this) {
        this.mDirtyFlags = 32L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int varId, Object variable,
      int fieldId) {
    // varId is the local id given to updateLiveDataRegistration in executeBindings: 0 startDate, 1
    // isYearExpand, 2 endDate. fieldId 0 is a value change, and returning true makes the framework
    // request a rebind.
    switch (varId) {
      case 0 : {
        MutableLiveData<?> startDate = (MutableLiveData<?>) variable;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        MutableLiveData<?> isYearExpand = (MutableLiveData<?>) variable;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        MutableLiveData<?> endDate = (MutableLiveData<?>) variable;
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AlraLorViewModel vmPresenter = viewModel;
    // A null view model, a null LiveData or a null value all leave the matching Boolean false,
    // since safeUnbox turns null into false.
    boolean startDatePresenterGetValue = false;
    boolean isYearExpandPresenterGetValue = false;
    boolean endDatePresenterGetValue = false;
    // 0x2f is the union of the three masks below, so this block is skipped when only listener or
    // handler bits are set. Each mask joins one LiveData bit with 0x8 and 0x20. For example, an
    // endDate change gives flags 0x4, which matches only 0x2c, while a new view model gives 0x8,
    // which matches all three.
    if ((dirtyFlags & 0x2fL) != 0) {
      if ((dirtyFlags & 0x29L) != 0) {
        // read presenter.startDate
        final MutableLiveData<Boolean> startDate =
                vmPresenter != null
                ? vmPresenter.startDate
                : null;
        // Binds local id 0 to the current LiveData and drops any earlier one, so later value
        // changes come back as onFieldChange with varId 0. A null LiveData leaves id 0 unobserved.
        updateLiveDataRegistration(0, startDate);
        startDatePresenterGetValue =
                safeUnbox(
                        startDate != null
                        ?
                                startDate.getValue()
                        : null);
      }
      if ((dirtyFlags & 0x2aL) != 0) {
        // read presenter.isYearExpand
        final MutableLiveData<Boolean> isYearExpand =
                vmPresenter != null
                ? vmPresenter.isYearExpand
                : null;
        // Same registration for local id 1, matching case 1 of onFieldChange.
        updateLiveDataRegistration(1, isYearExpand);
        isYearExpandPresenterGetValue =
                safeUnbox(
                        isYearExpand != null
                        ?
                                isYearExpand.getValue()
                        : null);
      }
      if ((dirtyFlags & 0x2cL) != 0) {
        // read presenter.endDate
        final MutableLiveData<Boolean> endDate =
                vmPresenter != null
                ? vmPresenter.endDate
                : null;
        // Same registration for local id 2, matching case 2 of onFieldChange.
        updateLiveDataRegistration(2, endDate);
        endDatePresenterGetValue =
                safeUnbox(
                        endDate != null
                        ?
                                endDate.getValue()
                        : null);
      }
    }
    // Listeners are attached only on a full invalidation. A new handler sets 0x10, which no branch
    // checks, because onClick reads handler at tap time.
    if ((dirtyFlags & 0x20L) != 0) {
      this.iconView.setOnClickListener(this.clickListenerA);
      this.monthIcon.setOnClickListener(this.clickListenerE);
      this.confirmView.setOnClickListener(this.clickListenerB);
      this.startDateDivider.setOnClickListener(this.clickListenerC);
      this.emailError.setOnClickListener(this.clickListenerH);
      this.passwordError.setOnClickListener(this.clickListenerG);
      this.submitLabel.setOnClickListener(this.clickListenerI);
      this.forgotLabel.setOnClickListener(this.clickListenerD);
      this.helperLabel.setOnClickListener(this.clickListenerF);
    }
    // isYearExpand drives yearIcon, passwordLayout and passwordDivider together.
    if ((dirtyFlags & 0x2aL) != 0) {
      ViewBindingAdapters.setVisible(this.yearIcon, isYearExpandPresenterGetValue);
      ViewBindingAdapters.setVisible(this.passwordLayout, isYearExpandPresenterGetValue);
      ViewBindingAdapters.setVisible(this.passwordDivider, isYearExpandPresenterGetValue);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      // endDate drives confirmView, which the reset click turns off by setting endDate to false.
      ViewBindingAdapters.setVisible(this.confirmView, endDatePresenterGetValue);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // startDate drives endDateDivider, emailLayout and emailDivider together.
      ViewBindingAdapters.setVisible(this.endDateDivider, startDatePresenterGetValue);
      ViewBindingAdapters.setVisible(this.emailLayout, startDatePresenterGetValue);
      ViewBindingAdapters.setVisible(this.emailDivider, startDatePresenterGetValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 32L;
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
    // Id 6 is the view model and sets 0x8 so all three LiveData are re-read; id 2 goes through
    // setHandler.
    if (6 == variableId) {
      this.viewModel = (AlraLorViewModel) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else if (2 == variableId) {
      setHandler((RequestFilterFragment.ToggleHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(RequestFilterFragment.ToggleHandler Handler) {
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // to keeps 0 when the upper points field is empty, since case 9 assigns it only for non-empty
    // text.
    int to = 0;
    switch (sourceId) {
      case 1: {
        // Source 1, from iconView, acts as the back button.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          presenter.fragment.requireActivity().onBackPressed();
        }
        break;
      }
      case 2: {
        // Source 2, from confirmView, resets the filter. It clears the two date labels that source
        // 9 sends as startDate and endDate, empties both point fields, shows 0 as their hint, then
        // sets endDate to false.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          RequestFilterFragment fragment = presenter.fragment;
          AccountEditBinding startBinding = fragment.binding;
          // Each read of fragment.binding is checked, so a null binding throws
          // NullPointerException and stops the reset part way.
          Intrinsics.checkNotNull(startBinding);
          startBinding.helperLabel.setText("");
          AccountEditBinding endBinding = fragment.binding;
          Intrinsics.checkNotNull(endBinding);
          endBinding.passwordError.setText("");
          AccountEditBinding fromBinding = fragment.binding;
          Intrinsics.checkNotNull(fromBinding);
          fromBinding.emailInput.setText("");
          AccountEditBinding fromHintBinding = fragment.binding;
          Intrinsics.checkNotNull(fromHintBinding);
          fromHintBinding.emailInput.setHint("0");
          AccountEditBinding toBinding = fragment.binding;
          Intrinsics.checkNotNull(toBinding);
          toBinding.passwordInput.setText("");
          AccountEditBinding toHintBinding = fragment.binding;
          Intrinsics.checkNotNull(toHintBinding);
          toHintBinding.passwordInput.setHint("0");
          fragment.getViewModel().endDate.setValue(Boolean.FALSE);
          return;
        }
        break;
      }
      case 3: {
        // Sources 3 (emailError) and 4 (startDateDivider) both toggle the year section.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          presenter.toggleYearExpanded();
          return;
        }
        break;
      }
      case 4: {
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          presenter.toggleYearExpanded();
          return;
        }
        break;
      }
      case 5: {
        // Sources 5 (helperLabel) and 6 (passwordError) differ only in the initialized flag they
        // set. Each then opens a DatePickerDialog on the shared presenter.listener, seeded with
        // the fragment's current year, month and day.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          RequestFilterFragment fragment = presenter.fragment;
          fragment.initialized = true;
          new DatePickerDialog(fragment.requireActivity(), presenter.listener, fragment.getMYear(),
              fragment.getMMonth(), fragment.getMDay()).show();
          return;
        }
        break;
      }
      case 6: {
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          RequestFilterFragment fragment = presenter.fragment;
          fragment.initialized = false;
          new DatePickerDialog(fragment.requireActivity(), presenter.listener, fragment.getMYear(),
              fragment.getMMonth(), fragment.getMDay()).show();
          return;
        }
        break;
      }
      case 7: {
        // Sources 7 (forgotLabel) and 8 (monthIcon) both toggle the month section.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          presenter.toggleMonthExpanded();
          return;
        }
        break;
      }
      case 8: {
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          presenter.toggleMonthExpanded();
          return;
        }
        break;
      }
      case 9: {
        // Source 9, from submitLabel, reads both point fields and both date labels into the result
        // bundle.
        RequestFilterFragment.ToggleHandler presenter = handler;
        if (presenter != null) {
          Bundle bundle = new Bundle();
          RequestFilterFragment fragment = presenter.fragment;
          AccountEditBinding fromCheckBinding = fragment.binding;
          Intrinsics.checkNotNull(fromCheckBinding);
          int from;
          // When the check returns 0, the bound falls back to 0. Otherwise the text is parsed, and
          // a non-integer or a value outside int range (e.g. "3000000000") also falls back to
          // 0.
          if (fromCheckBinding.emailInput.getText().length() == 0) {
            from = 0;
          } else {
            AccountEditBinding fromBinding = fragment.binding;
            Intrinsics.checkNotNull(fromBinding);
            try {
              from = Integer.parseInt(StringsKt.trim(fromBinding.emailInput.getText().toString()).toString());
            } catch (NumberFormatException e) {
              from = 0;
            }
          }
          bundle.putInt("point_from", from);

          AccountEditBinding toCheckBinding = fragment.binding;
          Intrinsics.checkNotNull(toCheckBinding);
          // Same rule as for from: empty text leaves to at 0, and text that is not an int, such as
          // "12a", sets it to 0.
          if (toCheckBinding.passwordInput.getText().length() != 0) {
            AccountEditBinding toBinding = fragment.binding;
            Intrinsics.checkNotNull(toBinding);
            try {
              to = Integer.parseInt(StringsKt.trim(toBinding.passwordInput.getText().toString()).toString());
            } catch (NumberFormatException e) {
              to = 0;
            }
          }
          bundle.putInt("point_to", to);

          AccountEditBinding startBinding = fragment.binding;
          Intrinsics.checkNotNull(startBinding);
          // The date labels are sent as shown, so a label emptied by the reset click sends an
          // empty string.
          bundle.putString("startDate", startBinding.helperLabel.getText().toString());
          AccountEditBinding endBinding = fragment.binding;
          Intrinsics.checkNotNull(endBinding);
          bundle.putString("endDate", endBinding.passwordError.getText().toString());
          // Result code 3001 with the keys point_from, point_to, startDate and endDate is what
          // this screen reports back; the back press then closes it.
          fragment.setFragmentResult(3001, bundle);
          fragment.requireActivity().onBackPressed();
          return;
        }
        break;
      }
      default:
        break;
    }
  }
}
