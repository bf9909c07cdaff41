/*
 * Records each incoming string in a shared Ref and appends the non-empty ones to a shared
 * StringBuilder.
 */
package app.callback;

import android.text.TextUtils;

import com.melbelix.app.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class TextInputCallback implements Function1<Object, Unit> {
    public final Ref.ObjectRef state;
    public final StringBuilder builder;

    public TextInputCallback(Ref.ObjectRef state, StringBuilder builder) {
        this.state = state;
        this.builder = builder;
    }

    @Override
    public final Unit invoke(Object o) {
        String it = (String) o;
        int defaultState = MainActivity.DEFAULT_STATE;

        Intrinsics.checkNotNullParameter(it, "it");
        Ref.ObjectRef ref = this.state;
        // The Ref is overwritten even for an empty string. After "ab" then "", it holds "" while
        // the builder holds "ab".
        ref.element = it;
        if (!TextUtils.isEmpty(it)) {
            String content = (String) ref.element;
            builder.append(content);
        }

        return Unit.INSTANCE;
    }
}
