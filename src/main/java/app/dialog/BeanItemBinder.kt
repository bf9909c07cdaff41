/*
 * Binds one row of a selection list to a bean of any of several known types. invoke finds the
 * row's tv_msg text view and root layout, picks the first matching type in the when and shows that
 * bean's display string. It then installs a click listener that carries both the bean and the
 * DismissDialog listener, so a tap can report the choice back. The binder holds no state beyond
 * that listener, so one instance can bind many rows.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.BannerBirthdayClickListener
import app.home.ActionClickListener
import app.home.ReceiptClickListener
import app.home.ReceiptDeleteClickListener
import app.home.ShoppingMallOrCarParkClickListener
import app.home.TypedClickListener
import app.home.OccupationClickListener
import app.pointhistory.ClickHandler
import app.shop.filter.ShopClickListener
import com.melbelix.app.R
import com.melbelix.app.bean.MapInfo
import com.melbelix.baselib.bean.AgeRangeBean
import com.melbelix.baselib.bean.Area
import com.melbelix.baselib.bean.BirthMonthBean
import com.melbelix.baselib.bean.BirthdayBean
import com.melbelix.baselib.bean.CarPlatesBean
import com.melbelix.baselib.bean.City
import com.melbelix.baselib.bean.Country
import com.melbelix.baselib.bean.GenderBean
import com.melbelix.baselib.bean.LanguagePreference
import com.melbelix.baselib.bean.MaritalStatus
import com.melbelix.baselib.bean.Occupation
import com.melbelix.baselib.bean.PhoneCountryCode
import com.melbelix.baselib.bean.Province
import com.melbelix.baselib.bean.ShoppingMalls
import com.melbelix.baselib.bean.TitleBean
import com.melbelix.baselib.bean.parking.CarParkVancanciesListItem
import java.util.Locale

/**
 * Implementing Function2 lets this object be passed wherever a (View, Any) -> Unit callback is
 * expected.
 */
class BeanItemBinder(val listener: DismissDialog) : Function2<View, Any, Unit> {
    override fun invoke(p1: View, bean: Any) {
        // Both ids must exist in the row layout. If they don't, findViewById returns null and the
        // later text or click assignment fails.
        val text = p1.findViewById<TextView>(R.id.tv_msg)
        val root = p1.findViewById<ConstraintLayout>(R.id.root)
        // Same object as listener. The listener classes that take a leading number receive it
        // under this name, and the others receive listener directly.
        val data = listener
        // Branches are tried from top to bottom and there is no else. A bean of any other type
        // leaves the row's text and click listener as they were, which matters if the view is
        // reused.
        when (bean) {
            is String -> {
                text.text = bean.toString()
                root.setOnClickListener(StringOptionClickListener(listener, bean))
            }
            is TitleBean -> {
                text.text = bean.label
                root.setOnClickListener(TitleOptionClickListener(listener, bean))
            }
            is GenderBean -> {
                text.text = bean.label
                root.setOnClickListener(ShopClickListener(1, data, bean))
            }
            is AgeRangeBean -> {
                text.text = bean.label
                root.setOnClickListener(ClickHandler(2, data, bean))
            }
            is MaritalStatus -> {
                text.text = bean.label
                root.setOnClickListener(TypedClickListener(1, data, bean))
            }
            is Occupation -> {
                text.text = bean.label
                root.setOnClickListener(OccupationClickListener(1, data, bean))
            }
            is Country -> {
                text.text = bean.label
                root.setOnClickListener(CountryClickListener(listener, bean))
            }
            is City -> {
                text.text = bean.label
                root.setOnClickListener(CityClickListener(listener, bean))
            }
            is Area -> {
                text.text = bean.label
                root.setOnClickListener(AreaClickListener(listener, bean))
            }
            is Province -> {
                text.text = bean.label
                root.setOnClickListener(ProvinceClickListener(listener, bean))
            }
            is LanguagePreference -> {
                text.text = bean.label
                root.setOnClickListener(LanguageClickListener(listener, bean))
            }
            is BirthdayBean -> {
                text.text = bean.label
                root.setOnClickListener(BannerBirthdayClickListener(1, data, bean))
            }
            is BirthMonthBean -> {
                text.text = bean.label
                root.setOnClickListener(ActionClickListener(1, data, bean))
            }
            is PhoneCountryCode -> {
                text.text = bean.label
                root.setOnClickListener(ReceiptClickListener(1, data, bean))
            }
            is ShoppingMalls -> {
                text.text = bean.label
                root.setOnClickListener(ReceiptDeleteClickListener(1, data, bean))
            }
            is CarParkVancanciesListItem -> {
                // Car park items show their name, because they have no label.
                text.text = bean.carParkName
                root.setOnClickListener(ShoppingMallOrCarParkClickListener(1, data, bean))
            }
            is CarPlatesBean -> {
                // Locale.ROOT keeps the uppercasing independent of the device language, so a
                // lowercase "i" never turns into a dotted capital, for example.
                text.text = bean.displayCarPlate.uppercase(Locale.ROOT)
                root.setOnClickListener(OptionItemClickListener(0, data, bean))
            }
            is MapInfo -> {
                text.text = bean.mapName
                root.setOnClickListener(MapInfoClickListener(data, bean))
            }
        }

    }
}
