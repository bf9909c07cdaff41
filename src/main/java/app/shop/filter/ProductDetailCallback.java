/*
 * Result callback whose kind picks the screen. Kind 0 stores the ProductDetailBean on the
 * StyleConciergeDetailFragment and copies its product details into the banner, labels, favourite
 * icon and contact text. It then installs the scroll listener and sends a product-detail page view
 * to analytics. Any other kind writes a String into a BookingFormFragment's footer. Optional
 * fields that are null leave their views unchanged; the favourite flag and productId must be
 * present or the callback throws.
 */
package app.shop.filter;

import android.text.Html;
import android.view.View;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.product.ProductDetailBean;

import java.util.HashMap;
import java.util.List;

import analytics.Analytics2;
import analytics.Analytics2.AnalyticsPage;
import analytics.Analytics2;
import app.databinding.BannerScrollBinding;
import app.databinding.HistoryBinding;
import app.parking.BookingFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.base.BaseFragment;
import extensions.ObjectUtils;
import kotlin.Pair;
import kotlin.collections.MapsKt;

// kind 0 binds a loaded product into the detail screen, any other kind sets the footer text
public final class ProductDetailCallback implements Function1<Object, Unit> {
    public final int kind;
    public final BaseFragment target;

    public ProductDetailCallback(BaseFragment baseFragment, int n) {
        this.kind = n;
        this.target = baseFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        int n = this.kind;
        BaseFragment baseFragment = this.target;
        switch (n) {
            case 0: {
                StyleConciergeDetailFragment fragment = (StyleConciergeDetailFragment) baseFragment;
                ProductDetailBean productDetailBean = (ProductDetailBean) object;
                Intrinsics.checkNotNullParameter(productDetailBean, "it");
                fragment.productDetail = productDetailBean;
                // getProductDetails() is dereferenced on every read, so a null product details
                // object throws NullPointerException at this first access.
                List<String> detailImages = productDetailBean.getProductDetails().getDetailImages();
                // Each optional field is applied only when non-null, so a missing value keeps
                // whatever the view showed before instead of clearing it.
                if (detailImages != null) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.banner.setBanners(fragment.requireHostActivity(), detailImages);
                }
                String brand = productDetailBean.getProductDetails().getBrand();
                String brandName = "";
                if (brand != null) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textView4.setText(brand);
                    BannerScrollBinding topBarBinding = fragment.binding;
                    Intrinsics.checkNotNull(topBarBinding);
                    CommonTopBarView topBar = topBarBinding.topBar;
                    // The brand also becomes the top bar title, not only the textView4 label.
                    topBar.setTitleText("", brand, false);
                }
                String pageTitle = productDetailBean.getProductDetails().getPageCommonDataPageTitle();
                if (pageTitle != null) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textView1.setText(pageTitle);
                    // shareTitle keeps the page title for later use; with no page title it keeps
                    // its earlier value.
                    fragment.shareTitle = pageTitle;
                }
                String price = productDetailBean.getProductDetails().getPrice();
                if (price != null) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textView5.setText(price);
                }
                String description = productDetailBean.getProductDetails().getDescription();
                if (description != null) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The description is rendered as HTML, not plain text.
                    binding.textView2.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
                }
                Boolean favourite = productDetailBean.getProductDetails().isFavourite();
                // isFavourite is a Boolean object, and a null value throws here, before the icon
                // or contact fields are set.
                Intrinsics.checkNotNull(favourite);
                // The assignment both stores the flag in isCollection and picks the branch: true
                // shows the filled yellow icon, false the black collection icon.
                if (fragment.isCollection = favourite) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.imageView.setImageResource(R.drawable.icon_coll_yellow_all);
                } else {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.imageView.setImageResource(R.drawable.icon_shop_conllection_black);
                }
                String phone = productDetailBean.getProductDetails().getShopContactPhone();
                // Null phone and email become "", so the length checks below never see null.
                fragment.phone = phone == null ? "" : phone;
                String email = productDetailBean.getProductDetails().getShopContactEmail();
                fragment.email = email == null ? "" : email;
                // The contact text is hidden (GONE) only when both phone and email are empty;
                // one of them is enough to show it (VISIBLE).
                if (fragment.phone.length() == 0 && fragment.email.length() == 0) {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textView3.setVisibility(View.GONE);
                } else {
                    BannerScrollBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.textView3.setVisibility(View.VISIBLE);
                }
                BannerScrollBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The listener receives the fragment, and its onScrollChange casts it back to
                // StyleConciergeDetailFragment to move the banner and top bar.
                binding.scrollView.setOnScrollChangeListener(new ProductDetailListener(fragment));
                // Member status is read from the stored user_info AccountBean and picks between
                // the member and the general product-detail page.
                AnalyticsPage analyticsPage = ObjectUtils.isMember(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))
                        ? AnalyticsPage.SHOP_MEMBER_PRODUCT_DETAIL : AnalyticsPage.SHOP_GENERAL_PRODUCT_DETAIL;
                HashMap map = MapsKt.hashMapOf(new Pair("s.goal", "product|detail"));
                String productId = fragment.productId;
                // productId must be set before the detail arrives; if it is null, the
                // uninitialized-property exception is thrown after the views are filled, and no
                // page view is sent.
                if (productId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                map.put("s.product_id", productId);
                String brandForProducts = productDetailBean.getProductDetails().getBrand();
                if (brandForProducts != null) {
                    brandName = brandForProducts;
                }
                String productId2 = fragment.productId;
                if (productId2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productId");
                    throw null;
                }
                // &&products is the brand and the product id joined by a semicolon; with no brand
                // it starts with the separator, e.g. brand null and id "P1" give ";P1".
                map.put("&&products", brandName + ";" + productId2);
                Analytics2.AnalyticsTracker.getClass();
                Analytics2.AnalyticsTracker.track(analyticsPage, map);
                return Unit.INSTANCE;
            }
            default: {
                BookingFormFragment fragment = (BookingFormFragment) baseFragment;
                String string2 = (String) object;
                Intrinsics.checkNotNullParameter(string2, "it");
                HistoryBinding binding = fragment.binding;
                // In the footer branch a null binding throws NullPointerException, and the string
                // is shown as plain text, not parsed as HTML.
                Intrinsics.checkNotNull(binding);
                binding.footerText.setText(string2);
                return Unit.INSTANCE;
            }
        }
    }
}
