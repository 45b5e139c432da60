/*
 * Drives the app's screens in Robolectric from launch to the home screen and its menu: the splash
 * hand-off timing, the intro's slides and buttons, the home screen before and after the quiz, and
 * the settings item. Each test builds its activity, presses views through Screens, then checks
 * which activity was started next and whether the current one is finishing. The home tests rely on
 * MainActivity filling Manager.questions and reading the has_completed and profile preferences.
 */
package com.beldano.macktrilhas;

import static com.beldano.macktrilhas.Screens.assertOpened;
import static com.beldano.macktrilhas.Screens.click;
import static com.beldano.macktrilhas.Screens.imageOf;
import static com.beldano.macktrilhas.Screens.prefs;
import static com.beldano.macktrilhas.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.beldano.macktrilhas.common.Manager;
import com.beldano.macktrilhas.view.activities.IntroActivity;
import com.beldano.macktrilhas.view.activities.MainActivity;
import com.beldano.macktrilhas.view.activities.QuestionsActivity;
import com.beldano.macktrilhas.view.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest
{
    @Test
    public void launcherShowsSplashThenOpensIntroAfterTwoSeconds() throws Exception
    {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // The launcher activity is taken from the manifest's launch intent rather than named, so
        // the test follows whichever activity is declared as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNotNull(withText(splash, splash.getString(R.string.app_name)));

        // Idles to 1999 ms after the start time recorded before setup, so time spent building the
        // splash counts; nothing may start yet, and one more millisecond must start the intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpened(splash, IntroActivity.class);
        assertTrue(splash.isFinishing());
        System.out.println("Splash \"" + splash.getString(R.string.app_name) + "\" handed over to IntroActivity after 2000 ms");
    }

    @Test
    public void introShowsThreeSlidesAndDoneOpensHome()
    {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        // Slide text colours are compared with the colour resources, as ints resolved through
        // getColor.
        assertEquals(intro.getColor(R.color.colorMackRedDark), withText(intro, "Bem Vindo!").getCurrentTextColor());
        assertEquals(intro.getColor(R.color.colorDarkGrey), withText(intro, "O Mack Trilhas é um app do Mackenzie Day 2019 para alunos e visitantes").getCurrentTextColor());
        click(withText(intro, "→"));
        assertNotNull(withText(intro, "Descubra!"));
        click(withText(intro, "→"));
        assertNotNull(withText(intro, "Explore"));
        // On the third slide no arrow remains; the next button shows OK in the done colour
        // instead.
        assertNull(withText(intro, "→"));
        assertEquals(intro.getColor(R.color.colorMackOriginal), withText(intro, "OK").getCurrentTextColor());

        click(withText(intro, "OK"));
        assertOpened(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void introSkipOpensHome()
    {
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        click(withText(intro, "Pular"));
        assertOpened(intro, MainActivity.class);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void homeBeforeQuizLoadsQuestionsAndStartOpensQuiz()
    {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        String[] questions = home.getResources().getStringArray(R.array.questions);
        // setupActivity has already filled Manager.questions from the questions array: 18 entries,
        // checked at the last index.
        assertEquals(18, Manager.questions.size());
        assertEquals(questions[17], Manager.questions.get(17).getQuestion());
        assertNotNull(withText(home, "Sem Perfil Vocacional"));
        assertNotNull(withText(home, home.getString(R.string.main_start)));
        assertEquals(R.mipmap.student, imageOf(home.findViewById(R.id.img_noprofile)));

        View start = home.findViewById(R.id.fab_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        assertOpened(home, QuestionsActivity.class);
    }

    @Test
    public void homeAfterQuizShowsStoredProfileOrStudentForUnknownLabel()
    {
        // commit() writes synchronously, so the preferences are in place before the activity reads
        // them during setup.
        prefs().edit().putBoolean("has_completed", true).putString("profile", "Social").commit();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(withText(home, "Social"));
        assertNotNull(withText(home, home.getString(R.string.final_start)));
        assertEquals(R.mipmap.social, imageOf(home.findViewById(R.id.img_noprofile)));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.fab_start).getVisibility());

        // A profile label with no matching image falls back to the student picture.
        prefs().edit().putString("profile", "Outro").commit();
        home = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.mipmap.student, imageOf(home.findViewById(R.id.img_noprofile)));
    }

    @Test
    public void homeMenuSettingsOpensSettings()
    {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The menu is inflated into a MenuBuilder by hand so the settings item can be looked up
        // and passed to onOptionsItemSelected.
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.item_settings)));
        assertOpened(home, SettingsActivity.class);
        // Opening settings leaves home running, unlike the splash and intro hand-offs.
        assertFalse(home.isFinishing());
    }
}
