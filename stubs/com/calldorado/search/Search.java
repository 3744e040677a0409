package com.calldorado.search;

import android.content.Context;

import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringProvider;

// Stands in for the Calldorado SDK's caller search result (not in the tree). No search server is
// reachable: a search is what the phone book knows about the number.
public class Search {

    /** Told (with Boolean.TRUE) when a search result is ready. */
    public static final List<h78> listeners = new ArrayList<>();

    private static Search lastSearch;

    public final List<Item> items = new ArrayList<>();
    public boolean isContact;
    public Integer resultCode = 0;
    public boolean spam;
    public final String number;

    public Search(String number) {
        this.number = number;
    }

    public static boolean hasItems(Search search) {
        return search != null && !search.items.isEmpty();
    }

    public static String getNumber(Search search) {
        return search == null ? null : search.number;
    }

    public static Search getEmptySearch() {
        return new Search(null);
    }

    public static Search getLastSearch() {
        return lastSearch;
    }

    /** The search for a number found in the phone book: one item with the contact's name. */
    public static Search createContactSearch(Context context, String number, String rawNumber, boolean fromWic) {
        Search search = new Search(rawNumber);
        Contact contact = ContactApi.getInstance().getContact(context, number);
        if (contact != null) {
            Item item = new Item(contact.name);
            item.phones.add(new Phone(number));
            search.items.add(item);
            search.isContact = true;
        }
        lastSearch = search;
        return search;
    }

    public static void notifySearchReady(Context context) {
        for (h78 listener : new ArrayList<>(listeners)) {
            listener.b(Boolean.TRUE);
        }
    }

    public final boolean isUnknownCaller() {
        return items.isEmpty();
    }

    /** The search server's answer; local searches have none. */
    public final String getRawResponse(Context context) {
        return null;
    }

    public final String callerNumber() {
        return number;
    }

    /** The first phone number of the first item, or null. */
    public final String u() {
        return hasItems(this) && !items.get(0).phones.isEmpty() ? items.get(0).phones.get(0).number : null;
    }

    /** The caller's name to show. */
    public final String i(Context context) {
        return hasItems(this) ? items.get(0).name : StringProvider.getInstance(context).unknownLabel;
    }

    public final boolean isSpam() {
        return spam;
    }

    public interface h78 {
        void b(Object ready);
    }
}
