/*
 * Shows a web page in a full-screen window with no title bar, with a progress bar over it until
 * the first page finishes loading. The system back gesture and the on-screen back icon go through
 * one callback, and both finish the activity.
 */
package com.selnotor.simple.notepad.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.utilities.Utils;

public class PrivacyActivity extends AppCompatActivity {
    private ProgressBar progressBar;
    private OnBackPressedCallback backCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever it sets is in place when
        // the layout is inflated.
        Utils.applyTheme(this);
        super.onCreate(savedInstanceState);
        // The platform requires window features to be requested before any content is set, so this
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy);

        progressBar = findViewById(R.id.progressBar);

        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        // Registered with the activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        // The icon calls the same handler directly, so both ways out behave the same.
        findViewById(R.id.backIv).setOnClickListener(v -> backCallback.handleOnBackPressed());

        final WebView wv = findViewById(R.id.privacyWebView);
        wv.setWebChromeClient(new MyCustomChromeClient());
        wv.setWebViewClient(new MyCustomWebViewClient());
        // Clearing the cache (true also removes disk files) and history before loading makes the
        // page load fresh, with an empty back history.
        wv.clearCache(true);
        wv.clearHistory();
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.loadUrl("https://policy.example/home");
    }

    /**
     * Nothing here sets the progress bar visible again, so it hides after the first finished page
     * and stays hidden for later loads.
     */
    public class MyCustomWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            progressBar.setVisibility(View.GONE);
        }
    }
    /**
     * It has no overrides, so the WebView gets default chrome-client behaviour.
     */
    public class MyCustomChromeClient extends WebChromeClient {
    }
}
