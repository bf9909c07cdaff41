/*
 * Keeps the header of a wallet QR code dialog in step with its pager. Whenever a page is selected,
 * the category and title of the matching code bean, and its use-by date, are copied into the host
 * dialog's binding. The bean list and the date list on the host's group are both read at the pager
 * position, so each must have an entry for every page.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melbelix.app.R;
import com.melbelix.app.bean.WallectQrCodeBean;
import com.melbelix.app.bean.WalletQrCodeGroupBean;

import app.device.AppHelpersKt;

import java.util.List;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Arrays;

public final class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WalletQrCodeDialog2 host;
    public final AppCompatActivity context;

    public CategoryPageChangeListener(WalletQrCodeDialog2 host, AppCompatActivity context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Only page selection matters here, so the scroll callbacks are left empty. If the bean list
     * or the bean itself is null, the text views are set to null.
     */
    @Override
    public final void onPageSelected(int position) {
        WalletQrCodeGroupBean qrCodeGroup = host.qrCodeGroup;
        TextView title = host.binding.titleText;
        WallectQrCodeBean bean;
        List<WallectQrCodeBean> _group = qrCodeGroup.getQrCodeBeans();
        title.setText((_group == null || (bean = _group.get(position)) == null) ? null : bean.getCategory());
        TextView name = host.binding.nameText;
        List<WallectQrCodeBean> __group = qrCodeGroup.getQrCodeBeans();
        name.setText((__group == null || (bean = __group.get(position)) == null) ? null : bean.getTitle());
        List<String> exDateList = qrCodeGroup.getExDay();
        String date = exDateList != null ? exDateList.get(position) : null;
        // A missing or empty date hides both the use-by text and its divider line, so the previous
        // page's date is not left on screen.
        if (date != null && date.length() != 0) {
            host.binding.useByText.setVisibility(View.VISIBLE);
            host.binding.useByLine.setVisibility(View.VISIBLE);

            List<String> group = qrCodeGroup.getExDay();
            if (group == null || (date = group.get(position)) == null) {
                date = "";
            }

            // The stored date is parsed with a year-month-day pattern and rewritten as
            // day/month/year before it goes into the localized collect-by string.
            date = AppHelpersKt.formatTimestamp(AppHelpersKt.parseToMillis(date, "yyyy-MM-dd"), "dd/MM/yyyy");
            TextView useByText = this.host.binding.useByText;
            String collectByFormat = context.getString(R.string.mywallet_gifts_collectby);
            useByText.setText(String.format(collectByFormat, Arrays.copyOf(new Object[]{date}, 1)));
        } else {
            host.binding.useByText.setVisibility(View.GONE);
            host.binding.useByLine.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
