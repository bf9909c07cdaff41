/*
 * Opens a GalleryDialogFragment over the request detail screen when an image in AppealImageAdapter
 * is tapped. It looks up the tapped string in the data of the detail fragment's requestAdapter to
 * choose the starting page. It passes that same list to the gallery and shows the dialog in the
 * detail fragment's child fragment manager under "GALLERY_FRAGMENT".
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.databinding.TransactionDetailBinding;
import app.alralor.detail.RequestDetailFragment;
import java.util.List;
import kotlin.collections.EmptyList;
import app.account.ui.GalleryDialogFragment;

public final class GalleryOpenClickListener implements View.OnClickListener {
   public final AppealImageAdapter adapter;
   public final String item;

   public GalleryOpenClickListener(AppealImageAdapter adapter, String item) {
      super();
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View it) {
      RequestDetailFragment.OwnerRef scope = this.adapter.listener;
      // A null item is searched for as an empty string.
      String item = this.item == null ? "" : this.item;
      List dataList = null;
      Integer position = null;

      RequestDetailFragment fragment = scope.fragment;
      BaseQuickAdapter requestAdapter = fragment.requestAdapter;
      if (requestAdapter != null && (dataList = requestAdapter.getData()) != null) {
         // indexOf gives -1 when the string is not in the list, and that value is passed on
         // unchanged.
         position = dataList.indexOf(item);
      } else {
         position = null;
      }

      requestAdapter = fragment.requestAdapter;
      if (requestAdapter == null || (dataList = requestAdapter.getData()) == null) {
         // Without an adapter or data the gallery gets an empty list and position stays null, so
         // it opens at index 0.
         dataList = EmptyList.INSTANCE;
      }

      int index = position != null ? position.intValue() : 0;

      GalleryDialogFragment galleryFragment = new GalleryDialogFragment(index, dataList);
      FragmentManager fragmentManager = galleryFragment.getFragmentManager();
      if (fragmentManager != null) {
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         TransactionDetailBinding binding = fragment.binding;
         transaction.addSharedElement(binding.container, "transition_gallery");
         transaction.addToBackStack("DETAIL_ACTIVITY");
      }

      galleryFragment.show(fragment.getChildFragmentManager(), "GALLERY_FRAGMENT");
   }
}
