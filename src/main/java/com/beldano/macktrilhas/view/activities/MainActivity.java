/*
 * Home screen. onCreate binds the views, reads the saved completion flag and profile from the
 * default shared preferences, and refills the shared question list from the questions string
 * array. It then shows either the saved profile with its image or a start prompt with the start
 * button. The button opens QuestionsActivity and the menu opens SettingsActivity. All of this runs
 * only in onCreate, so the shown values refresh only when the activity is created again.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.macktrilhas.R;
import com.beldano.macktrilhas.common.Manager;
import com.beldano.macktrilhas.models.Question;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity extends AppCompatActivity
{
    @BindView(R.id.rl_noprofile)
    RelativeLayout rlNoProfile;
    @BindView(R.id.tv_noprofile)
    AppCompatTextView tvProfile;
    @BindView(R.id.img_noprofile)
    AppCompatImageView avatar;
    @BindView(R.id.tv_start)
    AppCompatTextView tvStart;
    @BindView(R.id.fab_start)
    FloatingActionButton fabStart;

    private boolean hasCompleted = false;
    private String vocProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before setupViews, which writes to the bound fields.
        ButterKnife.bind(this);
        loadData();
        setupViews();
    }

    private void loadData()
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        hasCompleted = pref.getBoolean("has_completed", false);
        // The default label matches no case in getImageFromProfile, so it yields the student
        // image.
        vocProfile = pref.getString("profile", "Sem Perfil Vocacional");

        // The list is static and outlives this activity, so it is emptied first; otherwise each
        // recreation would append a second copy of every question.
        if (Manager.questions.size() > 0)
            Manager.questions.clear();

        // One Question is made per array entry, in array order, so list index i is the i-th
        // question that QuestionsActivity shows and scores.
        for (int i = 0; i < this.getResources().getStringArray(R.array.questions).length; i++)
        {
            Question question = new Question();
            question.setQuestion(this.getResources().getStringArray(R.array.questions)[i]);
            Manager.questions.add(question);
        }
    }

    private void setupViews()
    {
        if (hasCompleted)
        {
            tvProfile.setText(vocProfile);
            tvStart.setText(getString(R.string.final_start));
            avatar.setImageDrawable(ContextCompat.getDrawable(this.getApplicationContext(), getImageFromProfile(vocProfile)));
            // Hiding the start button once the questionnaire is completed leaves no way from this
            // screen back into it.
            fabStart.setVisibility(View.INVISIBLE);
        }
        else
        {
            tvProfile.setText(vocProfile);
            tvStart.setText(getString(R.string.main_start));
            avatar.setImageDrawable(ContextCompat.getDrawable(this.getApplicationContext(), R.mipmap.student));
            fabStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a profile label to its image by exact string match, e.g. "Artístico" gives artistic;
     * null, empty or any other label, such as "Sem Perfil Vocacional", gives student.
     */
    private @DrawableRes int getImageFromProfile(String profile)
    {
        if (profile == null || profile.isEmpty())
            return R.mipmap.student;

        switch (profile)
        {
            case "Realista":
                return R.mipmap.realistic;
            case "Investigativo":
                return R.mipmap.investigation;
            case "Artístico":
                return R.mipmap.artistic;
            case "Social":
                return R.mipmap.social;
            case "Empreendedor":
                return R.mipmap.enterpreneur;
            case "Convencional":
                return R.mipmap.target;
        }

        return R.mipmap.student;
    }

    @OnClick(R.id.fab_start)
    public void startClicked()
    {
        startActivity(new Intent(this, QuestionsActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        if (item.getItemId() == R.id.item_settings)
        {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
