/*
 * Holds typed references to the activity_registration views: four text inputs, two buttons and the
 * background, plus the RegistrationViewModel that the layout reads. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component on to the forms that call
 * inflateInternal or the base bind with R.layout.activity_registration. The view model is set
 * through the abstract setViewmodel, which ActivityRegistrationBindingImpl implements to store it
 * and schedule a rebind.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasatia.ludogame.R;
import com.quasatia.ludogame.viewmodel.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText referralET;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final EditText userEmailET;

  @NonNull
  public final EditText userPasswordET;

  @NonNull
  public final EditText usernameET;

  /**
   * Read by the Impl's inverse text listeners and click callback. It may be null, and in that case
   * they drop user edits and clicks.
   */
  @Bindable
  public RegistrationViewModel mViewmodel;

  /**
   * The Impl passes 4 for _localFieldCount, one slot for each view model ObservableField that it
   * watches.
   */
  public ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogBackground, Button loginButton, EditText referralET,
      Button registrationButton, EditText userEmailET, EditText userPasswordET,
      EditText usernameET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.loginButton = loginButton;
    this.referralET = referralET;
    this.registrationButton = registrationButton;
    this.userEmailET = userEmailET;
    this.userPasswordET = userPasswordET;
    this.usernameET = usernameET;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_registration and returns the binding for its
    // root.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true it also receives the inflated
    // tree.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast narrows the base method's return type.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }

  @Nullable
  public RegistrationViewModel getViewmodel() {
    // Returns the field as stored; reading it has no effect on the views.
    return mViewmodel;
  }

  /**
   * Callers must use this and not assign mViewmodel, because only the Impl's override marks the
   * views dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable RegistrationViewModel viewmodel);
}
