/*
 * Stand-in for the AppIntro library's AppIntroFragment (com.github.paolorotolo:appintro), not
 * served here in a form that fits this app: one slide built from a SliderPage.
 */
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

/**
 * Shows a page's image, title and description in their colours on its background colour.
 */
public class AppIntroFragment extends Fragment
{
    public static AppIntroFragment newInstance(SliderPage page)
    {
        Bundle args = new Bundle();
        args.putCharSequence("title", page.getTitle());
        args.putCharSequence("description", page.getDescription());
        args.putInt("image", page.getImageDrawable());
        args.putInt("bg_color", page.getBgColor());
        args.putInt("title_color", page.getTitleColor());
        args.putInt("desc_color", page.getDescColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(args.getInt("bg_color"));

        ImageView image = new ImageView(context);
        image.setImageResource(args.getInt("image"));
        page.addView(image);
        // Title and description colours are set as given, so a colour of 0 makes the text
        // transparent; the library's fragment keeps the default text colour when the colour is 0.
        page.addView(text(context, args.getCharSequence("title"), args.getInt("title_color"), 28));
        page.addView(text(context, args.getCharSequence("description"), args.getInt("desc_color"), 16));
        return page;
    }

    private static TextView text(Context context, CharSequence text, int color, int sizeSp)
    {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 16);
        return view;
    }
}
