/*
 * Covers the settings screen, the terms and about screens it opens, and clearing the saved result.
 * Setup writes four preferences (profile, has_completed, name, email) so clearing has something to
 * remove, and the clear test counts them. assertUpGoesBack checks a screen's action bar title and
 * up arrow, then presses up and expects the screen to finish.
 */
package com.beldano.macktrilhas;

import static com.beldano.macktrilhas.Screens.assertOpened;
import static com.beldano.macktrilhas.Screens.click;
import static com.beldano.macktrilhas.Screens.prefs;
import static com.beldano.macktrilhas.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.beldano.macktrilhas.view.activities.AboutActivity;
import com.beldano.macktrilhas.view.activities.IntroActivity;
import com.beldano.macktrilhas.view.activities.SettingsActivity;
import com.beldano.macktrilhas.view.activities.TermsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    private SettingsActivity settings;

    @Before
    public void openSettings()
    {
        // commit() writes at once, so the values are there when the activity is set up.
        prefs().edit().putString("profile", "Social").putBoolean("has_completed", true)
                .putString("name", "Ana").putString("email", "ana@example.com").commit();
        settings = Robolectric.setupActivity(SettingsActivity.class);
    }

    private static void assertUpGoesBack(AppCompatActivity screen, String title)
    {
        ActionBar bar = screen.getSupportActionBar();
        assertEquals(title, bar.getTitle());
        // DISPLAY_HOME_AS_UP is a bit flag, so it is tested by masking the display options.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsOpensTermsAndAboutAndUpGoesBack()
    {
        // Started intents are taken in launch order, so each is checked right after its own click.
        click(settings.findViewById(R.id.btn_terms));
        assertOpened(settings, TermsActivity.class);
        click(settings.findViewById(R.id.btn_about));
        assertOpened(settings, AboutActivity.class);
        assertUpGoesBack(settings, "Suporte e Ajuda");
    }

    @Test
    public void termsShowsTermsOfUse()
    {
        TermsActivity terms = Robolectric.setupActivity(TermsActivity.class);
        assertNotNull(withText(terms, terms.getString(R.string.terms_text)));
        assertUpGoesBack(terms, terms.getString(R.string.terms));
    }

    @Test
    public void aboutShowsNameAndVersion()
    {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertNotNull(withText(about, "Mack Trilhas"));
        // Expects the version line to read Versão followed by the build's version name.
        assertNotNull(withText(about, "Versão " + BuildConfig.VERSION_NAME));
        assertUpGoesBack(about, about.getString(R.string.about));
    }

    @Test
    public void clearNoKeepsResultYesClearsItAndRestartsAtIntro()
    {
        click(settings.findViewById(R.id.btn_clear));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the sheet and leaves all four preferences in place.
        click(dialog.findViewById(R.id.btn_sheet_no));
        assertFalse(dialog.isShowing());
        assertEquals(4, prefs().getAll().size());

        click(settings.findViewById(R.id.btn_clear));
        // Yes empties the preferences, then restarts at the intro and finishes settings.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sheet_yes));
        assertTrue(prefs().getAll().isEmpty());
        assertOpened(settings, IntroActivity.class);
        assertTrue(settings.isFinishing());
    }
}
