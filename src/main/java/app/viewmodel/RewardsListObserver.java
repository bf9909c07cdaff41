/*
 * Turns a reward-catalog reply into the ordered list the screen shows. Each item is first flagged
 * special when its English title starts with "[". The list is then sorted by
 * RewardsPointsComparator2, sorted again by TitleComparator, and split into three groups by the
 * title's first character. The groups are joined as "[" titles, then letter titles, then the rest,
 * published through the view model's list and passed to onRewardsLoaded. The loading UI is closed
 * on every path, including a null bean and a failure.
 */
package app.viewmodel;

import app.cache.RvViewModel;
import com.melbelix.baselib.bean.reward.RewardCatalogsBean;
import com.melbelix.baselib.bean.reward.RewardsItemBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import extensions.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RewardsListObserver implements SimpleObserver<RewardCatalogsBean> {
    public final RewardViewModel2 viewModel;
    public final Function1<List<RewardsItemBean>, Unit> onRewardsLoaded;

    public RewardsListObserver(RewardViewModel2 viewModel, Function1<? super List<RewardsItemBean>, Unit> onRewardsLoaded) {
        this.viewModel = viewModel;
        this.onRewardsLoaded = (Function1<List<RewardsItemBean>, Unit>) onRewardsLoaded;
    }

    @Override
    public void onChanged(Message<RewardCatalogsBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override
    public final void onSuccess(RewardCatalogsBean bean) {
        RvViewModel viewModel = this.viewModel;

        if (bean != null) {
            if (ObjectUtils.isNotNull(bean.getResult())) {
                for (RewardsItemBean item : bean.getResult()) {

                    // 英文獎勵標題以中括號[開頭的item標記為special
                    String title = item.getEnglishTitle();
                    // A null title counts as not special; for example, "[New] Mug" gets 1 and "New
                    // Mug" gets 0.
                    boolean startsWith = title != null && StringsKt.startsWith(title, "[", false);
                    if (startsWith) {
                        item.setSpecial(1);
                    } else {
                        item.setSpecial(0);
                    }
                }

                // title starts with a letter
                Pattern alphabetPat = Pattern.compile("^[A-Za-z]");
                Intrinsics.checkNotNullExpressionValue(alphabetPat, "compile(...)");

                // title starts with [
                Pattern specialPat = Pattern.compile("^[\\[]");
                Intrinsics.checkNotNullExpressionValue(specialPat, "compile(...)");

                // title starts with a letter or [ (used negated below)
                Pattern nonAlphaPat = Pattern.compile("^[A-Za-z\\[]");
                Intrinsics.checkNotNullExpressionValue(nonAlphaPat, "compile(...)");

                // 排序
                List<RewardsItemBean> temp = bean.getResult();
                RewardsPointsComparator2 rewardsPComparator = new RewardsPointsComparator2<RewardsItemBean>();
                // sortedWith returns new lists and leaves bean.getResult() in its original order.
                // Because the sort is stable, the title sort keeps the first comparator's order
                // among items whose lowercase titles are equal.
                List<RewardsItemBean> sortedPointsList = CollectionsKt.sortedWith(temp, rewardsPComparator);
                List<RewardsItemBean> sortedTitleList = CollectionsKt.sortedWith(sortedPointsList, new TitleComparator());

                // List 分類
                List<RewardsItemBean> alphaTitles = new ArrayList<>();
                List<RewardsItemBean> specialTitles = new ArrayList<>();
                List<RewardsItemBean> nonAlphaTitles = new ArrayList<>();

                for (Object element : ((Iterable) sortedTitleList)) {
                    // String.valueOf turns a null title into the text "null", which starts with a
                    // letter, so such an item lands in the letter group.
                    Matcher m = alphabetPat.matcher(String.valueOf(((RewardsItemBean) element).getEnglishTitle()));
                    if (m.find()) alphaTitles.add((RewardsItemBean) element);
                }

                for (Object element : ((Iterable) sortedTitleList)) {
                    Matcher m = specialPat.matcher(String.valueOf(((RewardsItemBean) element).getEnglishTitle()));
                    if (m.find()) specialTitles.add((RewardsItemBean) element);
                }

                // items starting with [ come first
                List<RewardsItemBean> sortedList = CollectionsKt.toMutableList(specialTitles);

                for (Object element : ((Iterable) sortedTitleList)) {
                    Matcher m = nonAlphaPat.matcher(String.valueOf(((RewardsItemBean) element).getEnglishTitle()));
                    // Titles starting with neither a letter nor "[" go to nonAlphaTitles,
                    // so every item ends up in exactly one group.
                    if (!m.find()) nonAlphaTitles.add((RewardsItemBean) element);
                }

                // order: [ -> A-Z -> others
                sortedList.addAll(alphaTitles);
                sortedList.addAll(nonAlphaTitles);

                // For example, titles "banana", "[Gift]", "#1 Deal" and "Apple" end up as
                // "[Gift]", "Apple", "banana", "#1 Deal", because the lowercase title sort puts
                // "Apple" before "banana".
                viewModel.getList().setValue(sortedList);
                this.onRewardsLoaded.invoke(sortedList);
            } else {
                // A reply without a result list still publishes an empty list and calls back with
                // a separate empty list, so observers and the callback see an empty list rather
                // than the previous one.
                viewModel.getList().setValue(new java.util.ArrayList());
                this.onRewardsLoaded.invoke(new java.util.ArrayList());
            }
        }

        // 關掉 loading
        viewModel.getUiHelper().dismiss();
    }

    @Override
    public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }

    @Override
    public final void onFail(int code, String msg) {
        // A failure only closes the loading UI; the list keeps its previous value and
        // onRewardsLoaded is not called.
        this.viewModel.getUiHelper().dismiss();
    }
}
