/*
 * Whenever a LiveData Boolean changes, switches the top icon of MainFragment's third bottom option
 * between an unread and a normal inbox selector.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;
import com.melbelix.baselib.bean.AccountBean;

import kotlin.jvm.internal.Intrinsics;

import extensions.ObjectUtils;

public final class InboxUnreadObserver implements Observer {
    public final MainFragment owner;

    public InboxUnreadObserver(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        MainFragment mainFragment = this.owner;
        // The unread icon needs both a true value and a valid account loaded from the user_info
        // preference. A false or null value, or a missing account, falls through to the normal
        // icon.
        if (Intrinsics.areEqual(it, Boolean.TRUE) && ObjectUtils.isValidAccount(SharedPrefsHelper.loadValue(AccountBean.class, "user_info"))) {
            Intrinsics.checkNotNull(mainFragment.binding);
            // Only the top drawable is set, and the zeros clear the left, right and bottom
            // drawables.
            mainFragment.binding.radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_inbox_unread_tab, 0, 0);
            return;
        }
        Intrinsics.checkNotNull(mainFragment.binding);
        mainFragment.binding.radioOption3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.selector_inbox_tab, 0, 0);
    }
}
