// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The work behind SupportActivity: its fragment animator, roots, starts, pops and back presses.
 */
public class SupportActivityDelegate {
    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final TransactionDelegate transactionDelegate;
    private FragmentAnimator fragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        this.support = support;
        this.activity = (FragmentActivity) support;
        this.transactionDelegate = new TransactionDelegate(support);
    }

    public TransactionDelegate getTransactionDelegate() {
        return transactionDelegate;
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    private FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        transactionDelegate.loadRootFragment(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Starts the fragment over the shown one; false when no fragment is shown yet. */
    public boolean start(ISupportFragment toFragment) {
        Fragment top = SupportHelper.getActiveFragment(getSupportFragmentManager());
        if (top == null) {
            return false;
        }
        transactionDelegate.start(top, toFragment, null, false);
        return true;
    }

    public void pop() {
        transactionDelegate.pop(getSupportFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        transactionDelegate.popTo(getSupportFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    /** The shown fragments get the back press first; else the activity's onBackPressedSupport. */
    public void onBackPressed() {
        if (transactionDelegate.dispatchBackPressedEvent(SupportHelper.getActiveFragment(getSupportFragmentManager()))) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Pops the top started fragment, or finishes the activity when only roots are left. */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            activity.finish();
        }
    }
}
