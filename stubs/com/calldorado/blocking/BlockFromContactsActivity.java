// Stands in for the Calldorado SDK's screen that blocks numbers picked from the phone book (not in the
// tree): the phone book's numbers, each with a switch (BlockFromContactsAdapter), and a Done button
// (unnamed/BlockContactsClickListener). It asks for the contacts permission when it is missing.
package com.calldorado.blocking;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.blocking.data_models.BlockContactObject;
import com.calldorado.data.Country;
import com.calldorado.util.TelephonyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BlockContactsClickListener;

public class BlockFromContactsActivity extends Activity {
    /** The contacts switched on while the screen is open, by contact id; nothing in the tree fills it. */
    public static HashMap q = new HashMap();

    /** Whether picked contacts are still waiting to be saved. */
    public static boolean o() {
        return !q.isEmpty();
    }

    /** The calling code of the phone's own country, or null where it is not known. */
    public static String p(Context context) {
        Country country = TelephonyUtil.getCountry(context);
        return country == null ? null : TelephonyUtil.f(country.code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new BlockContactsClickListener(this, 0));
        root.addView(done);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new BlockFromContactsAdapter(this, contacts()));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) recreate();
    }

    /** The phone book's numbers, each marked when the blocked-numbers store holds it (the store's form: calling code and national number). */
    private List<BlockContactObject> contacts() {
        List<BlockContactObject> contacts = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return contacts;
        BlockDbHandler store = BlockDbHandler.d(this);
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                BlockContactObject contact = new BlockContactObject();
                contact.name = cursor.getString(0);
                // An empty prefix: unnamed/ContactBlockListener reads the calling code from the number.
                contact.prefix = "";
                contact.number = cursor.getString(1);
                String[] split = TelephonyUtil.p(this, contact.number);
                contact.blocked = split != null && store.f(split[1].isEmpty() ? p(this) : split[1], split[0]);
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
