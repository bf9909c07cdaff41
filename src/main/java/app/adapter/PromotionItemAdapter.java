/*
 * Binds one promotion ArticleItem into a promotion_list_item row. The title view gets the start
 * date formatted by the language stored in SharedPrefsHelper. For "en" that is day, month label
 * and year, using labels from the BirthMonthBean list passed in; for "tw" and "zh" it is year,
 * month and day with Chinese unit characters. The method also loads the image, shows the region
 * after an "@" in mDateView, and sets an ArticleClickListener on the root that receives this
 * adapter and the article.
 */
package app.adapter;

import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.promotion.ArticleItem;

import java.util.List;

import ad.ItemDelegate;
import ad.ItemHolder;
import app.databinding.BaseArticleBinding;
import app.device.AppHelpersKt;
import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import promotion.PresenterHolder;

public final class PromotionItemAdapter extends ItemDelegate<ArticleItem> {
    /**
     * Month labels, matched by value against the month number without its leading zero, e.g. "3"
     * for a date whose month is 03.
     */
    public final List<BirthMonthBean> months;
    /**
     * Held for the click path; bind itself does not call it.
     */
    public final PresenterHolder listener;

    public PromotionItemAdapter(List list, PresenterHolder presenterHolder) {
        Intrinsics.checkNotNullParameter(list, "monthList");
        this.months = list;
        this.listener = presenterHolder;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.promotion_list_item;
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, Object obj, ItemHolder itemHolder) {
        PromotionItemAdapter curPro =this;
        ArticleItem article = (ArticleItem) obj;
        Intrinsics.checkNotNullParameter(article, "item");
        BaseArticleBinding baseViewDataBinding = (BaseArticleBinding) viewDataBinding;
        if (baseViewDataBinding == null) {
            return;
        }
        TextView textView = baseViewDataBinding.mTitleView;
        baseViewDataBinding.setArticle(article);
        // Without a start date, mTitleView is not set here, and the same holds for any language
        // other than the three handled.
        if (article.getStartDate() != null) {
            String language=SharedPrefsHelper.prefs.getString("language", "");
            if (language == null){
                language = "";
            }
            // The hash picks a case and equals confirms it, so only exactly "en", "tw" or "zh" set
            // the text; an empty stored language matches none of them.
            switch (language.hashCode()) {
                case 3241:
                    if (language.equals("en")) {
                        String startDate = article.getStartDate();
                        if (startDate != null){
                            // The date is parsed once and formatted three times into separate
                            // parts: a four-digit year, a two-digit month and a two-digit day.
                            long millis = AppHelpersKt.parseToMillis(startDate, "yyyy-MM-dd");
                            String l= AppHelpersKt.formatTimestamp(millis,"yyyy");
                            String monthStr= AppHelpersKt.formatTimestamp(millis,"MM");
                            String date = AppHelpersKt.formatTimestamp(millis,"dd");
                            String monthLabel = "";
                            // The whole list is scanned with no break, so if two beans share a
                            // value, the last one wins. With no match the label stays empty, and
                            // the text shows two spaces between day and year.
                            for (BirthMonthBean item:curPro.months) {
                                // parseInt drops the month's leading zero, so "03" is compared as
                                // "3". The value does not change between passes of the loop.
                                String month=String.valueOf(Integer.parseInt(monthStr));
                                if (Intrinsics.areEqual(month,item.getValue())) {
                                    monthLabel = item.getLabel();
                                }
                            }
                            textView.setText(date+" "+monthLabel+" "+l);
                        }
                    }
                    break;
                case 3715:
                    if (language.equals("tw")) {
                        String startDate2 = article.getStartDate();
                        if (startDate2 != null){
                            long millis2 = AppHelpersKt.parseToMillis(startDate2, "yyyy-MM-dd");
                            String l2 = AppHelpersKt.formatTimestamp(millis2,"yyyy");
                            String monthStr2 = AppHelpersKt.formatTimestamp(millis2,"MM");
                            String date2 = AppHelpersKt.formatTimestamp(millis2,"dd");
                            // The tw and zh branches build the same text and keep the zero-padded
                            // month and day; only en uses the month labels.
                            textView.setText(l2+"年"+monthStr2+"月"+date2+"日");
                        }
                    }
                    break;
                case 3886:
                    if (language.equals("zh")) {
                        String startDate3 = article.getStartDate();
                        if (startDate3 != null){
                            long millis3 = AppHelpersKt.parseToMillis(startDate3, "yyyy-MM-dd");
                            String l3 = AppHelpersKt.formatTimestamp(millis3,"yyyy");
                            String monthStr3 = AppHelpersKt.formatTimestamp(millis3,"MM");
                            String date3 = AppHelpersKt.formatTimestamp(millis3,"dd");
                            textView.setText(l3+"年"+monthStr3+"月"+date3+"日");
                        }
                    }
                    break;
            }
        }
        String imgUrl = article.getImgUrl();
        if (imgUrl != null) {
            ImageLoader.loadImage(itemHolder.itemView.getContext(), imgUrl, false, false, 9, baseViewDataBinding.mImageView);
        }
        String region = article.getRegion();
        // An empty or missing region means mDateView is not set here, so no "@" prefix appears.
        if (region != null && region.length() != 0) {
            baseViewDataBinding.mDateView.setText("@" + article.getRegion());
        }
        // A new listener is made on each bind and captures this article.
        baseViewDataBinding.mRoot.setOnClickListener(new ArticleClickListener(curPro, article));
    }
}
