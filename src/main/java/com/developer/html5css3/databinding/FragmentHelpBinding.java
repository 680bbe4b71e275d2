package com.developer.html5css3.databinding;

import Q.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.developer.html5css3.R_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import v0.b_2;

/**
 * Binding for fragment_help: an app bar, a MaterialToolbar and four MaterialTextViews, all
 * required.
 */
public final class FragmentHelpBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView numberCard;

  @NonNull
  public final MaterialTextView titleCard;

  @NonNull
  public final MaterialTextView titleMoney;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView yandexMoney;

  private FragmentHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView numberCard,
      @NonNull MaterialTextView titleCard, @NonNull MaterialTextView titleMoney,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView yandexMoney) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.numberCard = numberCard;
    this.titleCard = titleCard;
    this.titleMoney = titleMoney;
    this.toolbar = toolbar;
    this.yandexMoney = yandexMoney;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.fragment_help, parent, false);
    // parent only lends layout params during inflation. Adding is done here, so attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Six lookups in field order. The first null ends the block, and id then holds the id reported
    // in the exception.
    missingId: {
      id = R_2.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) b_2.k(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R_2.id.number_card;
      MaterialTextView numberCard = (MaterialTextView) b_2.k(id, rootView);
      if (numberCard == null) {
        break missingId;
      }

      id = R_2.id.title_card;
      MaterialTextView titleCard = (MaterialTextView) b_2.k(id, rootView);
      if (titleCard == null) {
        break missingId;
      }

      id = R_2.id.title_money;
      MaterialTextView titleMoney = (MaterialTextView) b_2.k(id, rootView);
      if (titleMoney == null) {
        break missingId;
      }

      id = R_2.id.toolbar;
      // Expects a MaterialToolbar. A toolbar element of any other Toolbar class is found but
      // throws ClassCastException rather than a missing-view error.
      MaterialToolbar toolbar = (MaterialToolbar) b_2.k(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R_2.id.yandex_money;
      MaterialTextView yandexMoney = (MaterialTextView) b_2.k(id, rootView);
      if (yandexMoney == null) {
        break missingId;
      }

      return new FragmentHelpBinding((CoordinatorLayout) rootView, appBarLayout, numberCard, titleCard,
          titleMoney, toolbar, yandexMoney);
    }
    // Builds the message from the resource name of the first missing id, for example
    // "...:id/title_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
