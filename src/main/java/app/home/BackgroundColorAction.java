/*
 * Wraps a view as a no-argument Kotlin callback that, when invoked, paints that view's background
 * with one fixed colour parsed from a hex string and returns Unit.
 */
package app.home;

import android.graphics.Color;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackgroundColorAction implements Function0<Unit> {
    public final View view;

    public BackgroundColorAction(View view) {
        this.view = view;
    }

    @Override // hg.Function0
    public final Unit invoke() {
        this.view.setBackgroundColor(Color.parseColor("#f0f0f0"));
        return Unit.INSTANCE;
    }
}
