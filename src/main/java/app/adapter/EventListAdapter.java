/*
 * Binds event list rows. Each event's start date goes into the title in a format chosen by the
 * language stored in shared preferences, its thumbnail goes into the icon, its location is shown
 * with an @ prefix, and the row container gets a click listener carrying the event. The English
 * format looks up the month label in the caller-supplied monthList. The two Chinese variants build
 * the date from year, month and day digits joined with 年, 月 and 日.
 */
package app.adapter;

import android.widget.TextView;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.event.EventListItem;

import java.util.List;

import app.event.EventItemListener;

import app.databinding.EventItemBinding2;

import app.home.EventClickListener;

import app.device.AppHelpersKt;

import app.image.ImageLoader;
import androidx.databinding.ViewDataBinding;

public final class EventListAdapter extends ad.ItemDelegate<EventListItem> {

    /**
     * Month labels for the English title; each entry's value is compared with the month number
     * without its leading zero.
     */
    public final List<BirthMonthBean> monthList;
    public final EventItemListener listener;

    public EventListAdapter(List<BirthMonthBean> monthList, EventItemListener listener) {
        this.monthList = monthList;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.event_list_item;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, ad.ItemHolder holder) {
        EventItemBinding2 binding = (EventItemBinding2) viewBinding;
        EventListItem eventItem = (EventListItem)item;
        if(binding != null){

            TextView textTitle = binding.textTitle;

            binding.setEventItem(eventItem);

            String monthDisplay = "";

            // The language key defaults to an empty string, which matches no case, so the title
            // text is not written by this method.
            String language = SharedPrefsHelper.prefs.getString("language", "");
            if (language != null) {
                switch (language) {
                    case "en":
                        if(eventItem.getStartDate() != null) {
                            long timeInMills = AppHelpersKt.parseToMillis(eventItem.getStartDate(), "yyyy-MM-dd");
                            String birthday_Year = AppHelpersKt.formatTimestamp(timeInMills, "yyyy");
                            String birthday_Month = AppHelpersKt.formatTimestamp(timeInMills, "MM");
                            String birthday_date = AppHelpersKt.formatTimestamp(timeInMills, "dd");
                            // Loops over every month and keeps the last matching label. For
                            // example, an MM of 03 is parsed to 3 and compared with "3". If
                            // nothing matches, monthDisplay stays empty and the title has two
                            // spaces between day and year.
                            for (BirthMonthBean month : monthList) {
                                if (String.valueOf(Integer.parseInt(birthday_Month)).equals(month.getValue()))
                                    monthDisplay = month.getLabel();
                            }
                            textTitle.setText(birthday_date + " " + monthDisplay + " " + birthday_Year);
                        }
                        break;
                    // tw and zh produce the same year年month月day日 text with two-digit month and
                    // day.
                    case "tw":
                        if(eventItem.getStartDate() != null) {
                            long timeInMills = AppHelpersKt.parseToMillis(eventItem.getStartDate(), "yyyy-MM-dd");
                            textTitle.setText(AppHelpersKt.formatTimestamp(timeInMills, "yyyy") + "年" +
                                    AppHelpersKt.formatTimestamp(timeInMills, "MM")+ "月" +
                                    AppHelpersKt.formatTimestamp(timeInMills, "dd")+ "日");
                        }
                        break;
                    case "zh":
                        if(eventItem.getStartDate() != null) {
                            long timeInMills = AppHelpersKt.parseToMillis(eventItem.getStartDate(), "yyyy-MM-dd");
                            textTitle.setText(AppHelpersKt.formatTimestamp(timeInMills, "yyyy") + "年" +
                                    AppHelpersKt.formatTimestamp(timeInMills, "MM")+ "月" +
                                    AppHelpersKt.formatTimestamp(timeInMills, "dd")+ "日");
                        }
                        break;
                }
            }

            // A null thumbnail skips the image load entirely.
            if(eventItem.getThumbnail()!=null){
                ImageLoader.loadImage(holder.itemView.getContext(),eventItem.getThumbnail(),false,false, 9,
                        binding.iconView);
            }

            // The location line is written only for a non-empty location; otherwise textDate is
            // left untouched.
            if(eventItem.getLocation() != null && !eventItem.getLocation().isEmpty()) {
                TextView location = binding.textDate;
                location.setText("@" + eventItem.getLocation());
            }

            binding.container.setOnClickListener(new EventClickListener(
                    1, this, eventItem));
        }
    }
}
