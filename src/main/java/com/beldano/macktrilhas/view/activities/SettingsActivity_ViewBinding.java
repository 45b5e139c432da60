/*
 * Connects SettingsActivity's three buttons to views found by id. Clicks on terms, clear and about
 * go to termsPressed, clearPressed and aboutPressed. Each view is also kept in its own field so
 * unbind can remove its listener later. The one-argument constructor searches the activity
 * window's decor view.
 */
package com.beldano.macktrilhas.view.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.macktrilhas.R;
import com.google.android.material.button.MaterialButton;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View btnTermsView;
  private View btnClearView;
  private View btnAboutView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is missing or the view is
    // not a MaterialButton.
    view = Utils.findRequiredView(source, R.id.btn_terms, "field 'btnTerms' and method 'termsPressed'");
    target.btnTerms = Utils.castView(view, R.id.btn_terms, "field 'btnTerms'", MaterialButton.class);
    btnTermsView = view;
    // A debouncing listener ignores rapid repeat clicks, so one tap starts at most one activity or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.termsPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'clearPressed'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", MaterialButton.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clearPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'aboutPressed'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", MaterialButton.class);
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.aboutPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Guards against a second unbind: target is set to null on the first call, so a repeat call
    // throws instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTerms = null;
    target.btnClear = null;
    target.btnAbout = null;

    // Each listener captures target; removing all three releases the activity from the views.
    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
  }
}
