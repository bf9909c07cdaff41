package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.databinding.ViewDataBinding;

import app.binding.AdapterHolder;
import base.HostActivity;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the app's screens: inflates the subclass's layout as a data binding, binds the presenter
 * the subclass creates, and hands the view to initView. Starting and popping screens come from
 * SupportFragment.
 */
public abstract class BaseFragment extends SupportFragment {
    private ViewDataBinding dataBinding;

    public abstract int getLayoutId();

    /** What the layout binds; null binds nothing. */
    public AdapterHolder createAdapter() {
        return null;
    }

    /** Runs once the view is created. */
    public void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (dataBinding == null) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        HostActivity.bindPresenter(dataBinding, createAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        loadData();
    }

    /** Runs after initView each time the view is created: where a screen loads its data. */
    public void loadData() {
    }

    /** Marks the start of a load; screens that show progress override it. */
    public void onLoadStarted() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dataBinding = null;
    }

    /** The layout's binding, between onCreateView and onDestroyView. */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    /** The activity the fragment is attached to; throws when it is not attached. */
    public HostActivity getHostActivity() {
        return (HostActivity) requireActivity();
    }

    /** The host activity, under the other names the screens call it by. */
    public HostActivity hostActivity() {
        return getHostActivity();
    }

    public HostActivity hostContext() {
        return hostActivity();
    }

    public HostActivity host() {
        return hostActivity();
    }

    public HostActivity requireHostActivity() {
        return getHostActivity();
    }

    public HostActivity getBaseActivity() {
        return getHostActivity();
    }

    public HostActivity getMhost() {
        return getHostActivity();
    }

    /** The fragment whose view lifecycle the screen's requests are observed on: the screen itself. */
    public Fragment getHostFragment() {
        return this;
    }

    /** Opens toFragment; its result reaches onFragmentResult with requestCode. */
    public void startFragmentForResult(me.yokeyword.fragmentation.ISupportFragment toFragment, int requestCode) {
        startForResult(toFragment, requestCode);
    }

    public Fragment getFragment() {
        return this;
    }

    public Fragment hostFragment() {
        return this;
    }

    public Fragment ownerFragment() {
        return this;
    }

    public Fragment getOwnerFragment() {
        return this;
    }

    /** Whether the screen shows a toolbar; a screen without one returns false. */
    public boolean isToolbarVisible() {
        return true;
    }

    /** Leaves the screen: pops this fragment. */
    public void back() {
        pop();
    }

    public void popView() {
        pop();
    }

    /** Sets the result the fragment that started this one for a result receives on pop. */
    public void setResult(int resultCode, Bundle bundle) {
        setFragmentResult(resultCode, bundle);
    }

    public void sendResult(int resultCode, Bundle bundle) {
        setFragmentResult(resultCode, bundle);
    }

    /** Set while the back key's press runs through onBackPressedSupport. */
    private boolean backKeyPressed;

    /**
     * The screen's own back handling; true when it consumed the back press. Called by the screen
     * itself (its back icon) it leaves the screen; on the back key it leaves that to the activity,
     * which pops the screen when this returns false.
     */
    public boolean onBackPressed() {
        if (!backKeyPressed) {
            pop();
        }
        return false;
    }

    @Override
    public boolean onBackPressedSupport() {
        backKeyPressed = true;
        boolean consumed = onBackPressed();
        backKeyPressed = false;
        return consumed;
    }
}
