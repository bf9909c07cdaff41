/*
 * Shows a stamp card screen backed by a StampCardViewModel, created lazily from this fragment's
 * own view-model store. The constructor sets up the same owner-provider chain as the consent
 * screen, through the Stamp-prefixed providers. onCreateView inflates a data-binding layout and
 * keeps the binding until onDestroyView clears it. initView sets up the top bar, shows a loading
 * dialog and sends the view model's request, with a handler that holds this fragment and a
 * ViewUpdateHandler. It then attaches click handlers for rewards, receipt upload and the
 * expandable section.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import base.HostActivity;
import app.base.BaseFragment;
import androidx.databinding.DataBindingUtil;
import app.databinding.StampCardBinding;
import app.viewmodel.StampCardCoroutine;
import app.viewmodel.StampCardHandler;
import app.viewmodel.StampCardViewModel;
import app.wallet.filter.ViewUpdateHandler;

import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import com.melbelix.baselib.utils.LoadingDialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StampCardFragment extends BaseFragment {
    public static final int INIT_MARKER;
    /**
     * Valid only between onCreateView and onDestroyView; initView reads it without a null check.
     */
    public StampCardBinding binding;
    public final ViewModelLazy stampCardViewModel;

    static {
        INIT_MARKER = 0;
    }

    public StampCardFragment() {
        StampFragmentProvider fragmentProvider = new StampFragmentProvider(this);
        // An unsynchronised Lazy that resolves this fragment as owner, shared by the store, extras
        // and factory producers so all three use one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StampStoreOwnerProvider(fragmentProvider));
        // Prefers the owner's default factory, falling back to this fragment's
        final class FactoryProducer extends Lambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Only runs if the owner, which is this fragment, reports no default factory.
                return StampCardFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        // No view model exists until stampCardViewModel.getValue, which initView calls first.
        stampCardViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(StampCardViewModel.class), new StampViewModelStoreProvider(ownerLazy),
                new StampCreationExtrasProvider(ownerLazy), new FactoryProducer());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int marker = INIT_MARKER;
        // Inflates without attaching to group; the null argument selects the default binding
        // component.
        StampCardBinding stampBinding = (StampCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_stamp_card, group, false, null);
        binding = stampBinding;
        View root = stampBinding.getRoot();
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        binding = null;
    }

    /**
     * This method is called after the XML file have been inflated.
     */
    @Override
    public final void initView(View view) {
        // 设置标题栏内容
        binding.topBar.setBackClickHandler(new StampCardActions(this, 0));
        binding.topBar.setTitleVisible(true);
        CommonTopBarView topBar = binding.topBar;
        String title1 = getHostActivity().getBaseContext().getString(R.string.basehall_title1);
        // The title is built from two strings read through the host activity's base context, with
        // false as the third argument.
        topBar.setTitleText(title1, getHostActivity().getBaseContext().getString(R.string.basehall_title2), false);

        // This first access creates the view model in the fragment's store.
        StampCardViewModel viewModel = (StampCardViewModel) stampCardViewModel.getValue();
        HostActivity activity = getHostActivity();
        ViewUpdateHandler updateView = new ViewUpdateHandler(this, 2);
        // The loading dialog is shown through the view model's UI helper before the request is
        // sent.
        LoadingDialogHelper.show(viewModel.getUiHelper(), activity);
        // sendBaseResponseRequest gets a StampCardCoroutine built from the view model, and a
        // StampCardHandler holding the view model, this fragment and updateView.
        viewModel.sendBaseResponseRequest(new StampCardCoroutine(viewModel, null),
                new StampCardHandler(viewModel, this, updateView));

        // click to view rewards
        if (view != null) {
            // These lookups use the passed view rather than the binding, so a null view or a
            // missing child just leaves that action without a listener.
            View rewardsView = (LinearLayout) view.findViewById(R.id.ll_view_rewards);
            if (rewardsView != null) {
                rewardsView.setOnClickListener(new WalletRefreshClickListener(this));
            }
        }
        if (view != null) {
            View uploadView = (TextView) view.findViewById(R.id.tv_upload_receipts);
            if (uploadView != null) {
                uploadView.setOnClickListener(new ReceiptUploadClickListener(this));
            }
        }

        // 添加点击事件监听器
        binding.expandableLayout.getParentLayout().setOnClickListener(new ExpandToggleListener(this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_stamp_card;
    }
}
