/*
 * Shared click handler that packs many unrelated button actions into one class. The type set at
 * construction selects the action, and first and second carry the two objects that action needs,
 * cast back at click time. The actions cover a debug ad screen, a blocked-numbers list, news and
 * card views, dialogs, a permission prompt and a snackbar. Each type must be paired with objects
 * of the types its branch casts to, or the click throws ClassCastException. Type 2 works with
 * LayoutListener through the fragment's u flag, which asks for one k.fullScroll call after the
 * next layout.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.calldorado.ad.AdResultSet;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockedNumbersAdapter;
import com.calldorado.blocking.CountryAdapter;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.data.Country;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.selnotor.simple.notepad.activities.MainActivity;

public final class ClickHandler implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int type;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        com.calldorado.ad._Pb.h78 incomingType = com.calldorado.ad._Pb.h78.INCOMING;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.type) {
            case 0: {
                AdFragment adFragment = (AdFragment) obj2;
                LinearLayout linearLayout = (LinearLayout) obj;
                // The container is emptied before the new load starts, so earlier content is gone
                // whatever this load returns.
                linearLayout.removeAllViews();
                new com.calldorado.ad._Pb(adFragment.getActivity(), new DispatchingListener(linearLayout, 1), incomingType, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
                return;
            }
            case 1: {
                AdFragment adFragment2 = (AdFragment) obj2;
                String obj3 = ((EditText) obj).getText().toString();
                // Accepts only an optional leading minus followed by decimal digits as
                // Character.digit counts them: "45" and "-30" pass, while "", "-" alone or "4a"
                // return with nothing changed.
                if (TextUtils.isEmpty(obj3) || obj3.isEmpty()) {
                    return;
                }
                for (int i = 0; i < obj3.length(); i++) {
                    if (i != 0 || obj3.charAt(i) != '-') {
                        if (Character.digit(obj3.charAt(i), 10) < 0) {
                            return;
                        }
                    } else if (obj3.length() == 1) {
                        return;
                    }
                }
                com.calldorado.configs.WPf c = adFragment2.j.c();
                // The check does not bound the length, so a value outside the long range, such as
                // twenty nines, makes Long.valueOf throw NumberFormatException, and nothing here
                // catches it.
                Long valueOf = Long.valueOf(obj3);
                // The new timeout is set on the config object first and then saved under
                // debugAdTimeout through c.f.
                c.p = valueOf;
                c.f("debugAdTimeout", valueOf, true, false);
                DebugLog.debug("AdFragment", "time = ".concat(obj3));
                Toast.makeText((DebugActivity) adFragment2.getActivity(), "Can't be after lollipop", 0).show();
                return;
            }
            case 2: {
                AdFragment adFragment3 = (AdFragment) obj2;
                // Raising u makes LayoutListener mode 0 call k.fullScroll once on the next global
                // layout and then clear the flag.
                adFragment3.u = true;
                Button button = (Button) obj;
                // The button is disabled and greyed so this click path cannot start another load;
                // the progress bar added to t is handed to the load listener together with the
                // button.
                button.setEnabled(false);
                button.setTextColor(-7829368);
                ProgressBar progressBar = new ProgressBar((DebugActivity) adFragment3.getActivity());
                adFragment3.t.addView(progressBar);
                adFragment3.t.invalidate();
                new com.calldorado.ad._Pb((DebugActivity) adFragment3.getActivity(), new AdFragmentLoadListener(adFragment3, button, 0, progressBar), incomingType, AdResultSet.LoadedFrom.CALL);
                adFragment3.k.fullScroll(130);
                return;
            }
            case 3: {
                BlockedNumbersAdapter blockedNumbersAdapter = (BlockedNumbersAdapter) obj2;
                // The block is deleted from storage first, then dropped from both in-memory lists
                // j and k, and only then is the adapter told to redraw; removing it from just one
                // list would leave the two out of step.
                BlockDbHandler.d(blockedNumbersAdapter.i).e((BlockObject) obj);
                blockedNumbersAdapter.j.remove((BlockObject) obj);
                blockedNumbersAdapter.k.remove((BlockObject) obj);
                blockedNumbersAdapter.notifyDataSetChanged();
                DebugLog.debug("BlockedNumbersAdapter", "listsize = " + blockedNumbersAdapter.k.size());
                return;
            }
            case 4:
                CardsViewPage.b((CardsViewPage) obj2, (String) obj, v);
                return;
            case 5:
                ((CountryAdapter) obj2).j.e((Country) obj);
                return;
            case 6:
                ((DialogActionCallback) obj2).onAction();
                ((Dialog) obj).dismiss();
                return;
            case 7:
                ((TwoButtonDialog.NegativeClickListener) obj).onNegative((TwoButtonDialog) obj2);
                return;
            case 8:
                MainActivity mainActivity = (MainActivity) obj2;
                ((BottomSheetDialog) obj).dismiss();
                mainActivity.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
                return;
            case 9:
                NewsCardLayout newsCardLayout = (NewsCardLayout) obj2;
                IntentUtil.f(newsCardLayout.l, ((NewsItemKotlin) obj).e);
                return;
            case 10: {
                RecyclerListAdapter recyclerListAdapter = (RecyclerListAdapter) obj2;
                RecyclerListAdapter.ItemViewHolder itemViewHolder = (RecyclerListAdapter.ItemViewHolder) obj;
                recyclerListAdapter.i.remove(itemViewHolder.getAdapterPosition());
                recyclerListAdapter.notifyItemRemoved(itemViewHolder.getAdapterPosition());
                return;
            }
            default:
                // The default covers every type above 10 and any negative type.
                Snackbar.a((Snackbar) obj2, (View.OnClickListener) obj, v);
                return;
        }
    }
}
