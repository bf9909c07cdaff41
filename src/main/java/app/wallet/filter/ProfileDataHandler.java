/*
 * Callback for one of three fragments, chosen by kind and applied to the value it receives. Kind 0
 * passes an account status string to SessionHelper for the BespokeDollarsFragment. Kind 1 fills
 * the PersonalInfoFragment form and view model from an AccountBean. Any other kind treats the
 * owner as a CarParkingFragment and refreshes its list. The owner is cast to the type its kind
 * implies, so a mismatch throws ClassCastException, and in kind 1 a missing title or country pick
 * list returns early and skips every later step.
 */
package app.wallet.filter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ui.PersonalInfoFragment;
import app.base.BaseFragment;
import app.databinding.FormBinding;
import app.databinding.ListScreenBinding;
import app.device.SessionHelper;
import app.parking.CarParkingFragment;
import extensions.ObjectUtils;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.AccountBean;
import com.melbelix.baselib.bean.AgeRangeBean;
import com.melbelix.baselib.bean.BirthMonthBean;
import com.melbelix.baselib.bean.Country;
import com.melbelix.baselib.bean.TitleBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ProfileDataHandler implements Function1<Object, Unit> {
    /**
     * Holds 0, 1 or any other value. Case 1 is reached for kind 1 even though default is written
     * above it, because switch matching does not depend on the order of the labels.
     */
    public final int kind;
    public final BaseFragment owner;

    /**
     * Arguments arrive as (fragment, kind), in that order, and are stored in reverse.
     */
    public ProfileDataHandler(BaseFragment fragment, int typeIndex) {
        this.kind = typeIndex;
        this.owner = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        int typeIndex = this.kind;
        BaseFragment fragment = this.owner;
        switch (typeIndex) {
            case 0:
                BespokeDollarsFragment bespokeFragment = (BespokeDollarsFragment) fragment;
                String accountStatus = (String) value;
                BespokeDollarsFragment.Companion companion = BespokeDollarsFragment.Companion;
                // Throws if the status string is null, before SessionHelper sees it.
                Intrinsics.checkNotNullParameter(accountStatus, "it");
                SessionHelper.handleAccountStatus(bespokeFragment.hostContext(), accountStatus);
                return Unit.INSTANCE;

            default:
                CarParkingFragment parkingFragment = (CarParkingFragment) fragment;
                List items = (List) value;
                int result = CarParkingFragment.INITIAL_TAB;
                // The list itself is only null-checked and is not stored. When an adapter is
                // present, it is asked to rebind from its own data source.
                Intrinsics.checkNotNullParameter(items, "it");
                ListScreenBinding binding = parkingFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The binding must still exist or checkNotNull throws. finishRefresh on srlBanner
                // runs before the adapter notification.
                binding.srlBanner.finishRefresh();
                RecyclerView.Adapter ticketFetcher = parkingFragment.ticketFetcher;
                if (ticketFetcher != null) {
                    ticketFetcher.notifyDataSetChanged();
                }
                return Unit.INSTANCE;

            case 1:
                PersonalInfoFragment infoFragment = (PersonalInfoFragment) fragment;
                AccountBean accountBean = (AccountBean) value;
                int constant = PersonalInfoFragment.RESULT_NONE;
                String monthLabel = "";
                Intrinsics.checkNotNullParameter(accountBean, "it");
                // The whole AccountBean is kept on the fragment before any widget is touched.
                // getProfile() must be non-null from here on, because every step dereferences it.
                infoFragment.info = accountBean;
                accountBean.getProfile().getChinaPIPLConsent();
                infoFragment.phoneCountry = accountBean.getProfile().getPhoneCountry();
                // Example: a phone country of "61" is stored as is on the fragment and appears in
                // the view model's address as "+61".
                infoFragment.getViewModel().address.setValue("+" + accountBean.getProfile().getPhoneCountry());
                infoFragment.ageRange = accountBean.getProfile().getAgeRange();
                infoFragment.language = accountBean.getProfile().getLang();
                // Both first and last name must be non-null and non-empty for the read-only
                // full-name view. Otherwise the two editable name fields, their label and dividers
                // are shown and enabled, and fullNameText is hidden.
                boolean isEmptyOrNull = Intrinsics.areEqual(accountBean.getProfile().getFirstName(), "") || accountBean.getProfile().getFirstName() == null;
                if (!isEmptyOrNull && !Intrinsics.areEqual(accountBean.getProfile().getLastName(), "") && accountBean.getProfile().getLastName() != null) {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    // Example: "Ann" and "Lee" become "Ann Lee".
                    fb.fullNameText.setText(accountBean.getProfile().getFirstName() + " " + accountBean.getProfile().getLastName());
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.etFirstName.setEnabled(false);
                    FormBinding fb3 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb3);
                    fb3.etLastName.setEnabled(false);
                    FormBinding fb4 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb4);
                    fb4.nameLabel.setVisibility(View.GONE);
                    FormBinding fb5 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb5);
                    fb5.etFirstName.setVisibility(View.GONE);
                    FormBinding fb6 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb6);
                    fb6.firstNameDivider.setVisibility(View.GONE);
                    FormBinding fb7 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb7);
                    fb7.etLastName.setVisibility(View.GONE);
                    FormBinding fb8 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb8);
                    fb8.lastNameDivider.setVisibility(View.GONE);
                    FormBinding fb9 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb9);
                    fb9.fullNameText.setVisibility(View.VISIBLE);
                } else {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    fb.etFirstName.setEnabled(true);
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.etLastName.setEnabled(true);
                    FormBinding fb3 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb3);
                    fb3.nameLabel.setVisibility(View.VISIBLE);
                    FormBinding fb4 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb4);
                    fb4.etFirstName.setVisibility(View.VISIBLE);
                    FormBinding fb5 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb5);
                    fb5.firstNameDivider.setVisibility(View.VISIBLE);
                    FormBinding fb6 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb6);
                    fb6.etLastName.setVisibility(View.VISIBLE);
                    FormBinding fb7 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb7);
                    fb7.lastNameDivider.setVisibility(View.VISIBLE);
                    FormBinding fb8 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb8);
                    fb8.fullNameText.setVisibility(View.GONE);
                }

                // The Chinese-name row is shown only when firstNameZh is non-empty. Its text is
                // lastNameZh, or nothing if that is null, followed by firstNameZh with no
                // separator. Otherwise the row's visibility is left as it was.
                if (!Intrinsics.areEqual(accountBean.getProfile().getFirstNameZh(), "") && accountBean.getProfile().getFirstNameZh() != null) {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    fb.chineseNameLabel.setVisibility(View.VISIBLE);
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.chineseNameDivider.setVisibility(View.VISIBLE);
                    FormBinding fb3 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb3);
                    fb3.etChineseName.setVisibility(View.VISIBLE);
                    FormBinding fb4 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb4);
                    String lastNameZh = accountBean.getProfile().getLastNameZh();
                    String firstNameZh = accountBean.getProfile().getFirstNameZh();
                    fb4.etChineseName.setText((lastNameZh == null ? "" : lastNameZh) + firstNameZh);
                }

                // Each case confirms with equals after the hash matches, since different strings
                // can share a hash code. getLang() must be non-null here, because this is outside
                // any try. A language other than the three listed leaves languageLabel unchanged.
                switch(accountBean.getProfile().getLang().hashCode()){
                    case -372468771:
                        if(accountBean.getProfile().getLang().equals("zh-Hans")){
                            infoFragment.getViewModel().languageLabel.setValue("简体中文");
                        }
                        break;

                    case -372468770:
                        if(accountBean.getProfile().getLang().equals("zh-Hant")){
                            infoFragment.getViewModel().languageLabel.setValue("繁體中文");
                        }
                        break;

                    case 3241:
                        if(accountBean.getProfile().getLang().equals("en")){
                            infoFragment.getViewModel().languageLabel.setValue("English");
                        }
                        break;
                }


                // Example: with a profile age range "A" and a pick-list entry of value "A", that
                // entry's label is shown. With no pick list, the text is blank. With a pick list
                // but no entry for "A", get(0) on the empty filtered list throws, and the catch
                // clears the text and shows the arrow and divider.
                try {
                    String ageRangeValue = accountBean.getProfile().getAgeRange();
                    if (!(ageRangeValue == null || ageRangeValue.length() == 0)) {
                        List pickListAgeRange = infoFragment.pickList != null ? infoFragment.pickList.getAgeRange() : null;
                        List ageRangeList = null;

                        if (pickListAgeRange != null) {
                            ageRangeList = new ArrayList();
                            for (Object element : pickListAgeRange) {
                                if (Intrinsics.areEqual(((AgeRangeBean) element).getValue(), accountBean.getProfile().getAgeRange())) {
                                    ageRangeList.add(element);
                                }
                            }
                        }

                        FormBinding fb = infoFragment.binding;
                        Intrinsics.checkNotNull(fb);
                        AgeRangeBean ageRangeBean = ageRangeList != null ? (AgeRangeBean) ageRangeList.get(0) : null;
                        fb.tvAgeRange.setText(ageRangeBean != null ? String.valueOf(ageRangeBean.getLabel()) : "");
                    }
                } catch (Exception exception) {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    fb.tvAgeRange.setText("");
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.ageRangeArrow.setVisibility(View.VISIBLE);
                    FormBinding fb3 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb3);
                    fb3.ageRangeDivider.setVisibility(View.VISIBLE);
                }

                try {
                    String birthMonthText = accountBean.getProfile().getBirthMonth();
                    if (!(birthMonthText == null || birthMonthText.length() == 0)) {
                        // A month outside 1 to 12, like an empty month, leads to the registration
                        // layout. A non-numeric month or day throws NumberFormatException, which
                        // the catch below only prints, leaving the birthday widgets untouched.
                        int birthMonth = Integer.parseInt(accountBean.getProfile().getBirthMonth());
                        if (birthMonth >= 1 && birthMonth < 13) {
                            int day = Integer.parseInt(accountBean.getProfile().getBirthDay());
                            // Single-digit days get a leading zero: birthDay "7" becomes "07",
                            // while "12" stays as is.
                            String formattedDay = day < 10 ? "0" + accountBean.getProfile().getBirthDay() : accountBean.getProfile().getBirthDay();

                            List birthMonthList = infoFragment.pickList != null ? infoFragment.pickList.getBirthMonth() : null;
                            // Throws when there is no birth-month pick list; the catch prints the
                            // error and the birthday row is not filled.
                            Intrinsics.checkNotNull(birthMonthList);

                            // The loop does not stop at a match, so the last entry whose value
                            // equals the profile month supplies monthLabel. With no match,
                            // monthLabel stays empty.
                            for (BirthMonthBean item : (Iterable<BirthMonthBean>) birthMonthList) {
                                if (Intrinsics.areEqual(accountBean.getProfile().getBirthMonth(), item.getValue())) {
                                    monthLabel = item.getLabel();
                                }
                            }

                            FormBinding fb = infoFragment.binding;
                            Intrinsics.checkNotNull(fb);
                            fb.birthdayTitle.setText(R.string.personal_information_birthday_title);
                            FormBinding fb2 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb2);
                            fb2.birthdayGroup.setVisibility(View.VISIBLE);
                            FormBinding fb3 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb3);
                            fb3.tvBirthday.setEnabled(false);
                            FormBinding fb4 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb4);
                            fb4.birthdayArrow.setVisibility(View.GONE);
                            FormBinding fb5 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb5);
                            fb5.birthdayDivider.setVisibility(View.GONE);
                            FormBinding fb6 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb6);
                            fb6.birthdayDivider.setVisibility(View.GONE);
                            FormBinding fb7 = infoFragment.binding;
                            Intrinsics.checkNotNull(fb7);
                            // Example: day "7" and a month whose pick-list label is "Mar" show
                            // "07-Mar".
                            fb7.tvBirthday.setText(formattedDay + "-" + monthLabel);

                            // The parsed month and day are kept on the fragment only after the row
                            // has been filled.
                            infoFragment.birthMonth = Integer.parseInt(accountBean.getProfile().getBirthMonth());
                            infoFragment.birthDay = Integer.parseInt(accountBean.getProfile().getBirthDay());
                        } else {
                            // Reached for a parsed month such as 0 or 13.
                            infoFragment.showRegistrationLayout();
                        }
                    } else {
                        infoFragment.showRegistrationLayout();
                    }
                } catch (Exception exception) {
                    System.out.println(exception);
                }

                // A non-empty email always makes the email row visible, with the icon and status
                // text chosen by isValidEmail. An empty or null email hides the row.
                String emailString = accountBean.getProfile().getEmail();
                if (!(emailString == null || emailString.length() == 0)) {
                    if (ObjectUtils.isValidEmail(accountBean.getProfile().getEmail())) {
                        infoFragment.getViewModel().emailVisible.setValue(true);
                        FormBinding fb = infoFragment.binding;
                        Intrinsics.checkNotNull(fb);
                        fb.emailStatusIcon.setImageResource(R.drawable.icon_email_verified_new);

                        infoFragment.getViewModel().emailStatus.setValue(infoFragment.getString(R.string.personal_information_email_verified));
                    } else {
                        infoFragment.getViewModel().emailVisible.setValue(true);
                        FormBinding fb2 = infoFragment.binding;
                        Intrinsics.checkNotNull(fb2);
                        fb2.emailStatusIcon.setImageResource(R.drawable.icon_email_unverified);
                        infoFragment.getViewModel().emailStatus.setValue(infoFragment.getString(R.string.personal_information_email_not_verified));
                    }
                } else {
                    infoFragment.getViewModel().emailVisible.setValue(false);
                }

                // The raw title value is stored even when the pick list below is missing.
                infoFragment.title = accountBean.getProfile().getTitle();

                List titleList = infoFragment.pickList != null ? infoFragment.pickList.getTitle() : null;
                if (titleList == null) {
                    // Returning here skips the title label, country and credit-card steps.
                    return Unit.INSTANCE;
                }

                Iterator titleIterator = titleList.iterator();
                while (titleIterator.hasNext()) {
                    TitleBean titleBean = (TitleBean) titleIterator.next();
                    // The label of the last title whose value matches is written to the view
                    // model's postcode value.
                    if (Intrinsics.areEqual(titleBean.getValue(), accountBean.getProfile().getTitle())) {
                        infoFragment.getViewModel().postcode.setValue(titleBean.getLabel());
                    }
                }

                try {
                    List countryList = infoFragment.pickList != null ? infoFragment.pickList.getCountry() : null;
                    if (countryList == null) {
                        // Returning here skips only the credit-card step.
                        return Unit.INSTANCE;
                    }

                    Iterator countryIterator = countryList.iterator();
                    while (countryIterator.hasNext()) {
                        Country countryBean = (Country) countryIterator.next();
                        // Country values are compared ignoring case. Each match overwrites
                        // tvCountry and country, so the last match wins. Any exception in this
                        // loop is discarded by the empty catch.
                        if (StringsKt.equals(countryBean.getValue(), accountBean.getProfile().getCountry(), true)) {
                            FormBinding fb = infoFragment.binding;
                            Intrinsics.checkNotNull(fb);
                            fb.tvCountry.setText(countryBean.getLabel());
                            infoFragment.country = countryBean.getValue();
                        }
                    }
                } catch (Exception exception) {
                }

                String creditNameString = accountBean.getProfile().getCreditCardRegisteredName();
                // A stored card name is shown locked with its hint hidden. Without one, the field
                // stays editable and the hint is shown, and the field's text is left as it was.
                if (!(creditNameString == null || creditNameString.length() == 0)) {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    fb.etCreditCard.setText(accountBean.getProfile().getCreditCardRegisteredName());
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.etCreditCard.setEnabled(false);
                    FormBinding fb3 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb3);
                    fb3.cardNameHint.setVisibility(View.GONE);
                } else {
                    FormBinding fb = infoFragment.binding;
                    Intrinsics.checkNotNull(fb);
                    fb.etCreditCard.setEnabled(true);
                    FormBinding fb2 = infoFragment.binding;
                    Intrinsics.checkNotNull(fb2);
                    fb2.cardNameHint.setVisibility(View.VISIBLE);
                }

                return Unit.INSTANCE;
        }
    }
}
