/*
 * Binds the fragment_help layout: a CoordinatorLayout root with an app bar, a Material toolbar and
 * four Material text views. bind can be reached from either inflate overload or called directly on
 * an existing view. It resolves the six children in a fixed order and throws NullPointerException
 * naming the first absent id. Otherwise it hands every view to the private constructor, so each
 * public field is set exactly once.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentHelpBinding implements ViewBinding {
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
    // The root is not attached during inflation, and addView attaches it only when requested. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups stop at the first null result, leaving id on that view for the error message below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Ids use underscores (number_card) while fields use camel case (numberCard). The layout
      // uses the id form and callers use the field form.
      id = R.id.number_card;
      MaterialTextView numberCard = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberCard == null) {
        break missingId;
      }

      id = R.id.title_card;
      MaterialTextView titleCard = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.title_money;
      MaterialTextView titleMoney = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMoney == null) {
        break missingId;
      }

      // R.id.toolbar is one app-wide constant shared with the other layouts that use this id name.
      // Here the view must be a MaterialToolbar or a subclass, or the cast throws
      // ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yandex_money;
      MaterialTextView yandexMoney = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (yandexMoney == null) {
        break missingId;
      }

      // The root is cast only after all six children were found. A non-CoordinatorLayout root
      // therefore fails here, never before a missing child is reported.
      return new FragmentHelpBinding((CoordinatorLayout) rootView, appBarLayout, numberCard, titleCard,
          titleMoney, toolbar, yandexMoney);
    }
    // For example, if only title_money is absent, the message ends in
    // com.developer.html5css3:id/title_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
