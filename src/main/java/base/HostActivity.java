package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbelix.app.R;
import com.melbelix.app.utils.SharedPrefsHelper;

import app.binding.AdapterHolder;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the app's activities, and the activity its fragments are hosted by: it sets the
 * subclass's layout, binds the presenter the subclass creates, then lets the subclass set itself
 * up. Fragments go into the layout's container R.id.fl.
 */
public abstract class HostActivity extends SupportActivity {
    /** The data-binding variable ids the layouts use for the list adapter, click handler, row decoration and view model. */
    public static final int VARIABLE_ADAPTER = 1;
    public static final int VARIABLE_CLICK = 2;
    public static final int VARIABLE_DECORATION = 4;
    public static final int VARIABLE_VIEW_MODEL = 6;

    /** The shop filter's selections: for each category value, the indices of its selected tags. */
    public final java.util.Map<String, java.util.List<Integer>> selectMap = new java.util.HashMap<>();

    private ViewDataBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        if (dataBinding != null) {
            dataBinding.setLifecycleOwner(this);
            bindPresenter(dataBinding, createPresenter());
        }
        initSettings();
    }

    /** Binds the presenter's view model, click handler, list adapter, row decoration and tagged values to the layout. */
    public static void bindPresenter(ViewDataBinding binding, AdapterHolder presenter) {
        if (presenter == null) {
            return;
        }
        binding.setVariable(VARIABLE_VIEW_MODEL, presenter.viewModel);
        if (presenter.adapter != null) {
            binding.setVariable(VARIABLE_CLICK, presenter.adapter);
        }
        if (presenter.listAdapter != null) {
            binding.setVariable(VARIABLE_ADAPTER, presenter.listAdapter);
        }
        if (presenter.listener != null) {
            binding.setVariable(VARIABLE_DECORATION, presenter.listener);
        }
        SparseArray<Object> tags = presenter.tags;
        for (int i = 0; i < tags.size(); i++) {
            binding.setVariable(tags.keyAt(i), tags.valueAt(i));
        }
    }

    public abstract int getLayoutId();

    /** What the layout binds; null binds nothing. */
    public AdapterHolder createPresenter() {
        return null;
    }

    /** Runs at the end of onCreate, once the layout is set. */
    public void initSettings() {
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public HostActivity getHostActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /** Shows the string as a short toast. */
    public void showToast(int messageId) {
        com.melbelix.baselib.utils.ToastUtils.show(this, getString(messageId));
    }

    /** Makes the fragment the root of the container, replacing what is there. */
    public void replaceFragment(ISupportFragment fragment) {
        loadRootFragment(R.id.fl, fragment);
    }

    /** Starts the fragment over the shown one, or makes it the root when none is shown yet. */
    public void showFragment(ISupportFragment fragment) {
        if (!getSupportDelegate().start(fragment)) {
            loadRootFragment(R.id.fl, fragment);
        }
    }

    /**
     * Logs the member out as the settings screen does: the stored login data is cleared and the
     * app starts again from its launcher activity.
     */
    public void logout() {
        SharedPrefsHelper.saveValue("", "user_lastName");
        SharedPrefsHelper.saveValue("", "user_first_name");
        SharedPrefsHelper.saveValue("", "user_refresh_token_to_refresh");
        SharedPrefsHelper.saveValue("", "user_facebook_id");
        SharedPrefsHelper.saveValue("", "user_open_id");
        SharedPrefsHelper.saveValue("", "user_union_id");
        SharedPrefsHelper.saveValue("", "user_instagram_id");
        SharedPrefsHelper.saveValue(null, "user_info");
        SharedPrefsHelper.saveValue("", "user_account_token");
        SharedPrefsHelper.saveValue(null, "userRate");
        finish();
        Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (restart != null) {
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(restart);
        }
    }
}
