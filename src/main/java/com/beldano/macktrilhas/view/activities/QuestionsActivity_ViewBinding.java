/*
 * Connects QuestionsActivity's question text and five option buttons to its layout. The
 * constructor looks up each view by ID, assigns it to the activity's field and routes its clicks
 * to the handler for that option. unbind reverses all of this and may run only once, throwing on a
 * second call.
 */
package com.beldano.macktrilhas.view.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldano.macktrilhas.R;
import com.google.android.material.button.MaterialButton;

public class QuestionsActivity_ViewBinding implements Unbinder
{
    private QuestionsActivity target;

    private View optionAView;
    private View optionBView;
    private View optionCView;
    private View optionDView;
    private View optionEView;

    @UiThread
    public QuestionsActivity_ViewBinding(QuestionsActivity target)
    {
        // Without an explicit root, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source)
    {
        this.target = target;

        View view;
        // Throws if the ID is missing or the view is not the expected type.
        target.question = Utils.findRequiredViewAsType(source, R.id.item_question, "field 'question'", AppCompatTextView.class);
        // One lookup serves both the field and the listener: the view is found once, cast for the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.option_a, "field 'optionA' and method 'optionAPressed'");
        target.optionA = Utils.castView(view,R.id.option_a, "field 'optionA'", MaterialButton.class);
        optionAView = view;
        // Debouncing drops rapid repeat taps, which matters here because each accepted tap
        // advances the question index; a double tap would otherwise answer two questions with the
        // same option.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.optionAPressed();
            }
        });
        // Options B to E repeat the same find, cast, store and listen steps as option A.
        view = Utils.findRequiredView(source, R.id.option_b, "field 'optionB' and method 'optionBPressed'");
        target.optionB = Utils.castView(view,R.id.option_b, "field 'optionB'", MaterialButton.class);
        optionBView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.optionBPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.option_c, "field 'optionC' and method 'optionCPressed'");
        target.optionC = Utils.castView(view,R.id.option_c, "field 'optionC'", MaterialButton.class);
        optionCView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.optionCPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.option_d, "field 'optionD' and method 'optionDPressed'");
        target.optionD = Utils.castView(view,R.id.option_d, "field 'optionD'", MaterialButton.class);
        optionDView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.optionDPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.option_e, "field 'optionE' and method 'optionEPressed'");
        target.optionE = Utils.castView(view,R.id.option_e, "field 'optionE'", MaterialButton.class);
        optionEView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.optionEPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The local copy keeps the activity reachable while this.target is nulled, which marks the
        // binding as cleared before any field is touched.
        QuestionsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views of a layout it no longer uses.
        target.question = null;
        target.optionA = null;
        target.optionB = null;
        target.optionC = null;
        target.optionD = null;
        target.optionE = null;

        // Each listener is removed before its field is cleared.
        optionAView.setOnClickListener(null);
        optionAView = null;

        // Clearing the listeners also drops each listener's captured reference to the activity, so
        // the activity can be collected.
        optionBView.setOnClickListener(null);
        optionBView = null;

        optionCView.setOnClickListener(null);
        optionCView = null;

        optionDView.setOnClickListener(null);
        optionDView = null;

        optionEView.setOnClickListener(null);
        optionEView = null;

    }
}
