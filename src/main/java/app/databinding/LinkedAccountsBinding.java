/*
 * Concrete data binding for a linked-accounts screen that wires five clickable views to
 * social-account actions. Views are resolved once through mapBindings, handed to the
 * ToolbarContentBinding superclass, and each gets a ClickListener carrying a fixed source id.
 * executeBindings attaches those listeners when the full-invalidation bit is set, and onClick
 * later routes each source id to the current callback: ids 4 and 5 go to WeChat, 2 and 3 to
 * Instagram, and 1 runs the Facebook link or unlink flow inline. Dirty flags are read and written
 * under the object's lock so setters and the rebind pass do not interleave.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.ui.LinkedAccountFragment;
import app.account.ui.LoginFacebookCallback;
import callback.ClickListener;
import app.dialog.TwoButtonDialog;
import base.HostActivity;
import com.syvavel.sociallogin.facebook.FacebookLoginActivity;
import com.melbelix.app.R;
import com.melbelix.app.weiget.CommonTopBarView;
import androidx.databinding.DataBindingComponent;

public final class LinkedAccountsBinding extends ToolbarContentBinding implements ClickListener.ClickHandler {
  /**
   * Maps layout view ids to slots 6 to 17 of the mapBindings array; slots 0 to 5 are filled from
   * the views' binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.link_ctb, 6);
    sViewsWithIds.put(R.id.vLine, 7);
    sViewsWithIds.put(R.id.iv_centricity, 8);
    sViewsWithIds.put(R.id.tv_linkCentricity, 9);
    sViewsWithIds.put(R.id.iv_linkCentricity, 10);
    sViewsWithIds.put(R.id.line1, 11);
    sViewsWithIds.put(R.id.iv_facebook, 12);
    sViewsWithIds.put(R.id.iv_linkFacebook, 13);
    sViewsWithIds.put(R.id.line2, 14);
    sViewsWithIds.put(R.id.iv_ins, 15);
    sViewsWithIds.put(R.id.line3, 16);
    sViewsWithIds.put(R.id.iv_weChat, 17);
  }

  public final ClickListener mCallback5;
  public final ClickListener mCallback3;
  public final ClickListener mCallback1;
  public final ClickListener mCallback4;
  public final ClickListener mCallback2;

  public LinkedAccountsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the slot count, one past the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  // Takes the mapped views so they are looked up once before the super call.
  private LinkedAccountsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[5],
        (CommonTopBarView) bindings[6], (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[4]);
    // Clears the binding tags now that the views are resolved, then tags the root so this binding
    // can be found from it.
    this.iconView.setTag(null);
    this.avatarView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Each listener forwards its fixed source id to onClick, which picks the action from that id.
    mCallback5 = new ClickListener(this, 5);
    mCallback3 = new ClickListener(this, 3);
    mCallback1 = new ClickListener(this, 1);
    mCallback4 = new ClickListener(this, 4);
    mCallback2 = new ClickListener(this, 2);
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it makes the first executeBindings attach the click
        // listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 6 is accepted without storing anything, id 2 is the callback, and any other id returns
    // false so the caller knows this layout has no such variable.
    if (6 == variableId) {
        return variableSet;
    }
    else if (2 == variableId) {
        setCallback((LinkedAccountFragment.LinkClickHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCallback(@Nullable LinkedAccountFragment.LinkClickHandler callback) {
    this.mCallback = callback;
    synchronized(this) {
        // Sets only bit 0x2, which executeBindings does not check: the listeners read mCallback at
        // click time, so a new callback takes effect without reattaching them.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the flags under the lock, so a change made during this pass sets
        // fresh bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only on full invalidation, that is at construction or after
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        this.iconView.setOnClickListener(mCallback3);
        this.avatarView.setOnClickListener(mCallback5);
        this.titleText.setOnClickListener(mCallback1);
        this.subtitleText.setOnClickListener(mCallback2);
        this.actionText.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    // Ids follow the listeners attached above: avatarView 5 and actionText 4 call onWechatClick,
    // iconView 3 and subtitleText 2 call onInstagramClick, and titleText 1 handles Facebook; with
    // no callback set every click is ignored.
    switch(sourceId) {
      case 5: {
        LinkedAccountFragment.LinkClickHandler callbackCallback = mCallback;
        if (callbackCallback != null) {
          callbackCallback.onWechatClick();
        }
        break;
      }
      case 3: {
        LinkedAccountFragment.LinkClickHandler callbackCallback = mCallback;
        if (callbackCallback != null) {
          callbackCallback.onInstagramClick();
        }
        break;
      }
      case 1: {
        LinkedAccountFragment.LinkClickHandler callbackCallback = mCallback;
        if (callbackCallback != null) {
          // Facebook row: ask before unlinking a linked account, otherwise open the login screen.
          LinkedAccountFragment fragment = callbackCallback.fragment;
          // When Facebook is already linked, a confirm dialog is shown and the break leaves the
          // switch, so the login activity below is not started.
          if (fragment.facebookLinked) {
            HostActivity activity = fragment.getHostActivity();
            String message = fragment.getHostActivity().getBaseContext()
                .getString(R.string.linked_accounts_unlink_message);
            // The unlink message is a format string whose placeholder receives the localized
            // Facebook name.
            String formattedMessage = String.format(message, fragment.getHostActivity()
                .getBaseContext().getString(R.string.linked_accounts_facebook));
            String confirmText = fragment.getHostActivity().getBaseContext()
                .getString(R.string.linked_accounts_unlink_yes_btn);
            LoginFacebookCallback unlinkCallback = new LoginFacebookCallback(fragment);
            new TwoButtonDialog(activity, formattedMessage, confirmText, unlinkCallback).show();
            break;
          }
          Context context = fragment.getHostActivity();
          Intent intent = new Intent(context, FacebookLoginActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        }
        break;
      }
      case 4: {
        LinkedAccountFragment.LinkClickHandler callbackCallback = mCallback;
        if (callbackCallback != null) {
          callbackCallback.onWechatClick();
        }
        break;
      }
      case 2: {
        LinkedAccountFragment.LinkClickHandler callbackCallback = mCallback;
        if (callbackCallback != null) {
          callbackCallback.onInstagramClick();
        }
        break;
      }
    }
  }

  /**
   * Starts as all ones, but the constructor replaces it with 0x4 right after the super call,
   * before requesting the first rebind.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
