/*
 * Binds layout_group, whose whole layout is one MaterialTextView serving as both root and title.
 * bind checks for null and casts the root, so no lookup can fail for a missing child.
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

public final class LayoutGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * Refers to the same view as rootView; bind passes one cast view to both parameters.
   */
  @NonNull
  public final MaterialTextView tvTitle;

  private LayoutGroupBinding(@NonNull MaterialTextView rootView,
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
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView call below does so when asked, and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBinding bind(@NonNull View rootView) {
    // Without this check a null view would survive the cast and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialTextView or subclass, or ClassCastException is thrown here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new LayoutGroupBinding((MaterialTextView) rootView, tvTitle);
  }
}
