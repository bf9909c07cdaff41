/*
 * Binds each string in the list to one image row. The row's image view gets a click listener that
 * opens the gallery for that string, and Glide loads the same string into it as the image source.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import base.HostActivity;
import app.alralor.detail.RequestDetailFragment.OwnerRef;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.melbelix.app.R;

import java.util.List;

public final class AppealImageAdapter extends BaseQuickAdapter {

    public final HostActivity context;
    public final OwnerRef listener;

    public AppealImageAdapter(HostActivity hostActivity, List list, OwnerRef ownerRef) {
        super(R.layout.item_request_appeal_image, list);
        this.context = hostActivity;
        this.listener = ownerRef;
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object item) {
        // Items are cast to String, so the list given to the constructor must hold strings; a null
        // item is loaded as an empty string.
        String imgFile = (String) item;
        String url = "";
        ImageView img = (ImageView) viewHolder.getViewOrNull(R.id.img);
        if (img != null) {
            img.setOnClickListener(new GalleryOpenClickListener( this, imgFile));
        }

        if (imgFile != null) {
            url = imgFile;
        }
        Glide.with((Context) context)
                .load(url)
                .into(img);
    }
}
