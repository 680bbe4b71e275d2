/*
 * Binds the fragment_home layout: a CoordinatorLayout root with a banner ad view, an app bar, an
 * expandable list and a Material toolbar. inflate builds the tree and delegates to bind. bind
 * finds the four children in order and returns them in one holder, or throws NullPointerException
 * with the resource name of the first one it could not find.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.developer.html5css3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.yandex.mobile.ads.banner.BannerAdView;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull BannerAdView adView,
      @NonNull AppBarLayout appBar, @NonNull ExpandableListView expandableListView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.expandableListView = expandableListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still supplies layout
    // params. The explicit addView attaches it once, and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Setting id before each search means a break always names the view whose lookup just returned
    // null.
    missingId: {
      id = R.id.adView;
      BannerAdView adView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The found view must be an ExpandableListView or subclass. Otherwise the cast throws
      // ClassCastException rather than the missing-view error.
      id = R.id.expandableListView;
      ExpandableListView expandableListView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both the root cast and the construction happen only once all four children exist.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, adView, appBar, expandableListView,
          toolbar);
    }
    // For example, if only expandableListView is absent, adView and appBar pass and id stays at
    // R.id.expandableListView. The message then ends in
    // com.developer.html5css3:id/expandableListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
