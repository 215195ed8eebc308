/*
 * Holds typed references to the views of the activity_private_room layout, so callers can reach
 * the title bar, the table id text, the animation, the four player images and the two buttons
 * without looking them up by id. The inflate overloads inflate that layout, and the bind overloads
 * attach to a view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the matching form that does the work.
 * ActivityPrivateRoomBindingImpl extends this class and passes every view into the constructor.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Declares no layout variables, so it exposes views only and has no getters or setters.
 */
public abstract class ActivityPrivateRoomBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final Button getFriendsButton;

  @NonNull
  public final RoundedImageView sPlayerFourPP1;

  @NonNull
  public final RoundedImageView sPlayerOnePP1;

  @NonNull
  public final RoundedImageView sPlayerThreePP1;

  @NonNull
  public final RoundedImageView sPlayerTwoPP1;

  @NonNull
  public final Button startTableButton;

  @NonNull
  public final TextView tableIDTV;

  @NonNull
  public final RelativeLayout titleRL;

  @NonNull
  public final TextView topTitle;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the Impl passes 0
   * because nothing in this layout is observed. Each view is stored once in a final field, so the
   * fields stay tied to the tree they were built from.
   */
  public ActivityPrivateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout dialogBackground, Button getFriendsButton,
      RoundedImageView sPlayerFourPP1, RoundedImageView sPlayerOnePP1,
      RoundedImageView sPlayerThreePP1, RoundedImageView sPlayerTwoPP1, Button startTableButton,
      TextView tableIDTV, RelativeLayout titleRL, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.dialogBackground = dialogBackground;
    this.getFriendsButton = getFriendsButton;
    this.sPlayerFourPP1 = sPlayerFourPP1;
    this.sPlayerOnePP1 = sPlayerOnePP1;
    this.sPlayerThreePP1 = sPlayerThreePP1;
    this.sPlayerTwoPP1 = sPlayerTwoPP1;
    this.startTableButton = startTableButton;
    this.tableIDTV = tableIDTV;
    this.titleRL = titleRL;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a container should supply layout parameters or receive the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_private_room and returns the binding for its
    // root, typed through the type parameter.
    return ViewDataBinding.<ActivityPrivateRoomBinding>inflateInternal(inflater, R.layout.activity_private_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPrivateRoomBinding>inflateInternal(inflater, R.layout.activity_private_room, root, attachToRoot, component);
  }

  public static ActivityPrivateRoomBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere, for example by setContentView, this returns the binding
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build; the cast is needed because
    // the base method returns the general type.
    return (ActivityPrivateRoomBinding)bind(component, view, R.layout.activity_private_room);
  }
}
