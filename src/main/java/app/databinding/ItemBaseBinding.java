/*
 * Abstract data-binding base for a filter row made of an icon, a label, a value, a subtitle and a
 * hint inside a constraint layout, exposing each view as a final field alongside listener and
 * presenter variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.event.EventFilterFragment;
import app.viewmodel.EventViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  public EventFilterFragment.FilterDateController mListener;

  public EventViewModel mPresenter;

  /**
   * Parameters come with the root first and the binding component last, the reverse of the super
   * call, so subclasses must pass them in this order; the 2 reserves two observable-field slots.
   */
  public ItemBaseBinding(View _root, ImageView ivIcon, TextView tvLabel, TextView tvValue,
      TextView tvSubtitle, TextView tvHint, ConstraintLayout layoutContainer,
      DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.tvLabel = tvLabel;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.tvValue = tvValue;
    this.tvSubtitle = tvSubtitle;
    this.tvHint = tvHint;
  }
}
