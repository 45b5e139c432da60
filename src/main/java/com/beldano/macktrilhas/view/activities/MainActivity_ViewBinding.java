/*
 * Connects MainActivity's annotated fields and click handler to its layout. The constructor looks
 * up each view by ID, assigns it, and wires the start button to startClicked; unbind clears those
 * references and the listener again. A binder can be unbound only once.
 */
package com.beldano.macktrilhas.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.macktrilhas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity_ViewBinding implements Unbinder
{
    private MainActivity target;

    private View fabStartView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target)
    {
        // With no root given, the window's decor view is searched for the IDs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the ID is absent or the view has another type, and names the field
        // in the message.
        target.rlNoProfile = Utils.findRequiredViewAsType(source, R.id.rl_noprofile, "field 'rlNoProfile'", RelativeLayout.class);
        target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_noprofile, "field 'tvProfile'", AppCompatTextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.img_noprofile, "field 'avatar'", AppCompatImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.fab_start, "field 'fabStart' and method 'startClicked'");
        target.fabStart = Utils.castView(view,R.id.fab_start, "field 'fabStart'", FloatingActionButton.class);
        // Kept so unbind can remove the listener after the field on the activity is cleared.
        fabStartView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
        // startClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.startClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MainActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoProfile = null;
        target.tvProfile = null;
        target.avatar = null;
        target.tvStart = null;
        target.fabStart = null;

        fabStartView.setOnClickListener(null);
        fabStartView = null;

    }
}
