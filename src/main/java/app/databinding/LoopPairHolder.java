/*
 * Holds the two LoopView wheels of a paired picker layout; the root and the two text views given
 * to the constructor are accepted but not kept.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melbelix.baselib.weiget.loopview.LoopView;

public final class LoopPairHolder {
    public final LoopView loopViewFirst;
    public final LoopView loopViewSecond;

    public LoopPairHolder(
        ConstraintLayout root
        , TextView tvBirthYear
        , TextView tvTtl
        , LoopView loopViewFirst
        , LoopView loopViewSecond
    ) {
        this.loopViewFirst = loopViewFirst;
        this.loopViewSecond = loopViewSecond;
    }

}
