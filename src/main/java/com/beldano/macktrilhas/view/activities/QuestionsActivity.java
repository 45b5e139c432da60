/*
 * Runs the questionnaire over the shared question list that MainActivity fills. Each option button
 * stores its own label as the current question's answer and advances the index.
 * processNextQuestion then shows the next question or, after the eighteenth answer, scores the
 * answers in six groups of three, saves the winning category name under "profile" and opens
 * ResultActivity. The list must already hold at least 18 questions, or the first lookup or the
 * scoring throws.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.macktrilhas.R;
import com.beldano.macktrilhas.common.Manager;
import com.google.android.material.button.MaterialButton;

public class QuestionsActivity extends AppCompatActivity
{
    @BindView(R.id.item_question)
    AppCompatTextView question;
    @BindView(R.id.option_a)
    MaterialButton optionA;
    @BindView(R.id.option_b)
    MaterialButton optionB;
    @BindView(R.id.option_c)
    MaterialButton optionC;
    @BindView(R.id.option_d)
    MaterialButton optionD;
    @BindView(R.id.option_e)
    MaterialButton optionE;

    /**
     * Index into Manager.questions of the question on screen; after the last answer it equals
     * TOTAL_QUESTIONS.
     */
    private int currentQuestion = 0;
    /**
     * Eighteen matches the six groups of three questions read by calculateMax.
     */
    private final int TOTAL_QUESTIONS = 18;

    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        loadData();
        setupViews();
    }

    private void loadData()
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        editor = pref.edit();
    }

    private void setupViews()
    {
        currentQuestion = 0;
        // Throws if the shared list is empty, so MainActivity must have filled it first.
        question.setText(Manager.questions.get(currentQuestion).getQuestion());
    }

    @OnClick(R.id.option_a)
    public void optionAPressed()
    {
        // The stored answer is the button's text, which convertAnswersToScore compares with the
        // answers array, so those labels must equal its entries to score above zero.
        Manager.questions.get(currentQuestion).setAnswer(optionA.getText().toString());
        currentQuestion++;
        processNextQuestion();
    }

    @OnClick(R.id.option_b)
    public void optionBPressed()
    {
        Manager.questions.get(currentQuestion).setAnswer(optionB.getText().toString());
        currentQuestion++;
        processNextQuestion();
    }

    @OnClick(R.id.option_c)
    public void optionCPressed()
    {
        Manager.questions.get(currentQuestion).setAnswer(optionC.getText().toString());
        currentQuestion++;
        processNextQuestion();
    }


    @OnClick(R.id.option_d)
    public void optionDPressed()
    {
        Manager.questions.get(currentQuestion).setAnswer(optionD.getText().toString());
        currentQuestion++;
        processNextQuestion();
    }

    @OnClick(R.id.option_e)
    public void optionEPressed()
    {
        Manager.questions.get(currentQuestion).setAnswer(optionE.getText().toString());
        currentQuestion++;
        processNextQuestion();
    }

    private void processNextQuestion()
    {
        // Indexes above 18 are pulled back to 17, the last question; 18 itself goes on to the
        // completion branch.
        if (currentQuestion > TOTAL_QUESTIONS)
            currentQuestion = 17;

        // Reached when the answer to question 17 has just moved the index to 18.
        if (currentQuestion >= TOTAL_QUESTIONS)
        {
            int resultsMax = calculateMax();
            editor.putString("profile", convertScoreToProfile(resultsMax));
            // apply writes the preference asynchronously; the in-memory value is already visible
            // to other readers of the same preferences.
            editor.apply();

            startActivity(new Intent(this, ResultActivity.class));
            // Finishing removes the completed questionnaire from the back stack behind
            // ResultActivity.
            finish();
        }
        else
        {
            question.setText(Manager.questions.get(currentQuestion).getQuestion());
        }
    }

    /**
     * Calculate the highest answer.
     * @return Key to get the category selected.
     */
    private int calculateMax()
    {
        int[] results = new int[6];
        // Questions 0 to 2 feed category 0, questions 3 to 5 feed category 1, and so on up to
        // questions 15 to 17 for category 5; each answer scores 0 to 5, so each sum lies between 0
        // and 15.
        results[0] = convertAnswersToScore(Manager.questions.get(0).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(1).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(2).getAnswer());

        results[1] = convertAnswersToScore(Manager.questions.get(3).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(4).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(5).getAnswer());

        results[2] = convertAnswersToScore(Manager.questions.get(6).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(7).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(8).getAnswer());

        results[3] = convertAnswersToScore(Manager.questions.get(9).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(10).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(11).getAnswer());

        results[4] = convertAnswersToScore(Manager.questions.get(12).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(13).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(14).getAnswer());

        results[5] = convertAnswersToScore(Manager.questions.get(15).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(16).getAnswer()) +
                convertAnswersToScore(Manager.questions.get(17).getAnswer());

        int max = results[0];
        int key = 0;

        for (int i = 0; i < 6; i++)
        {
            // Strict less-than keeps the first maximum on ties: sums {9, 12, 12, 4, 4, 4} give key
            // 1.
            if (max < results[i])
            {
                max = results[i];
                key = i;
            }
        }

        return key;
    }

    /**
     * Convert answers to grade.
     * @param answer String to convert.
     * @return Value of grade.
     */
    private int convertAnswersToScore(final String answer)
    {
        // The score is the answer's position in the answers array plus one, e.g. the third entry
        // gives 3; null, empty or unmatched text gives 0.
        int value = 0;

        if (answer == null || answer.isEmpty())
            return value;

        if (answer.equals(this.getResources().getStringArray(R.array.answers)[0]))
            value = 1;
        else if (answer.equals(this.getResources().getStringArray(R.array.answers)[1]))
            value = 2;
        else if (answer.equals(this.getResources().getStringArray(R.array.answers)[2]))
            value = 3;
        else if (answer.equals(this.getResources().getStringArray(R.array.answers)[3]))
            value = 4;
        else if (answer.equals(this.getResources().getStringArray(R.array.answers)[4]))
            value = 5;

        return value;
    }

    /**
     * Convert integer to String category.
     * @param value Integer to get in array.
     * @return Profile name.
     */
    private String convertScoreToProfile(final int value)
    {
        // The key from calculateMax is 0 to 5, so the categories array needs at least six entries.
        return this.getResources().getStringArray(R.array.categories)[value];
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
