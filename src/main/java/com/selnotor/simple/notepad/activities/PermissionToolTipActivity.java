/*
 * Shows the window at full display size with an animated GIF loaded by Glide from the app's assets
 * and an optional "autostart" text; tapping the panel closes it.
 */
package com.selnotor.simple.notepad.activities;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selnotor.simple.notepad.R;

public class PermissionToolTipActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_tooltip);

        Point size = new Point();
        // The display's width and height are used to stretch the window over the whole screen.
        getWindowManager().getDefaultDisplay().getSize(size);
        getWindow().setLayout(size.x, size.y);

        RelativeLayout layout = findViewById(R.id.lnearlayout_dialog);
        ImageView gifImage = findViewById(R.id.pickhibacs);
        String video = "file:///android_asset/gif_per_tint.gif";
        Glide.with(this).load(video).into(gifImage);
        TextView textView = findViewById(R.id.autostart_title);
        layout.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        String text = intent.getStringExtra("autostart");
        // Without the "autostart" extra the title keeps the layout's own text.
        if (text != null) {
            textView.setText(text);
        }
    }
}
