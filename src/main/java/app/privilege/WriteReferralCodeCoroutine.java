package app.privilege;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launched when the referral code is copied: hides the copied hint of the fragment after its
 * delay.
 */
public final class WriteReferralCodeCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PrivilegesFragment fragment;

    public WriteReferralCodeCoroutine(PrivilegesFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.fragment.hideCopiedHintAfterDelay(continuation);
    }
}
