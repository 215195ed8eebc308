/*
 * Holds typed references to the activity_search views: the background, the Lottie animation view,
 * four RoundedImageViews for players and the play button image. The inflate overloads inflate that
 * layout, and the bind overloads attach to a view already inflated from it. Each overload without
 * a component argument supplies DataBindingUtil's default component and forwards to the form that
 * calls inflateInternal or the base bind. No layout variables are declared, so the class exposes
 * views only.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quasatia.ludogame.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout dialogBackground;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RoundedImageView sPlayerFourPP;

  @NonNull
  public final RoundedImageView sPlayerOnePP;

  @NonNull
  public final RoundedImageView sPlayerThreePP;

  @NonNull
  public final RoundedImageView sPlayerTwoPP;

  /**
   * ActivitySearchBindingImpl passes 0 for _localFieldCount because nothing in this layout is
   * observed; the views are stored in final fields for the life of the binding.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, RelativeLayout dialogBackground, ImageView playBtn,
      RoundedImageView sPlayerFourPP, RoundedImageView sPlayerOnePP,
      RoundedImageView sPlayerThreePP, RoundedImageView sPlayerTwoPP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.dialogBackground = dialogBackground;
    this.playBtn = playBtn;
    this.sPlayerFourPP = sPlayerFourPP;
    this.sPlayerOnePP = sPlayerOnePP;
    this.sPlayerThreePP = sPlayerThreePP;
    this.sPlayerTwoPP = sPlayerTwoPP;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a container should supply layout parameters or receive the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search and returns the binding for its root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the return type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
