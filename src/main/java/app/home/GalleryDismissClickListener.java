/*
 * Closes the product gallery when an image page is tapped, by dismissing the outer object of the
 * pager adapter's gallery listener.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ui.ProductGalleryListener;

public final class GalleryDismissClickListener implements View.OnClickListener {

    public final ProductGalleryPagerAdapter adapter;

    public GalleryDismissClickListener(ProductGalleryPagerAdapter productGalleryPagerAdapter, int position) {
        this.adapter = productGalleryPagerAdapter;
    }

    @Override
    public void onClick(View view) {
        ProductGalleryListener productGalleryListener = adapter.listener;
        // The adapter's listener must be set before any page is clicked; otherwise this throws
        // instead of dismissing.
        if (productGalleryListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iProductGalleryListener");
            throw null;
        }
        productGalleryListener.outer.dismiss();
    }
}
