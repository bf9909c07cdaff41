/*
 * Shares the user's referral code as plain text through the system chooser. The code is read from
 * the privileges fragment reached through the adapter's listener.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.ReferralCodeBean;

import app.privilege.PrivilegesFragment;

public final class ReferralShareClickListener implements View.OnClickListener{
    public final PrivilegesAdapter outer;

    public ReferralShareClickListener(PrivilegesAdapter out) {
        outer = out;
    }

    @Override
    public final void onClick(View view) {

        String text = "";
        PrivilegesFragment frag = outer.listener.getFragment();
            ReferralCodeBean referral = frag.referralCode;
            // Without a non-empty code the text stays empty, yet the share chooser still opens.
            if (referral != null
                && referral.getReferralCode() != null
                &&
                !referral.getReferralCode().isEmpty()) {
                // The text is share1, then the code, then share2.
                text = frag.requireActivity().getBaseContext().getString(R.string.privilegepage_referral_referrer_share1) + frag.referralCode.getReferralCode() + frag.requireActivity().getBaseContext().getString(R.string.privilegepage_referral_referrer_share2);
            }

        Intent intent = new Intent();
        // ACTION_SEND with type text/plain offers the text to any app that accepts shared text.
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        // The chooser is started from the fragment and given a null title.
        frag.startActivity(Intent.createChooser(intent, null));
    }
}
