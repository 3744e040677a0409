// Stands in for the Calldorado SDK's search field of the overlay (not in the tree): a frame holding
// the text field (searchField) the number is typed in; context is the context it was made in.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class CdoSearchView extends FrameLayout {
    public final Context context;
    public final EditText searchField;

    public CdoSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        searchField = new EditText(context);
        addView(searchField);
    }
}
