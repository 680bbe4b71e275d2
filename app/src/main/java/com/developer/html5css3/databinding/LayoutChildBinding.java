/*
 * Binds layout_child, whose root is itself the single MaterialTextView. bind does no child lookup;
 * it only rejects null and casts.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.html5css3.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutChildBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Same object as rootView, so text set through either reference shows in the one view.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutChildBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true. That call throws if parent
    // is null.
    View root = inflater.inflate(R.layout.layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBinding bind(@NonNull View rootView) {
    // A cast of null would pass unnoticed, so this check is what prevents both fields from holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new LayoutChildBinding((MaterialTextView) rootView, tvTitle);
  }
}
