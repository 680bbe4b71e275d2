/*
 * Holds typed references to the views of the activity_main layout. inflate builds the view tree
 * and passes its root to bind. bind finds the banner ad view and the fragment host, casts the root
 * to CoordinatorLayout, and packs all three into one immutable holder. The constructor is private,
 * so instances come only from bind or the inflate overloads.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.developer.html5css3.R;
import com.yandex.mobile.ads.banner.BannerAdView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView adView;

  /**
   * This is the same object as rootView, because bind fills both from the root view it receives.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView adView,
      @NonNull CoordinatorLayout container, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.adView = adView;
    this.container = container;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. The attach is then done once, here. If attachToParent is true
    // and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed. The
    // first missing view ends the block, and views after it are not checked.
    missingId: {
      id = R.id.adView;
      BannerAdView adView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root itself serves as the container. A root that is not a CoordinatorLayout throws
      // ClassCastException here, not the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, container, navHost);
    }
    // Turns the numeric id into its resource name. For example, a missing nav_host gives a message
    // ending in com.developer.html5css3:id/nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(
        "Missing required view with ID: ".concat(missingId));
  }
}
