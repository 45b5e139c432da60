/*
 * Shows three introduction slides through the AppIntro library and then hands off to MainActivity.
 * onCreate lets the base class build its pager before setupViews styles the indicator and buttons
 * and adds the slides in display order. Skip and Done lead to the same place: each starts
 * MainActivity and finishes this activity, so going back from the home screen does not reopen the
 * intro.
 */
package com.beldano.macktrilhas.view.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.beldano.macktrilhas.R;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;

/**
 * Activity to display introduction slides.
 */
public class IntroActivity extends AppIntro
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setupViews runs after super.onCreate because its setters and addSlide act on the views
        // and pager the base class creates there.
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Setup all views.
     */
    private void setupViews()
    {
        // Red marks the current slide's dot and dark grey marks the rest.
        setIndicatorColor(Color.RED, Color.DKGRAY);
        setSkipText("Pular");
        setDoneText("OK");
        setColorDoneText(ContextCompat.getColor(this, R.color.colorMackOriginal));

        // Each slide is built the same way, with a white background and a title, image and
        // description colored from app resources; slides appear in the order addSlide is called.
        SliderPage sliderPage1 = new SliderPage();
        sliderPage1.setBgColor(Color.WHITE);
        sliderPage1.setTitle("Bem Vindo!");
        sliderPage1.setTitleColor(ContextCompat.getColor(this, R.color.colorMackRedDark));
        sliderPage1.setImageDrawable(R.mipmap.research);
        sliderPage1.setDescription("O Mack Trilhas é um app do Mackenzie Day 2019 para alunos e visitantes");
        sliderPage1.setDescColor(ContextCompat.getColor(this, R.color.colorDarkGrey));
        addSlide(AppIntroFragment.newInstance(sliderPage1));

        SliderPage sliderPage2 = new SliderPage();
        sliderPage2.setBgColor(Color.WHITE);
        sliderPage2.setTitle("Descubra!");
        sliderPage2.setTitleColor(ContextCompat.getColor(this, R.color.colorMackRedDark));
        sliderPage2.setImageDrawable(R.mipmap.discover);
        sliderPage2.setDescription("Responda o questionário e descubra sua preferência ocupacional");
        sliderPage2.setDescColor(ContextCompat.getColor(this, R.color.colorDarkGrey));
        addSlide(AppIntroFragment.newInstance(sliderPage2));

        SliderPage sliderPage3 = new SliderPage();
        sliderPage3.setBgColor(Color.WHITE);
        sliderPage3.setTitle("Explore");
        sliderPage3.setTitleColor(ContextCompat.getColor(this, R.color.colorMackRedDark));
        sliderPage3.setDescription("Explore o Mackenzie Day baseando-se na resposta do questionário e tenha uma experiência diferenciada");
        sliderPage3.setDescColor(ContextCompat.getColor(this, R.color.colorDarkGrey));
        sliderPage3.setImageDrawable(R.mipmap.explore);
        addSlide(AppIntroFragment.newInstance(sliderPage3));
    }

    /**
     * Override slide skipping.
     * @param currentFragment
     */
    @Override
    public void onSkipPressed(Fragment currentFragment)
    {
        // MainActivity is started before finish, and finish drops the intro from the back stack.
        super.onSkipPressed(currentFragment);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Override ending slides.
     * @param currentFragment
     */
    @Override
    public void onDonePressed(Fragment currentFragment)
    {
        super.onDonePressed(currentFragment);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
