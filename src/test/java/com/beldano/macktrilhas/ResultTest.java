/*
 * Tests the result screen's save flow: the shown profile, the name and email dialog, its
 * empty-field checks, confirm and cancel. Setup clears the recorded database writes and stores the
 * Investigativo profile before the activity is built, since the screen reads it from preferences.
 * Confirm writes a User under a results/ key, copies name, email and profile into preferences,
 * sets has_completed and opens home; cancel does the same without the database write.
 */
package com.beldano.macktrilhas;

import static com.beldano.macktrilhas.Screens.assertOpened;
import static com.beldano.macktrilhas.Screens.click;
import static com.beldano.macktrilhas.Screens.idle;
import static com.beldano.macktrilhas.Screens.imageOf;
import static com.beldano.macktrilhas.Screens.prefs;
import static com.beldano.macktrilhas.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.beldano.macktrilhas.models.User;
import com.beldano.macktrilhas.view.activities.MainActivity;
import com.beldano.macktrilhas.view.activities.ResultActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
    /**
     * Paths written so far mapped to their values, read back to check what the save wrote.
     */
    private final Map<String, Object> database = FirebaseDatabase.getInstance().values;
    private ResultActivity result;

    @Before
    public void openResult()
    {
        database.clear();
        prefs().edit().putString("profile", "Investigativo").commit();
        result = Robolectric.setupActivity(ResultActivity.class);
    }

    /** Opens the save dialog and types the name and email. */
    private Dialog fillDialog(String name, String email)
    {
        // The save button opens the dialog, which ShadowDialog then returns as the most recent
        // one.
        click(result.findViewById(R.id.btn_save));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_email)).setText(email);
        return dialog;
    }

    @Test
    public void resultShowsSavedProfileAndItsImage()
    {
        assertNotNull(withText(result, "Investigativo"));
        assertEquals(R.mipmap.investigation, imageOf(result.findViewById(R.id.img_voc)));
    }

    @Test
    public void confirmSignsInWritesUserUnderNewKeyStoresAndOpensHome()
    {
        // Clicked without idling, so a dialog can be seen still open before the queued work runs;
        // idle() then lets it finish and the dialog is dismissed.
        fillDialog("Ana", "ana@example.com").findViewById(R.id.btn_confirm_save).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        assertEquals(1, database.size());
        String path = database.keySet().iterator().next();
        // Each save goes under its own child of results/, so the single key present starts with
        // that prefix.
        assertTrue(path.startsWith("results/"));
        User user = (User) database.get(path);
        assertEquals("Ana", user.getName());
        assertEquals("ana@example.com", user.getEmail());
        assertEquals("Investigativo", user.getProfile());
        assertEquals("Ana", prefs().getString("name", null));
        assertEquals("ana@example.com", prefs().getString("email", null));
        assertEquals("Investigativo", prefs().getString("profile", null));
        assertTrue(prefs().getBoolean("has_completed", false));
        assertOpened(result, MainActivity.class);
        assertTrue(result.isFinishing());

        // A second save from a fresh screen adds a second entry instead of replacing the first, so
        // the key is new each time.
        result = Robolectric.setupActivity(ResultActivity.class);
        click(fillDialog("Bia", "bia@example.com").findViewById(R.id.btn_confirm_save));
        assertEquals(2, database.size());
    }

    @Test
    public void emptyNameThenEmptyEmailToastAndKeepDialog()
    {
        Dialog dialog = fillDialog("", "ana@example.com");
        click(dialog.findViewById(R.id.btn_confirm_save));
        // The name is checked first; the email check is reached only once the name is filled.
        assertEquals("Campo nome está vazio.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.input_name)).setText("Ana");
        ((EditText) dialog.findViewById(R.id.input_email)).setText("");
        click(dialog.findViewById(R.id.btn_confirm_save));
        assertEquals("Campo email está vazio.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A failed check writes nothing and does not mark the quiz as completed.
        assertTrue(database.isEmpty());
        assertFalse(prefs().contains("has_completed"));
    }

    @Test
    public void cancelStoresWhatWasTypedAndOpensHome()
    {
        Dialog dialog = fillDialog("Ana", "");
        click(dialog.findViewById(R.id.btn_save_cancel));
        assertFalse(dialog.isShowing());
        assertTrue(database.isEmpty());
        assertEquals("Ana", prefs().getString("name", null));
        // Cancel stores the empty email as an empty string rather than leaving the key out.
        assertEquals("", prefs().getString("email", null));
        assertEquals("Investigativo", prefs().getString("profile", null));
        assertTrue(prefs().getBoolean("has_completed", false));
        assertOpened(result, MainActivity.class);
    }
}
