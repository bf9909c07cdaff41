// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The work behind SupportFragment: starting fragments over it, its child roots, popping, and the
 * result it hands back when it was started for one.
 */
public class SupportFragmentDelegate {
    private final ISupportFragment support;
    private final Fragment fragment;
    ResultRecord resultRecord;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.support = support;
        this.fragment = (Fragment) support;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public TransactionDelegate getTransactionDelegate() {
        FragmentActivity activity = fragment.getActivity();
        if (!(activity instanceof ISupportActivity)) {
            throw new IllegalStateException(activity + " must be an ISupportActivity");
        }
        return ((ISupportActivity) activity).getSupportDelegate().getTransactionDelegate();
    }

    public void start(ISupportFragment toFragment) {
        getTransactionDelegate().start(fragment, toFragment, null, false);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        getTransactionDelegate().start(fragment, toFragment, requestCode, false);
    }

    public void startWithPop(ISupportFragment toFragment) {
        getTransactionDelegate().start(fragment, toFragment, null, true);
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        getTransactionDelegate().replaceFragment(fragment, toFragment, addToBackStack);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getTransactionDelegate().loadRootFragment(fragment.getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        getTransactionDelegate().loadMultipleRootFragment(fragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        getTransactionDelegate().showHideFragment(fragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Pops this fragment's manager: the fragment on top of this one's stack goes. */
    public void pop() {
        getTransactionDelegate().pop(fragment.getParentFragmentManager());
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        getTransactionDelegate().popTo(fragment.getParentFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        if (resultRecord != null) {
            resultRecord.resultCode = resultCode;
            resultRecord.resultBundle = bundle;
        }
    }

    /**
     * Hands the result to the fragment that started this one for it, once this one is removed
     * (popped), not when the activity goes away.
     */
    public void onDestroy() {
        ResultRecord record = resultRecord;
        if (record == null || !fragment.isRemoving()) {
            return;
        }
        resultRecord = null;
        if (record.from instanceof ISupportFragment && record.from.isAdded()) {
            ((ISupportFragment) record.from).onFragmentResult(record.requestCode, record.resultCode, record.resultBundle);
        }
    }
}
