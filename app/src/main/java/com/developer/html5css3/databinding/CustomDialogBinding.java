/*
 * Binds the custom_dialog layout, a LinearLayout holding a dismiss button, a seek bar, a nested
 * LinearLayout and six text views. inflate builds the tree and calls bind, which looks up the nine
 * children in a fixed order. bind stops at the first absent child and reports its resource name in
 * a NullPointerException. When all nine are found, they are stored in final public fields of one
 * holder alongside the root.
 */
package com.developer.html5css3.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.developer.html5css3.R;

import androidx.viewbinding.ViewBindings;

public final class CustomDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. The layout's root is a LinearLayout, so bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDismissCustomDialog;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textSize30;

  @NonNull
  public final TextView txtFontSizeHint;

  @NonNull
  public final TextView txtSize14;

  @NonNull
  public final TextView txtSize18;

  @NonNull
  public final TextView txtSize24;

  @NonNull
  public final TextView txtSize36;

  private CustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDismissCustomDialog, @NonNull LinearLayout ll, @NonNull SeekBar seekBar,
      @NonNull TextView textSize30, @NonNull TextView txtFontSizeHint,
      @NonNull TextView txtSize14, @NonNull TextView txtSize18, @NonNull TextView txtSize24,
      @NonNull TextView txtSize36) {
    this.rootView = rootView;
    this.btDismissCustomDialog = btDismissCustomDialog;
    this.ll = ll;
    this.seekBar = seekBar;
    this.textSize30 = textSize30;
    this.txtFontSizeHint = txtFontSizeHint;
    this.txtSize14 = txtSize14;
    this.txtSize18 = txtSize18;
    this.txtSize24 = txtSize24;
    this.txtSize36 = txtSize36;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through addView below.
    // That call throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Every successful lookup falls through to the next one. A break jumps past the return to the
    // error code, with id still holding the constant that failed.
    missingId: {
      // Lookups run in this order. If both btDismissCustomDialog and seek_bar are absent, only
      // btDismissCustomDialog is named in the error.
      id = R.id.btDismissCustomDialog;
      Button btDismissCustomDialog = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btDismissCustomDialog == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // These constants must match the layout ids exactly, including the mixed spellings
      // textSize_30, txtSize14 and txtSize_18. A renamed id in the layout no longer matches here.
      id = R.id.textSize_30;
      TextView textSize30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSize30 == null) {
        break missingId;
      }

      id = R.id.txtFont_size_hint;
      TextView txtFontSizeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFontSizeHint == null) {
        break missingId;
      }

      id = R.id.txtSize14;
      TextView txtSize14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSize14 == null) {
        break missingId;
      }

      id = R.id.txtSize_18;
      TextView txtSize18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSize18 == null) {
        break missingId;
      }

      id = R.id.txtSize_24;
      TextView txtSize24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSize24 == null) {
        break missingId;
      }

      id = R.id.txtSize_36;
      TextView txtSize36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSize36 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing view is reported before a
      // wrong root type could raise ClassCastException.
      return new CustomDialogBinding((LinearLayout) rootView, btDismissCustomDialog, ll, seekBar,
          textSize30, txtFontSizeHint, txtSize14, txtSize18, txtSize24, txtSize36);
    }
    // For example, an absent txtSize_24 yields "Missing required view with ID:
    // com.developer.html5css3:id/txtSize_24".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
