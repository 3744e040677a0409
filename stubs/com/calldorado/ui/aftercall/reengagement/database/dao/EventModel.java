// Stands in for the Calldorado SDK's re-engagement event (not in the tree): one finished call.
package com.calldorado.ui.aftercall.reengagement.database.dao;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class EventModel {
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public enum Status { UNKNOWN }

    public enum Type { PHONECALL }

    public final Status status;
    public final boolean business;
    public final boolean spam;
    public final boolean contact;
    public final Type type;
    public final String date;
    public final String name;
    public final String number;

    public EventModel(Status status, boolean business, boolean spam, boolean contact, Type type, String date, String name, String number) {
        this.status = status;
        this.business = business;
        this.spam = spam;
        this.contact = contact;
        this.type = type;
        this.date = date;
        this.name = name;
        this.number = number;
    }
}
