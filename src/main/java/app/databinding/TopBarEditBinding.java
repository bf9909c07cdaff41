/*
 * Abstract holder for an edit screen's views (top bar, input field, clear icon, divider, title,
 * subtitle and action text) plus presenter and view model fields. Subclasses implement
 * setPresenter and the binding logic, and the constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.CheckSureAccountFragment;
import app.viewmodel.ProfileCodeViewModel;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarEditBinding extends ViewDataBinding {

    public final TextView actionText;
    public final ImageView clearIcon;
    public final View divider;
    public final EditText inputEdit;
    public final TextView subtitleText;
    public final CommonTopBarView topBar;
    public final TextView titleText;
    public CheckSureAccountFragment.AccountItemAdapter presenter;
    public ProfileCodeViewModel viewModel;

    /**
     * Subclasses decide how the presenter is stored and whether setting it triggers a rebind.
     */
    public abstract void setPresenter(CheckSureAccountFragment.AccountItemAdapter mySettingTab);

    public TopBarEditBinding(DataBindingComponent _bindingComponent, View _root, CommonTopBarView topBar,
                      EditText inputEdit, ImageView clearIcon, View divider, TextView titleText,
                     TextView subtitleText, TextView actionText) {
        // One local field slot is reserved for observable registration.
        super(_bindingComponent, _root, 1);
        this.topBar = topBar;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
