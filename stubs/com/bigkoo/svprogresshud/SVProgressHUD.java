/*
 * Stand-in for SVProgressHUD (com.bigkoo:svprogresshud), not served here: only what ResultActivity
 * calls.
 */
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal progress indicator over the screen.
 */
public class SVProgressHUD
{
    private final Dialog dialog;

    public SVProgressHUD(Context context)
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(context));
    }

    public void show()
    {
        dialog.show();
    }

    public void dismiss()
    {
        dialog.dismiss();
    }
}
