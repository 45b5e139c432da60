/*
 * Stand-in for the AppIntro library's AppIntro (com.github.paolorotolo:appintro): the release served
 * here is built on the old support library and has no SliderPage. Only what IntroActivity calls;
 * the views are built in code.
 */
package com.github.paolorotolo.appintro;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added slides one at a time, with an indicator, a skip button and a next button that
 * becomes the done button on the last slide.
 */
public abstract class AppIntro extends AppCompatActivity
{
    /**
     * Slides swap inside this FrameLayout through fragment replace transactions and cannot be
     * swiped, unlike the library's ViewPager-based AppIntro.
     */
    private static final int PAGES = android.R.id.custom;

    private final List<Fragment> slides = new ArrayList<>();
    private int current = 0;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;
    private CharSequence doneText = "Done";
    private ColorStateList doneColors;
    private ColorStateList nextColors;

    private LinearLayout indicator;
    private Button skipButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pages = new FrameLayout(this);
        pages.setId(PAGES);
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        skipButton = new Button(this);
        skipButton.setOnClickListener(v -> onSkipPressed(slides.get(current)));
        indicator = new LinearLayout(this);
        indicator.setGravity(Gravity.CENTER);
        nextButton = new Button(this);
        nextButton.setOnClickListener(v ->
        {
            if (current == slides.size() - 1)
                onDonePressed(slides.get(current));
            else
                showSlide(current + 1);
        });
        nextColors = nextButton.getTextColors();
        doneColors = nextColors;
        bar.addView(skipButton);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment fragment)
    {
        slides.add(fragment);
        if (slides.size() == 1)
            showSlide(0);
        else
            refresh();
    }

    public void setIndicatorColor(int selectedColor, int unselectedColor)
    {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        refresh();
    }

    public void setSkipText(CharSequence text)
    {
        skipButton.setText(text);
    }

    public void setDoneText(CharSequence text)
    {
        doneText = text;
        refresh();
    }

    /**
     * @param color colour value of the done button's text.
     */
    public void setColorDoneText(int color)
    {
        doneColors = ColorStateList.valueOf(color);
        refresh();
    }

    public void onSkipPressed(Fragment currentFragment)
    {
    }

    public void onDonePressed(Fragment currentFragment)
    {
    }

    private void showSlide(int index)
    {
        current = index;
        getSupportFragmentManager().beginTransaction().replace(PAGES, slides.get(index)).commit();
        refresh();
    }

    private void refresh()
    {
        indicator.removeAllViews();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < slides.size(); i++)
        {
            View dot = new View(this);
            dot.setBackgroundColor(i == current ? selectedColor : unselectedColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dot, params);
        }
        boolean last = current == slides.size() - 1;
        // One text button shows an arrow and turns into the done button on the last slide; the
        // library uses a separate next image button and done button.
        nextButton.setText(last ? doneText : "→");
        nextButton.setTextColor(last ? doneColors : nextColors);
    }
}
