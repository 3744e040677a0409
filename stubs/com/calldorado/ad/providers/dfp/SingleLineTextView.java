// Stands in for the Calldorado SDK's one-line text view of its DFP native ad layout (not in the tree).
package com.calldorado.ad.providers.dfp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SingleLineTextView extends TextView {
    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
