/*
 * LiveData observer whose behavior is chosen by kind. Kind 0 watches a Boolean for
 * RewardListFragment and presses back on the host activity when it becomes true. Any other kind
 * receives a code string for LinkedAccountFragment. It shows the view model's loading dialog and
 * sends a link request whose response is handled by LinkAccountInvoker.
 */
package app.reward;

import androidx.lifecycle.Observer;

import app.viewmodel.LinkWxCoroutine;
import app.viewmodel.ProfileCodeViewModel2;
import app.viewmodel.LinkAccountInvoker;

import app.account.ui.ActionRunner;
import app.account.ui.LinkedAccountFragment;

import com.melbelix.baselib.utils.LoadingDialogHelper;

import analytics.Analytics2;
import app.base.BaseFragment;
import base.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverHandler<T> implements Observer<T> {

  public final int kind;
  public final BaseFragment owner;

  public ObserverHandler(BaseFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onChanged(T obj) {
    switch (kind) {
      case 0:
        {
          BaseFragment fragment = (RewardListFragment) owner;
          Boolean it = (Boolean) obj;
          Analytics2.AnalyticsPage page = RewardListFragment.analyticsPage;
          // Both null and false are ignored; only true closes the screen.
          if (it != null && it) {
            fragment.getHostActivity().onBackPressed();
          }
          return;
        }
      default:
        {
          LinkedAccountFragment fragment2 = (LinkedAccountFragment) owner;
          String str = (String) obj;
          ProfileCodeViewModel2 profileCodeViewModel = fragment2.getViewModel();
          HostActivity hostActivity = fragment2.getHostActivity();
          // A null code throws NullPointerException before the loading dialog appears.
          Intrinsics.checkNotNull(str);
          ActionRunner actionRunner = new ActionRunner(fragment2, 0);
          profileCodeViewModel.getClass();
          // The dialog is shown before the request starts. The response goes to
          // LinkAccountInvoker, together with the fragment and an ActionRunner of kind 0.
          LoadingDialogHelper.show(profileCodeViewModel.getUiHelper(), hostActivity);
          profileCodeViewModel.sendBaseResponseRequest(
              new LinkWxCoroutine(str, profileCodeViewModel, null),
              new LinkAccountInvoker(profileCodeViewModel, fragment2, actionRunner));
          return;
        }
    }
  }
}
