/*
 * Holds the title, search input and list views of a search dialog layout. inflate builds the view
 * tree without a parent, looks the three views up by id and passes them with the root to the
 * constructor. getRoot returns that root for the caller to show.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSearchBinding {

    public final TextView titleView;
    public final EditText inputView;
    public final RecyclerView listView;
    public final ConstraintLayout rootView;
    public ListSearchBinding(ConstraintLayout rootView, TextView titleView, EditText inputView, RecyclerView listView) {
        this.titleView = titleView;
        this.inputView = inputView;
        this.listView = listView;
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates dialog_select_merchant_location, the mall picker of SelectMerchantLocationDialog. */
    public static ListSearchBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the view is not attached, and the layout parameters set on its XML
        // root are not applied. The cast throws if the layout's root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(com.melbelix.app.R.layout.dialog_select_merchant_location, null, false);
        // findViewById returns null for any id the layout lacks, and that field would then be
        // null.
        return new ListSearchBinding(root, root.findViewById(com.melbelix.app.R.id.cancel_tv), root.findViewById(com.melbelix.app.R.id.et_search), root.findViewById(com.melbelix.app.R.id.rv_mall));
    }


}
