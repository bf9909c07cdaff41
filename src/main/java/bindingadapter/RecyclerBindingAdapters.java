package bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Static setters the binding classes call to give a RecyclerView its adapter and its items.
 */
public final class RecyclerBindingAdapters {

    private RecyclerBindingAdapters() {
    }

    /** Sets the adapter unless the view already has it; a null adapter leaves the view as it is. */
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        if (adapter != null && recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bindAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    public static void bindHandler(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        setAdapter(recyclerView, adapter);
    }

    /** Hands the items to the view's MultiTypeAdapter (a null list empties it) and redraws it. */
    public static void setItems(RecyclerView recyclerView, List<?> items) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) adapter).setItems(items != null ? items : new ArrayList<>());
            adapter.notifyDataSetChanged();
        }
    }

    public static void bindItems(RecyclerView recyclerView, List<?> items) {
        setItems(recyclerView, items);
    }

    public static void bindList(RecyclerView recyclerView, List<?> items) {
        setItems(recyclerView, items);
    }
}
