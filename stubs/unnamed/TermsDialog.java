// Stands in for the Calldorado SDK's terms dialog of its settings screen (missing from unnamed/):
// shows the terms text, scrollable.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class TermsDialog extends Dialog {
    public Activity activity;
    public String content;

    public TermsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(getContext());
        TextView text = new TextView(getContext());
        text.setText(content);
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
