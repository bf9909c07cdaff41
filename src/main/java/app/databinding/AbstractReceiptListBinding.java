package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ad.b_2;
import app.account.ui.ProfileCodeFragment;
import app.viewmodel.ProfileCodeViewModel4;
import q2.f_2;
import q2.j_2;

/**
 * The views are final. The view model, listener and itemHandler are mutable and are filled in
 * after construction.
 */
public abstract class AbstractReceiptListBinding extends j_2 {

    public final ImageView imageView;
    public ProfileCodeViewModel4 viewModel;
    public ProfileCodeFragment.ClickListener listener;
    public final RecyclerView recyclerView;
    public b_2 itemHandler;
    public final TextView textView;

    public AbstractReceiptListBinding(f_2 bc,
                                      View root,
                                      ImageView imageView,
                                      RecyclerView recyclerView,
                                      TextView textView) {
        // The base receives 1, as the server location binding does.
        super(bc, root, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
