/*
 * Connects ResultActivity's button, text and image fields to views found by id, and sends
 * save-button clicks to showDialog. unbind clears those fields and the click listener. The
 * one-argument constructor searches the window's decor view. Required lookups fail with the given
 * description if a view is missing or has the wrong type.
 */
package com.beldano.macktrilhas.view.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.macktrilhas.R;
import com.google.android.material.button.MaterialButton;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View btnSaveView;

  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'showDialog'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", MaterialButton.class);
    btnSaveView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showDialog();
      }
    });
    target.tvVocProfile = Utils.findRequiredViewAsType(source, R.id.tv_voc_profile, "field 'tvVocProfile'", AppCompatTextView.class);
    target.imgVoc = Utils.findRequiredViewAsType(source, R.id.img_voc, "field 'imgVoc'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.tvVocProfile = null;
    target.imgVoc = null;

    // The listener captures target, so removing it stops the button from keeping the activity
    // reachable.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
