package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelix.app.weiget.CommonTopBarView;

import app.account.ui.UpdatePasswordFragment;
import app.viewmodel.ProfileCodeViewModel3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a form with three inputs and matching icons and dividers. Its presenter type is
 * UpdatePasswordFragment.UpdatePasswordCallback and its view model type is ProfileCodeViewModel3.
 */
public abstract class PurchaseFormBinding extends ViewDataBinding {

    public UpdatePasswordFragment.UpdatePasswordCallback mPresenter;

    /**
     * Only setPresenter is declared here, and no setter exists for mViewModel in this class.
     */
    public ProfileCodeViewModel3 mViewModel;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final CommonTopBarView topBar;

    public PurchaseFormBinding(DataBindingComponent component, View root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
                               EditText firstInput, EditText secondInput, EditText thirdInput, ImageView firstIcon, ImageView secondIcon,
                               ImageView thirdIcon, View firstDivider, View secondDivider, View thirdDivider, TextView firstLabel, TextView secondLabel,
                               CommonTopBarView topBar) {
        // This class passes 2 where the other abstract bindings here pass 0.
        super(component, root, 2);
        // Fields are assigned in parameter order, so callers must pass the texts, inputs, icons,
        // dividers, labels and top bar in exactly that sequence.
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.topBar = topBar;
    }

    public abstract void setPresenter(UpdatePasswordFragment.UpdatePasswordCallback obj);

}
