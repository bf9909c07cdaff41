// Stand-in for Fragmentation (me.yokeyword.fragmentation): not served on Maven Central; only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs the fragment transactions: roots, start (for a result), show/hide, pop. A started fragment
 * is added over the one that started it, in the same container, and goes on the back stack under
 * its class name; a root is not on the back stack.
 */
public final class TransactionDelegate {
    private final ISupportActivity supportActivity;

    TransactionDelegate(ISupportActivity supportActivity) {
        this.supportActivity = supportActivity;
    }

    void loadRootFragment(FragmentManager fragmentManager, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        fragmentManager.beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    void loadMultipleRootFragment(FragmentManager fragmentManager, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment toFragment = (Fragment) tos[i];
            if (toFragment == null) {
                continue;
            }
            transaction.add(containerId, toFragment, toFragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(toFragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows one fragment and hides another; with no fragment to hide, every other fragment of the
     * manager is hidden.
     */
    void showHideFragment(FragmentManager fragmentManager, ISupportFragment show, ISupportFragment hide) {
        Fragment showFragment = (Fragment) show;
        if (showFragment == null || showFragment == hide) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(showFragment);
        if (hide == null) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment != null && fragment != showFragment && fragment instanceof ISupportFragment) {
                    transaction.hide(fragment);
                }
            }
        } else {
            transaction.hide((Fragment) hide);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds to over from (in from's container, hiding from). A request code other than null
     * records from as the fragment that receives to's result when to is popped.
     */
    void start(Fragment from, ISupportFragment to, Integer requestCode, boolean popFrom) {
        Fragment toFragment = (Fragment) to;
        FragmentManager fragmentManager = from.getParentFragmentManager();
        if (requestCode != null) {
            to.getSupportDelegate().resultRecord = new ResultRecord(requestCode, from);
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragmentAnimator animator = supportActivity.getFragmentAnimator();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        if (popFrom) {
            transaction.remove(from);
        } else {
            transaction.hide(from);
        }
        transaction.add(from.getId(), toFragment, tag);
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    /** Replaces from by to in from's container. */
    void replaceFragment(Fragment from, ISupportFragment to, boolean addToBackStack) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = from.getParentFragmentManager().beginTransaction();
        FragmentAnimator animator = supportActivity.getFragmentAnimator();
        if (animator != null) {
            transaction.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        transaction.replace(from.getId(), toFragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    void pop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Pops every fragment above the one of this class (and it too when includeTarget), then runs
     * the runnable. Nothing happens when no such fragment is in the manager.
     */
    public void popTo(FragmentManager fragmentManager, Class<?> targetClass, boolean includeTarget, Runnable afterPop) {
        if (targetClass == null || SupportHelper.findFragment(fragmentManager, asSupportClass(targetClass)) == null) {
            return;
        }
        String tag = targetClass.getName();
        int count = fragmentManager.getBackStackEntryCount();
        int targetEntry = -1;
        for (int i = count - 1; i >= 0; i--) {
            if (tag.equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                targetEntry = i;
                break;
            }
        }
        if (!fragmentManager.isStateSaved()) {
            if (targetEntry >= 0) {
                fragmentManager.popBackStackImmediate(tag, includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
            } else if (count > 0) {
                // The target is a root: everything on the back stack lies above it.
                fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
        if (afterPop != null) {
            afterPop.run();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<ISupportFragment> asSupportClass(Class<?> targetClass) {
        return (Class<ISupportFragment>) targetClass;
    }

    /**
     * Offers the back press to the shown fragment, its shown child first. A fragment that does
     * not consume it but has started fragments in its child manager pops the top one.
     */
    boolean dispatchBackPressedEvent(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        FragmentManager childManager = fragment.isAdded() ? fragment.getChildFragmentManager() : null;
        if (childManager != null && dispatchBackPressedEvent(SupportHelper.getActiveFragment(childManager))) {
            return true;
        }
        if (fragment instanceof ISupportFragment && ((ISupportFragment) fragment).onBackPressedSupport()) {
            return true;
        }
        if (childManager != null && childManager.getBackStackEntryCount() > 0) {
            pop(childManager);
            return true;
        }
        return false;
    }
}
