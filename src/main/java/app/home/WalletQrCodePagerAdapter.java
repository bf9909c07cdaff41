/*
 * Feeds a ViewPager with one page per QR code string. Each page shows the code rendered as a
 * bitmap together with its 1-based position and the total count. instantiateItem returns the
 * inflated page view as the page key, isViewFromObject matches pages by that view, and destroyItem
 * removes it from the container.
 */
package app.home;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.R;

import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import app.qrcode.QrCodeEncoder;

import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;

public final class WalletQrCodePagerAdapter extends PagerAdapter {

    public final ArrayList qrCodes;

    public final List<String> labels;

    /**
     * Used as the inflation context and as the source of display metrics for sizing the QR bitmap.
     */
    public final HostActivity hostActivity;


    public WalletQrCodePagerAdapter(ArrayList arrayList, List list, HostActivity hostActivity) {
        this.qrCodes = arrayList;
        this.labels = list;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // One page per QR string; the labels list does not affect the count.
        return this.qrCodes.size();
    }


    @Override
    @SuppressLint({"ResourceAsColor", "InflateParams"})
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        HostActivity context = this.hostActivity;
        // The page is inflated without a parent and attached on the next line, so the pager's
        // layout params apply when addView runs.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wallet_qr_code, null);
        viewPager.addView(inflate);
        View findViewById = inflate.findViewById(R.id.iv_walletQRCode);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.tv_position);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_total);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        TextView textView2 = (TextView) findViewById3;
        ArrayList arrayList = this.qrCodes;
        textView2.setText(String.valueOf(arrayList.size()));
        // Positions are zero-based in the pager, so page 0 reads 1 against a total of
        // qrCodes.size().
        textView.setText(String.valueOf(position + 1));
        String str = (String) arrayList.get(position);
        Intrinsics.checkNotNullParameter(context, "context");
        // QR code drawn at 200dp square
        imageView.setImageBitmap(QrCodeEncoder.encode(
                str,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0f, context.getResources().getDisplayMetrics())
        ));
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Works because the page view itself serves as the key object.
        return view.equals(obj);
    }
}
