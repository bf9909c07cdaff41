/*
 * Updates the header of a wallet QR code dialog when its pager selects a page. The matching bean's
 * title and description fill the two text views, and the group's expiry list drives a use-by line.
 * Both lists on the host's group are read at the pager position, so each must have an entry for
 * every page.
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

public final class QrPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WalletQrCodeDialog host;
    public final AppCompatActivity context;

    public QrPageChangeListener(WalletQrCodeDialog host, AppCompatActivity context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * A null list or a null bean leaves the text views set to null rather than failing.
     */
    @Override
    public final void onPageSelected(int position) {
        WalletQrCodeGroupBean groupBean = host.groupBean;
        TextView title = host.binding.titleText;
        WallectQrCodeBean bean;
        List<WallectQrCodeBean> group = groupBean.getQrCodeBeans();
        title.setText((group == null || (bean = group.get(position)) == null) ? null : bean.getTitle());
        TextView name = host.binding.nameText;
        List<WallectQrCodeBean> group2 = groupBean.getQrCodeBeans();
        name.setText((group2 == null || (bean = group2.get(position)) == null) ? null : bean.getDescription());
        List<String> exDateList = groupBean.getExDay();
        String date = exDateList != null ? exDateList.get(position) : null;
        // An empty or absent date hides the use-by text and its divider, so the previous page's
        // date is not left showing.
        if (date != null && date.length() != 0) {
            host.binding.useByText.setVisibility(View.VISIBLE);
            host.binding.useByLine.setVisibility(View.VISIBLE);

            List<String> _group = groupBean.getExDay();
            if (_group == null || (date = _group.get(position)) == null) {
                date = "";
            }

            // The date is converted from year-month-day to day/month/year and fills the single
            // placeholder of the collect-by string.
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
