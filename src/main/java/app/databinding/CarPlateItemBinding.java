/*
 * Declares the abstract binding for an item layout with a constraint-layout root and one text
 * view, plus a public field for the bound CarPlatesBean; subclasses implement setCarPlate, the one
 * bound variable.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CarPlateItemBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView plateText;
    // variables
    public com.melbelix.baselib.bean.CarPlatesBean carPlate;

    public CarPlateItemBinding(DataBindingComponent bindingComponent,
                               android.view.View root,
                               androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                               android.widget.TextView plateText
    ) {
        // Passes zero as the observed-field count, so this binding reserves no slot for LiveData
        // or observable fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.plateText = plateText;
    }
    public abstract void setCarPlate(com.melbelix.baselib.bean.CarPlatesBean CarPlate);

}
