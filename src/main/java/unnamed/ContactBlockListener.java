/*
 * Keeps the block database in step with one contact's switch in the block-from-contacts list. Each
 * change resolves the contact's number and prefix into a BlockObject. It then saves or deletes
 * that object through the adapter's block database handler and updates the contact's blocked flag,
 * so later callbacks compare against the new state. Contacts whose number or prefix cannot be
 * resolved are logged and the database is left untouched.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockFromContactsActivity;
import com.calldorado.blocking.BlockFromContactsAdapter;
import com.calldorado.blocking.data_models.BlockContactObject;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.TelephonyUtil;

/**
 * Mirrors a contact's switch into the block database, and writes only when the switch differs from
 * the contact's stored blocked flag.
 */
public final class ContactBlockListener implements CompoundButton.OnCheckedChangeListener
{

    public final BlockFromContactsAdapter adapter;
    /**
     * This is the object the caller passed in, so the blocked flag written below changes it in
     * place for anyone else holding it.
     */
    public final BlockContactObject contact;

    public ContactBlockListener(BlockFromContactsAdapter adapter, BlockContactObject contact)
    {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked)
    {
        BlockFromContactsAdapter adapter = this.adapter;
        BlockContactObject item = this.contact;

        String numberPrefix = item.prefix;
        String phoneNumber = item.number;
        boolean isChecked = item.blocked;

        Context context = adapter.context;
        // Holds the number at index 0 and the prefix at index 1, the layout the explicit branch
        // below builds and the BlockObject call relies on. It stays null when the lookup gives no
        // usable number.
        String[] prefixAndFullNumber = null;
        // A null or empty prefix triggers a lookup.
        if (numberPrefix == null || numberPrefix.isEmpty())
        {
            String[] prefixAndNum = TelephonyUtil.p(context, phoneNumber);
            if (prefixAndNum != null &&
                prefixAndNum[0] != null && !prefixAndNum[0].isEmpty())
            {
                // When the lookup gives a number but no prefix, a fallback from
                // BlockFromContactsActivity fills index 1, and that value is checked for null
                // again below.
                if (prefixAndNum[1] == null || prefixAndNum[1].isEmpty())
                {
                    prefixAndNum[1] = BlockFromContactsActivity.p(context);
                }
                prefixAndFullNumber = prefixAndNum;
            }
        }
        else
        {
            prefixAndFullNumber = new String[]{phoneNumber, numberPrefix};
        }

        BlockObject blockObject = null;
        // Example: prefix "45" and number "1234" give {"1234", "45"}, and the BlockObject receives
        // index 1 and then index 0, so the log prints "451234". A lookup that yields null or an
        // empty number lands in the error branch instead.
        if (prefixAndFullNumber != null &&
            prefixAndFullNumber[0] != null && prefixAndFullNumber[1] != null)
        {
            blockObject = new BlockObject(1, prefixAndFullNumber[1], prefixAndFullNumber[0], item.name);
        }
        else
        {
            DebugLog.error("BlockFromContactsAdapter", "Blockobject is null");
        }

        if (blockObject != null)
        {
            BlockDbHandler dbHandler = adapter.blockDbHandler;
            // Acting only on a real transition means a repeated callback with the same state
            // writes nothing. Setting blocked after the write keeps it matching the stored row.
            if (checked && !isChecked)
            {
                StatsReceiver.broadcastStats(context, "call_blocking_contacts_save", null);
                DebugLog.debug("BlockFromContactsAdapter", "Saving   fullNumber = " + prefixAndFullNumber[1] + prefixAndFullNumber[0]);
                // If this write throws, blocked stays false, so the next checked callback is still
                // treated as a new transition and retries the save.
                dbHandler.a(blockObject);
                item.blocked = true;

            }
            else if (!checked && isChecked)
            {
                StatsReceiver.broadcastStats(context, "call_blocking_contacts_delete", null);
                DebugLog.debug("BlockFromContactsAdapter", "Deleting   fullNumber = " + prefixAndFullNumber[1] + prefixAndFullNumber[0]);
                dbHandler.e(blockObject);
                item.blocked = false;
            }
        }
        else
        {
            DebugLog.error("BlockFromContactsAdapter", "No prefix or phone number  -Did not update DB");
        }
    }
}
