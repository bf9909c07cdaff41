/*
 * A one-second countdown that, when it finishes, walks the privilege list in the fragment's view
 * model looking for the first entry whose pillar equals the localized anchor title. It then
 * smooth-scrolls the fragment's list to that entry's position and sets hasLoaded, which stops
 * PrivilegeResultHandler from starting the scroll again; when nothing matches, the timer held on
 * the fragment is cancelled instead.
 */
package app.privilege;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.app.R;
import com.melbelix.baselib.bean.privileges.PrivilegeEntity;

import java.util.Iterator;
import java.util.Objects;

import app.databinding.TabListBinding2;

public final class AnchorScrollTimer
extends CountDownTimer {
    public final PrivilegesFragment host;

    public AnchorScrollTimer(PrivilegesFragment privilegesFragment) {
        // Duration and tick interval are both one second, so the scroll waits a full second and
        // all the work is done in onFinish.
        super(1000L, 1000L);
        this.host = privilegesFragment;
    }

    @Override
    public final void onFinish() {
        PrivilegesFragment privilegesFragment = this.host;
        Iterator iterator = privilegesFragment.getViewModel().privilegeList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            if (Objects.equals(((PrivilegeEntity) iterator.next()).getPrivilegePillar(),
                    privilegesFragment.getHostActivity().getBaseContext().getString(R.string.privilegepage_anchor_title))) {
                TabListBinding2 binding = privilegesFragment.binding;
                View recyclerView = binding.recyclerView;
                Context context = recyclerView.getContext();
                RecyclerView.SmoothScroller scroller = new AnchorScroller(context);
                // index counts the entries already passed, so it is the list position of the
                // match; a match on the third entry scrolls to position 2.
                scroller.setTargetPosition(index);
                RecyclerView.LayoutManager layoutManager = privilegesFragment.mLayoutManager;
                layoutManager.startSmoothScroll(scroller);
                privilegesFragment.hasLoaded = true;
                return;
            }
            index = nextIndex;
        }
        // Reached only when no entry matches; the fragment keeps this timer in its adapter field,
        // so this cancels the stored timer.
        CountDownTimer timer = privilegesFragment.adapter;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
