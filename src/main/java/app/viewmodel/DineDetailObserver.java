/*
 * Turns a dine detail response into display LiveData on DineDetailViewModel and then calls
 * DetailOnSuccess with the whole DineDetail. Each text field from getDineDetail() is run through
 * Html.fromHtml in legacy mode before being stored, and most null strings are replaced with an
 * empty string first. Success and failure both dismiss the view model's loading UI, and the
 * success callback fires only for a non-null result.
 */
package app.viewmodel;

import android.text.Html;

import androidx.lifecycle.MutableLiveData;

import com.melbelix.baselib.bean.DineDetail;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.concierge.DetailOnSuccess;
import extensions.ObjectUtils;

public final class DineDetailObserver implements SimpleObserver {
    public final DineDetailViewModel viewModel;
    public final DetailOnSuccess callback;

    public DineDetailObserver(DineDetailViewModel viewModel, DetailOnSuccess callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onChanged(Message message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFail(int i, String s) {
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public void onSuccess(Object p1) {
        DineDetail result = (DineDetail)p1;
        if (result != null) {
            MutableLiveData dineDetail = viewModel.dineDetail;
            MutableLiveData title = viewModel.title;
            // The raw bean is stored before the derived strings, so observers of dineDetail see it
            // first.
            dineDetail.setValue(result);
            String name = result.getDineDetail().getName();
            if (name == null)
                name = "";
            // Parsing and then toString strips markup and decodes entities, e.g. "Cafe &amp; Bar"
            // becomes "Cafe & Bar".
            title.setValue((Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY)).toString());
            // openingHour's text is what goes into the address LiveData, and in the next pair
            // location's text goes into phone.
            String openingHour = result.getDineDetail().getOpeningHour();
            viewModel.address.setValue(Html.fromHtml(openingHour == null ? "" : openingHour, Html.FROM_HTML_MODE_LEGACY).toString());
            String location = result.getDineDetail().getLocation();
            viewModel.phone.setValue(Html.fromHtml(location == null ? "" : location, Html.FROM_HTML_MODE_LEGACY).toString());
            // Contact and contact email are written only when non-empty, and each gets " >"
            // appended; concatenating with a String keeps only the Spanned's plain text, e.g.
            // "9876" becomes "9876 >". When they are empty, openHours and description keep their
            // previous values.
            if ((ObjectUtils.isNotNull(result.getDineDetail().getContact())) && result.getDineDetail().getContact().length() > 0)
                viewModel.openHours.setValue(Html.fromHtml(result.getDineDetail().getContact(), Html.FROM_HTML_MODE_LEGACY) + " >");
            if ((ObjectUtils.isNotNull(result.getDineDetail().getContactEmail())) && result.getDineDetail().getContactEmail().length() > 0)
                viewModel.description.setValue(Html.fromHtml(result.getDineDetail().getContactEmail(), Html.FROM_HTML_MODE_LEGACY) + " >");
            String description = result.getDineDetail().getDescription();
            // With a null description, imageUrl is set to null rather than an empty string;
            // otherwise it receives the description as plain text.
            if (description == null)
                viewModel.imageUrl.setValue(result.getDineDetail().getDescription());
            else {
                MutableLiveData imageUrl = viewModel.imageUrl;
                String descriptionText = result.getDineDetail().getDescription();
                if (descriptionText == null)
                    descriptionText = "";
                imageUrl.setValue(Html.fromHtml(descriptionText, Html.FROM_HTML_MODE_LEGACY).toString());
            }
            // Invoked only after every LiveData above has been updated.
            callback.invoke(result);
        }
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onChanged(Object o) {
        SimpleObserver.DefaultImpls.onChanged(this, (Message) o);
    }
}
