/*
 * Callback that receives a response object and fills one of two screens, chosen by kind. Kind 0
 * casts the owner to TncFragment and the object to TucBean, then shows the terms either as HTML
 * content or from the fragment's URL. Any other kind casts to ConciergeFilterFragment and
 * ProductCategoriesBean and builds the filter list: categories and buildings are copied with a
 * selected flag, wrapped in one config entry and bound to a new adapter. A mismatched owner or
 * object throws ClassCastException.
 */
package tnc;

import app.concierge.ConciergeFilterFragment;
import app.concierge.ConciergeFilterFragment.ConciergeFilterHolder;

import app.databinding.ThreeTextListBinding;
import app.databinding.TopBarWebBinding2;

import app.device.AppHelpersKt;

import base.HostActivity;

import com.melbelix.app.adapter.ProductFilterAnimationAdapter;
import com.melbelix.app.bean.ProductFilterListConfig;
import com.melbelix.baselib.bean.TucBean;
import com.melbelix.baselib.bean.product.ProduceBuilding;
import com.melbelix.baselib.bean.product.ProduceCategory;
import com.melbelix.baselib.bean.product.ProductCategoriesBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.base.BaseFragment;

import extensions.ObjectUtils;

public final class ResponseHandler implements Function1<Object, Unit> {
	public final int kind;
	public final BaseFragment owner;

	public ResponseHandler(BaseFragment owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Unit invoke(Object object) {
		int i = this.kind;
		BaseFragment owner = this.owner;
		if(i != 0) {
			ConciergeFilterFragment cleanResultFragment = (ConciergeFilterFragment) owner;
			ArrayList shopTagList = cleanResultFragment.shopTagList;
			ArrayList priceList = cleanResultFragment.sortOptionList;
			ProductCategoriesBean categoriesBean = (ProductCategoriesBean) object;
			int cleanMenu = ConciergeFilterFragment.initialIndex;
			Intrinsics.checkNotNullParameter(categoriesBean, "it");
			// A category is marked selected when any saved selection equals its value after spaces
			// are removed and both are lowercased, so "Food Court" matches "foodcourt"; the inner
			// loop keeps going after a match.
			for(ProduceCategory next : categoriesBean.getFilter().getCategory()) {
				boolean cateLowerCase = false;
				for(String selected : cleanResultFragment.categorySelectList) {
					String cleanTitleLowerCase = StringsKt.replace(selected, " ", "", false).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(cleanTitleLowerCase, "toLowerCase(...)");
					String categoryValue = StringsKt.replace(next.getValue(), " ", "", false).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(categoryValue, "toLowerCase(...)");
					if(cleanTitleLowerCase.equals(categoryValue)) {
						cateLowerCase = true;
					}
				}
				String categoryLabel = next.getLabel();
				String categoryValue = next.getValue();
				// Categories are appended to the fragment's sortOptionList and buildings below to
				// shopTagList; neither list is cleared first, so a second call adds a second copy
				// of every entry.
				priceList.add(new ProduceCategory(categoryLabel, categoryValue, cateLowerCase));
			}

			for(ProduceBuilding building : categoriesBean.getFilter().getBuilding()) {
				boolean buildingSelected = false;
				for(String selected : cleanResultFragment.buildingSelectList) {
					String cleanTitleLowerCase = StringsKt.replace(selected, " ", "", false).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(cleanTitleLowerCase, "toLowerCase(...)");
					String buildingValue = StringsKt.replace(building.getValue(), " ", "", false).toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(buildingValue, "toLowerCase(...)");
					if(cleanTitleLowerCase.equals(buildingValue)) {
						buildingSelected = true;
					}
				}

				String buildingLabel = building.getLabel();
				String buildingValue = building.getValue();
				shopTagList.add(new ProduceBuilding(buildingLabel, buildingValue, buildingSelected));
			}

			// One config entry of type 0 bundles both built lists with the current selections and
			// is appended to priceRangeList, which becomes the adapter's data.
			Integer initialType = 0;
			ArrayList configList = cleanResultFragment.priceRangeList;
			List<String> categorySelectList = cleanResultFragment.categorySelectList;
			List<String> buildingSelectList = cleanResultFragment.buildingSelectList;
			configList.add(new ProductFilterListConfig(initialType, priceList, shopTagList, categorySelectList, buildingSelectList));
			HostActivity hostActivity = cleanResultFragment.getHostActivity();
			ConciergeFilterHolder filterHolder = new ConciergeFilterHolder(cleanResultFragment);
			// The new adapter is stored on the fragment before the recycler view reads it back
			// from there; the binding must still be set, or checkNotNull throws.
			ProductFilterAnimationAdapter filterAdapter = cleanResultFragment.filterAdapter = new ProductFilterAnimationAdapter(hostActivity, filterHolder);
			Intrinsics.checkNotNullParameter(configList, "data");
			filterAdapter.data = configList;
			ThreeTextListBinding filterBinding = cleanResultFragment.binding;
			Intrinsics.checkNotNull(filterBinding);
			filterBinding.recyclerView.setAdapter(cleanResultFragment.filterAdapter);
			return Unit.INSTANCE;
		}

		TncFragment fragment = (TncFragment) owner;
		TucBean bean = (TucBean) object;
		int defaultType = TncFragment.DEFAULT_TYPE;
		Intrinsics.checkNotNullParameter(bean, "it");
		// An empty webUrl means the content comes from the response: the title is replaced only
		// when present, and the body is wrapped by buildHtmlBody, with null shown as an empty
		// page.
		if(fragment.webUrl.length() == 0) {
			boolean hasTitle = ObjectUtils.isNotEmpty(bean.getTncTitle());
			if(hasTitle) {
				String title = bean.getTncTitle();
				TopBarWebBinding2 titleBinding = fragment.binding;
				Intrinsics.checkNotNull(titleBinding);
				titleBinding.titleView.setText(title);
			}

			String html = AppHelpersKt.buildHtmlBody(bean.getTncContent());
			if(html == null) {
				html = "";
			}

			TopBarWebBinding2 webBinding = fragment.binding;
			Intrinsics.checkNotNull(webBinding);
			// The HTML is loaded from the string against an about:blank base rather than fetched
			// from the network.
			webBinding.webView.loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
		}
		else {
			fragment.loadUrl(fragment.webUrl);
		}

		return Unit.INSTANCE;
	}
}
