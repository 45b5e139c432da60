/*
 * Helpers shared by the tests: reading the default preferences, clicking with the main looper
 * drained, finding text in a view tree, checking the next started activity, and reading the
 * resource an image came from.
 */
package com.beldano.macktrilhas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests read and press on the screens.
 */
final class Screens
{
    static SharedPreferences prefs()
    {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Clicks and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    static void click(View view)
    {
        view.performClick();
        idle();
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView (buttons included) under root showing exactly text, or null. */
    static TextView withText(View root, CharSequence text)
    {
        // Depth-first with the parent before its children, so the first match in child order wins;
        // text is compared as plain strings, without spans.
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString()))
            return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    static TextView withText(Activity activity, CharSequence text)
    {
        return withText(activity.getWindow().getDecorView(), text);
    }

    static void assertOpened(Activity from, Class<? extends Activity> screen)
    {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive launches; when nothing was started it gives null and this throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static int imageOf(android.widget.ImageView view)
    {
        // Gives the resource id the drawable was created from, as recorded by Robolectric's
        // shadow.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
