/*
 * Holds direct references to the views of the settings dialog layout, so callers can reach each
 * button, the spinner and the containers without their own lookups. Callers either use an inflate
 * overload, which builds the view tree and passes its root to bind, or call bind on a tree they
 * already have. bind checks every required view before it builds an instance, so a binding it
 * returns has no null field. If a view is missing, bind throws a NullPointerException naming that
 * view's resource.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quasatia.ludogame.R;

public final class DialogLudoSettingsBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind casts the given root to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView closeSetting;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final Spinner selectLanguage;

  @NonNull
  public final Button settingMusic;

  @NonNull
  public final Button settingNoti;

  @NonNull
  public final Button settingRateUs;

  @NonNull
  public final Button settingSound;

  @NonNull
  public final Button settingSupport;

  @NonNull
  public final Button settingVibration;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RelativeLayout titleLL;

  /**
   * Stores each view as given, with no checks of its own; bind is the path that makes sure every
   * argument was found.
   */
  public DialogLudoSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView closeSetting, @NonNull Button logOutButton,
      @NonNull Spinner selectLanguage, @NonNull Button settingMusic, @NonNull Button settingNoti,
      @NonNull Button settingRateUs, @NonNull Button settingSound, @NonNull Button settingSupport,
      @NonNull Button settingVibration, @NonNull Button shareButton,
      @NonNull RelativeLayout titleLL) {
    this.rootView = rootView;
    this.base = base;
    this.closeSetting = closeSetting;
    this.logOutButton = logOutButton;
    this.selectLanguage = selectLanguage;
    this.settingMusic = settingMusic;
    this.settingNoti = settingNoti;
    this.settingRateUs = settingRateUs;
    this.settingSound = settingSound;
    this.settingSupport = settingSupport;
    this.settingVibration = settingVibration;
    this.shareButton = shareButton;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction, the view a caller shows or adds to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static DialogLudoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy before it appears.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLudoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent then only supplies
    // layout parameters, and the inflater returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_ludo_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLudoSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the resource of the
    // missing view. Reaching the return means all twelve views were found under rootView.
    missingId: {
      id = R.id.base;
      LinearLayout base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.closeSetting;
      ImageView closeSetting = rootView.findViewById(id);
      if (closeSetting == null) {
        break missingId;
      }

      id = R.id.logOutButton;
      Button logOutButton = rootView.findViewById(id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.selectLanguage;
      Spinner selectLanguage = rootView.findViewById(id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.settingMusic;
      Button settingMusic = rootView.findViewById(id);
      if (settingMusic == null) {
        break missingId;
      }

      id = R.id.settingNoti;
      Button settingNoti = rootView.findViewById(id);
      if (settingNoti == null) {
        break missingId;
      }

      id = R.id.settingRateUs;
      Button settingRateUs = rootView.findViewById(id);
      if (settingRateUs == null) {
        break missingId;
      }

      id = R.id.settingSound;
      Button settingSound = rootView.findViewById(id);
      if (settingSound == null) {
        break missingId;
      }

      id = R.id.settingSupport;
      Button settingSupport = rootView.findViewById(id);
      if (settingSupport == null) {
        break missingId;
      }

      id = R.id.settingVibration;
      Button settingVibration = rootView.findViewById(id);
      if (settingVibration == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleLL;
      RelativeLayout titleLL = rootView.findViewById(id);
      if (titleLL == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though every lookup
      // above succeeded.
      return new DialogLudoSettingsBinding((ConstraintLayout) rootView, base, closeSetting,
          logOutButton, selectLanguage, settingMusic, settingNoti, settingRateUs, settingSound,
          settingSupport, settingVibration, shareButton, titleLL);
    }
    // Turns the numeric id back into "package:type/entry" text. For example, if only logOutButton
    // is absent, id still equals R.id.logOutButton and the message ends in "id/logOutButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
