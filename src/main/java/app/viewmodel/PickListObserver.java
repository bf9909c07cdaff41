/*
 * One-shot observer for the pick-list request. On a non-null result it publishes the list to
 * pickListResult, then stores each option group in shared preferences as a comma-joined string,
 * along with the whole PickList object. It then passes the list to the callback. Success and
 * failure both hide loading and detach from pickListLiveData.
 */
package app.viewmodel;

import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.PickList;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.callback.PickListCallback;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import extensions.ObjectUtils;

public final class PickListObserver implements SimpleObserver<PickList> {

    public final PickListViewModel viewModel;
    public final PickListCallback callback;

    public PickListObserver(PickListViewModel viewModel, PickListCallback callback) {
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PickList data) {
        PickListViewModel pickListViewModel = this.viewModel;
        if (data != null) {
            pickListViewModel.pickListResult.setValue(data);
            // The title is saved only when ObjectUtils.isNotEmpty passes; otherwise any titleEn
            // value stored earlier stays as it was.
            if (ObjectUtils.isNotEmpty(data.getTitle())) {
                // joinToString with separator ", ", no prefix or postfix and limit -1 joins every
                // element, so ["Mr", "Ms"] becomes "Mr, Ms"; the "..." truncation text never
                // applies.
                SharedPrefsHelper.saveValue(CollectionsKt.joinToString(data.getTitle(), ", ", "", "", -1, "...", null), "titleEn");
            }
            SharedPrefsHelper.saveValue(CollectionsKt.joinToString(data.getGender(), ", ", "", "", -1, "...", null), "genderEn");
            SharedPrefsHelper.saveValue(CollectionsKt.joinToString(data.getAgeRange(), ", ", "", "", -1, "...", null), "ageRange");
            // The language options are a fixed list rather than part of the response, saved as
            // "English, 繁體中文, 简体中文".
            SharedPrefsHelper.saveValue(CollectionsKt.joinToString(ArraysKt.asList(new String[]{"English", "繁體中文", "简体中文"}), ", ", "", "", -1, "...", null), "languageEn");
            SharedPrefsHelper.saveValue(CollectionsKt.joinToString(data.getMaritalStatus(), ", ", "", "", -1, "...", null), "maritalEn");
            SharedPrefsHelper.saveValue(CollectionsKt.joinToString(data.getOccupation(), ", ", "", "", -1, "...", null), "occupation");

            SharedPrefsHelper.saveValue(data, "pickList");
            this.callback.invoke(data);
        }
        pickListViewModel.getUiHelper().hideLoading();
        pickListViewModel.pickListLiveData.removeObserver(this);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        PickListViewModel pickListViewModel = this.viewModel;
        pickListViewModel.getUiHelper().hideLoading();
        pickListViewModel.pickListLiveData.removeObserver(this);
    }

    @Override
    public void onChanged(Message<PickList> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
}
