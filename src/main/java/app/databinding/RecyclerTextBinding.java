/*
 * Abstract binding base for a RecyclerView with two text views. It holds a WalletViewModel2 and a
 * GiftResetAction handler for the generated subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WalletViewModel2;
import app.wallet.filter.WalletGiftFilterFragment2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public WalletViewModel2 viewModel;

    public WalletGiftFilterFragment2.GiftResetAction itemHandler;

    public RecyclerTextBinding(View _root, TextView firstText, TextView secondText,
                               RecyclerView recyclerView, DataBindingComponent _bindingComponent) {
        // The constructor takes the root first and the binding component last, so a subclass must
        // pass its arguments in that order. The 1 reserves one observable slot.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItemHandler(@Nullable WalletGiftFilterFragment2.GiftResetAction itemHandler);

}
