/*
 * Holds typed references to the splash layout's views: inflate builds the tree from
 * R.layout.activity_splash and passes it to bind, which finds the progress bar and count text by
 * id and keeps them, with the root, in final fields.
 */
package com.quasatia.ludogame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.quasatia.ludogame.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextRoundCornerProgressBar progressBar;

  @NonNull
  public final TextView progressCount;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextRoundCornerProgressBar progressBar, @NonNull TextView progressCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressCount = progressCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, and attaching is done below, so
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still naming the view not found.
    missingId: {
      id = R.id.progress_bar;
      TextRoundCornerProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCount;
      TextView progressCount = rootView.findViewById(id);
      if (progressCount == null) {
        break missingId;
      }

      // The root itself is cast, so bind needs the layout's top view to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, progressBar, progressCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
