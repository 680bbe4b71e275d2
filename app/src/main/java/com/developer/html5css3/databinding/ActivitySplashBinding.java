/*
 * Wraps the activity_splash layout, whose only bound view is its CoordinatorLayout root. inflate
 * builds the tree and bind casts the root without looking up any children, so binding never fails
 * because a child view is missing.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.developer.html5css3.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The root element of the layout.
   */
  @NonNull
  public final CoordinatorLayout root;

  private ActivitySplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same object. A view that is not a CoordinatorLayout throws
    // ClassCastException here.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    return new ActivitySplashBinding((CoordinatorLayout) rootView, root);
  }
}
