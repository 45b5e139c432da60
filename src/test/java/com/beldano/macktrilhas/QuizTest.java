/*
 * Checks the quiz end to end: each test opens home first so Manager.questions is filled, then
 * answers all 18 questions by clicking option views and reads the profile left in preferences once
 * the result screen is started. The cases cover question order, the stored answer label, scoring
 * by option position, ties and the grouping of questions into categories.
 */
package com.beldano.macktrilhas;

import static com.beldano.macktrilhas.Screens.assertOpened;
import static com.beldano.macktrilhas.Screens.click;
import static com.beldano.macktrilhas.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.beldano.macktrilhas.common.Manager;
import com.beldano.macktrilhas.view.activities.MainActivity;
import com.beldano.macktrilhas.view.activities.QuestionsActivity;
import com.beldano.macktrilhas.view.activities.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest
{
    /**
     * Option views in scale order, indexed by the digits of an answer string.
     */
    private static final int[] OPTIONS = {R.id.option_a, R.id.option_b, R.id.option_c, R.id.option_d, R.id.option_e};

    private String[] categories;

    @Before
    public void openHome()
    {
        // The home screen fills Manager.questions, as it does before the quiz opens.
        categories = Robolectric.setupActivity(MainActivity.class).getResources().getStringArray(R.array.categories);
    }

    /** Answers the 18 questions with the given options (0 = a .. 4 = e) and returns the saved profile. */
    private String answer(String options)
    {
        QuestionsActivity quiz = Robolectric.setupActivity(QuestionsActivity.class);
        for (char option : options.toCharArray())
            click(quiz.findViewById(OPTIONS[option - '0']));
        assertOpened(quiz, ResultActivity.class);
        assertTrue(quiz.isFinishing());
        // The profile is read only after the last click, once the result screen has been started.
        return prefs().getString("profile", null);
    }

    @Test
    public void quizShowsQuestionsInOrderStoresLabelsAndSavesWinningProfile()
    {
        QuestionsActivity quiz = Robolectric.setupActivity(QuestionsActivity.class);
        TextView question = quiz.findViewById(R.id.item_question);
        assertEquals(Manager.questions.get(0).getQuestion(), question.getText().toString());
        click(quiz.findViewById(R.id.option_d));
        // Option d stores the fourth label of the answers array, not a letter.
        assertEquals(quiz.getResources().getStringArray(R.array.answers)[3], Manager.questions.get(0).getAnswer());
        assertEquals(Manager.questions.get(1).getQuestion(), question.getText().toString());

        // Digits 9 to 11 are e, so the fourth group of three outscores the rest; its category is
        // expected to be Social.
        assertEquals("Social", answer("000000000444000000"));
    }

    @Test
    public void answersScoreTheirPositionOnTheScale()
    {
        // Group sums 12, 12 (e, e, b), 13 (e, e, c): the third wins only if b scores 2 and c scores 3.
        assertEquals("Artístico", answer("333441442000000000"));
    }

    @Test
    public void aTieGoesToTheEarliestGroup()
    {
        assertEquals("Realista", answer("222222222222222222"));
    }

    @Test
    public void eachGroupOfThreeFeedsItsOwnCategory()
    {
        for (int group = 0; group < 6; group++)
        {
            // All other answers are a, so the group given e answers is the only one that can win.
            StringBuilder options = new StringBuilder("000000000000000000");
            options.replace(group * 3, group * 3 + 3, "444");
            assertEquals(categories[group], answer(options.toString()));
        }
    }
}
