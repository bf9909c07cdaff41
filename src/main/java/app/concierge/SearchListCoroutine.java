/*
 * Runs the style concierge search and redraws the result list from it, as a coroutine body with no
 * suspension points, so it completes in one pass. It reads the search text and the fragment's
 * first-load, curated and favourite flags. It filters either the pending items or the loaded
 * products through the product view model and stores the result in the fragment. It then picks the
 * header text, label visibility and empty-state flag to match. Finally it feeds the list to the
 * adapter, creating the adapter on the first run, and records the search unless told to keep the
 * query.
 */
package app.concierge;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding;
import app.home.ConciergeListAdapter;
import app.viewmodel.ShopViewModel3;
import com.melbelix.app.R;
import com.melbelix.baselib.bean.product.ProdectItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import analytics.Analytics2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

@DebugMetadata(c = "com.melbelix.app.fragment.styleconcierge.StyleConciergeListFragment$searchList$1", f = "StyleConciergeListFragment.kt", l = {}, m = "invokeSuspend")
public final class SearchListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StyleConciergeFragment fragment;
    // When true, the search is not reported through trackSearch at the end; when false, the
    // trimmed query is tracked.
    public final boolean keepQuery;

    public SearchListCoroutine(StyleConciergeFragment styleConciergeFragment, boolean keepQuery, Continuation<? super SearchListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = styleConciergeFragment;
        this.keepQuery = keepQuery;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same fragment and flag for each start; the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new SearchListCoroutine(this.fragment, this.keepQuery, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once; since the body never suspends, it
        // returns Unit unless it throws.
        return ((SearchListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        Analytics2.AnalyticsPage analyticsPage = StyleConciergeFragment.currentListType;
        StyleConciergeFragment styleConciergeFragment = this.fragment;
        ShopViewModel3 productViewModel = styleConciergeFragment.getProductViewModel();
        RefreshListBinding refreshListBinding = styleConciergeFragment.binding;
        Intrinsics.checkNotNull(refreshListBinding);
        // The raw, untrimmed text is passed to the filter; only the tracked query below is
        // trimmed.
        String query = refreshListBinding.searchInput.getText().toString();
        boolean firstLoad = styleConciergeFragment.firstLoad;
        boolean curated = styleConciergeFragment.curated;
        boolean favorite = styleConciergeFragment.favorite;
        ArrayList<ProdectItem> arrayList = styleConciergeFragment.products;
        ArrayList arrayList2 = styleConciergeFragment.pendingItems;
        // Pending items are the source whenever there are any; with 0 pending items, the products
        // list is filtered instead. The callback ignores whatever list it receives. The result is
        // copied into a new mutable list before it is stored.
        styleConciergeFragment.productList = (ArrayList) CollectionsKt.toMutableList(productViewModel.filterProducts(query, firstLoad, curated, favorite, arrayList2.size() == 0 ? arrayList : arrayList2, new EmptyListConsumer()));
        Collection collection = styleConciergeFragment.categorySelectList;
        boolean hasFilter = false;
        // Any non-empty category selection, or failing that any non-empty building selection,
        // counts as an active filter.
        if (collection != null && !collection.isEmpty()) {
            hasFilter = true;
        }
        if (!hasFilter) {
            Collection collection2 = styleConciergeFragment.buildingSelectList;
            if (collection2 != null && !collection2.isEmpty()) {
                hasFilter = true;
            }
        }
        // The header text is picked by the first flag that is set, in the order first load,
        // curated, favourite; with none set, the existing text is kept. Texts are upper-cased with
        // the root locale, so the result does not depend on device language.
        if (styleConciergeFragment.firstLoad) {
            RefreshListBinding refreshListBinding2 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding2);
            TextView textView = refreshListBinding2.headerLabel;
            String string = styleConciergeFragment.getHostActivity().getBaseContext().getString(R.string.style_concierge_no_results);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Locale locale = Locale.ROOT;
            textView.setText(string.toUpperCase(locale));
        } else if (styleConciergeFragment.curated) {
            RefreshListBinding refreshListBinding3 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding3);
            TextView textView2 = refreshListBinding3.headerLabel;
            String string2 = styleConciergeFragment.getHostActivity().getBaseContext().getString(R.string.style_concierge_no_curated);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Locale locale2 = Locale.ROOT;
            textView2.setText(string2.toUpperCase(locale2));
        } else if (styleConciergeFragment.favorite) {
            RefreshListBinding refreshListBinding4 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding4);
            TextView textView3 = refreshListBinding4.headerLabel;
            String string3 = styleConciergeFragment.getHostActivity().getBaseContext().getString(R.string.style_concierge_no_fav);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Locale locale3 = Locale.ROOT;
            textView3.setText(string3.toUpperCase(locale3));
        }
        Collection collection3 = styleConciergeFragment.productList;
        // With results, both labels are hidden and the empty flag mirrors curated, which is the
        // only case that can set it true.
        if (collection3 != null && !collection3.isEmpty()) {
            RefreshListBinding refreshListBinding5 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding5);
            refreshListBinding5.headerLabel.setVisibility(View.GONE);
            RefreshListBinding refreshListBinding6 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding6);
            refreshListBinding6.subHeaderLabel.setVisibility(View.GONE);
            styleConciergeFragment.getProductViewModel().showEmpty.setValue(Boolean.valueOf(styleConciergeFragment.curated));
        } else if (hasFilter || styleConciergeFragment.binding.searchInput.getText().length() > 0) {
            // Nothing found for the active filters or search text
            RefreshListBinding refreshListBinding7 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding7);
            refreshListBinding7.headerLabel.setVisibility(View.VISIBLE);
            RefreshListBinding refreshListBinding8 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding8);
            refreshListBinding8.subHeaderLabel.setVisibility(View.GONE);
            styleConciergeFragment.getProductViewModel().showEmpty.setValue(Boolean.FALSE);
        } else {
            RefreshListBinding refreshListBinding9 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding9);
            refreshListBinding9.headerLabel.setVisibility(View.GONE);
            RefreshListBinding refreshListBinding10 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding10);
            refreshListBinding10.subHeaderLabel.setVisibility(View.VISIBLE);
            styleConciergeFragment.getProductViewModel().showEmpty.setValue(Boolean.FALSE);
        }
        ArrayList list = styleConciergeFragment.productList;
        BaseQuickAdapter resultAdapter = styleConciergeFragment.resultLoader;
        // The adapter is built once, on the first search, with a favourite handler bound to this
        // fragment; later searches only swap its data and redraw the whole list.
        if (resultAdapter == null) {
            styleConciergeFragment.resultLoader = new ConciergeListAdapter(styleConciergeFragment.getHostActivity(), list, new FavoriteClickHandler(styleConciergeFragment));
            RefreshListBinding refreshListBinding11 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding11);
            refreshListBinding11.itemList.setAdapter(styleConciergeFragment.resultLoader);
        } else {
            resultAdapter.setNewData(list);
            RecyclerView.Adapter recyclerAdapter = styleConciergeFragment.resultLoader;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
        }
        // Tracking uses the trimmed text, so "  coat " is reported as "coat".
        if (!this.keepQuery) {
            RefreshListBinding refreshListBinding12 = styleConciergeFragment.binding;
            Intrinsics.checkNotNull(refreshListBinding12);
            styleConciergeFragment.trackSearch(StringsKt.trim(refreshListBinding12.searchInput.getText().toString()).toString());
        }
        return Unit.INSTANCE;
    }
}
