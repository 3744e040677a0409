// Stands in for the Calldorado SDK's call-blocking screen (not in the tree), opened from the settings:
// the blocked numbers, and an Add button whose dialog offers the phone book (BlockFromContactsActivity);
// its dialogs end with o() (unnamed/BlockActivityDismissListener). Opening it turns blocking on.
package com.calldorado.blocking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.BlockConfig;

import unnamed.BlockActivityDismissListener;

public class BlockActivity extends Activity {
    public static int x;
    private TextView blockedNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening call blocking (which the call screening role allows) turns it on for the call path.
        BlockConfig blockConfig = CalldoradoApplication.getInstance(this).configs.getBlockConfig();
        blockConfig.blockActivated = true;
        blockConfig.save("blockActivated", Boolean.TRUE, true, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(this);
        add.setText("Add");
        add.setOnClickListener(v -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setItems(new String[]{"From contacts"}, (d, which) -> startActivity(new Intent(this, BlockFromContactsActivity.class)))
                    .create();
            dialog.setOnDismissListener(new BlockActivityDismissListener(this, 0));
            dialog.show();
        });
        root.addView(add);
        blockedNumbers = new TextView(this);
        root.addView(blockedNumbers);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        o();
    }

    /** A dialog of the screen was closed: the blocked numbers are shown again. */
    public void o() {
        StringBuilder text = new StringBuilder();
        for (String number : BlockDbHandler.d(this).c()) text.append('+').append(number).append('\n');
        blockedNumbers.setText(text.toString());
    }
}
