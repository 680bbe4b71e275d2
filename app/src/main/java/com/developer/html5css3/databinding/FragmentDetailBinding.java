/*
 * Binds the fragment_detail layout: a CoordinatorLayout root holding a banner ad view, an app bar
 * with a toolbar, and a WebView. inflate creates the tree and passes its root to bind. bind finds
 * the four children in order and fails fast with the resource name of the first absent one.
 * Otherwise it returns a holder whose public fields give direct typed access to all four views.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.developer.html5css3.R;
import com.google.android.material.appbar.AppBarLayout;
import com.yandex.mobile.ads.banner.BannerAdView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerAdView adViewDetails;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind after all four views were found. That is what keeps
   * the NonNull fields non-null.
   */
  private FragmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerAdView adViewDetails, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.adViewDetails = adViewDetails;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The explicit addView attaches the root at most
    // once, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Each lookup records its constant in id before searching, so a break reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.adViewDetails;
      BannerAdView adViewDetails = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (adViewDetails == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast is to the AppCompat Toolbar class. A view under this id that is neither that
      // class nor a subclass throws ClassCastException.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDetailBinding((CoordinatorLayout) rootView, adViewDetails, appBar, toolbar,
          webView);
    }
    // For example, a layout without web_view produces a message ending in
    // com.developer.html5css3:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
