package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selnotor.simple.notepad.R;

/**
 * Clickable span in the splash consent text that opens the privacy screen and draws its link in
 * the theme text colour with an underline.
 */
class PrivacyLinkSpan extends ClickableSpan {
    public final SplashActivity activity;

    public PrivacyLinkSpan(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        activity.startActivity(new Intent(activity, PrivacyActivity.class));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call sets the default link styling first, and the two lines below then override
        // the colour and turn the underline on.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity.getApplicationContext(),R.color.text_theme));
        ds.setUnderlineText(true);
    }
}
