/*
 * Forwards a dialog button click, with its owner, dialog and button index, to a static method of
 * kb. Kind 0 calls e, and any other kind calls b.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.kb;

public final class DialogClickListener2 implements DialogInterface.OnClickListener
{
    public final int kind;
    public final kb owner;

    public DialogClickListener2(kb owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        switch (this.kind)
        {
            default:
                kb.b(this.owner, dialogInterface, i);
                break;
            case 0:
                kb.e(this.owner, dialogInterface, i);
                break;
        }
    }
}
