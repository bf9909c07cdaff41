/*
 * Declares the abstract binding for a top-bar edit layout. It keeps the top bar, the input, the
 * clear icon, the divider and three texts, with public fields for an UpdatePhoneViewModel and a
 * CountryPickerAction presenter; subclasses implement setPresenter.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarEditBinding2 extends ViewDataBinding {

    // views
    public final com.melbelix.app.weiget.CommonTopBarView topBar;
    public final android.widget.EditText etMobileNum;
    public final android.widget.ImageView clearIcon;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView emptyText;
    // variables
    public app.viewmodel.UpdatePhoneViewModel viewModel;

    public app.account.ui.UpdatePhoneFragment.CountryPickerAction presenter;

    public TopBarEditBinding2(DataBindingComponent bindingComponent,
                              android.view.View root,
                              com.melbelix.app.weiget.CommonTopBarView topBar,
                              android.widget.EditText inputEdit,
                              android.widget.ImageView clearIcon,
                              android.view.View divider,
                              android.widget.TextView titleText,
                              android.widget.TextView subtitleText,
                              android.widget.TextView emptyText
    ) {
        // Reserves one observed-field slot, so a subclass can register one LiveData under local id
        // 0.
        super(bindingComponent, root, 1);
        this.topBar = topBar;
        // The inputEdit parameter is stored under the field name etMobileNum.
        this.etMobileNum = inputEdit;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }
    public abstract void setPresenter(app.account.ui.UpdatePhoneFragment.CountryPickerAction Presenter);

}
