/*
 * Dispatches a click to one of fifteen handlers chosen by the kind given at construction, casting
 * the stored target to the type that kind expects. Most cases forward to a static helper or to a
 * field of the target. A few do their own work, such as the caller-id app icon routing, the news
 * card debounce and the server reply dialog. Any kind outside 0 to 13 goes to the default branch.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.applovin.impl.p9;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockFromContactsAdapter;
import com.calldorado.blocking.CallLogAdapter;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.selnotor.simple.notepad.activities.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener
{
    public final int kind;
    /**
     * Its runtime type must match the kind's case, because each case casts it without a check, and
     * a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0:
                ((BlockFromContactsAdapter.ViewHolder) target).f.toggle();
                break;
            case 1:
                ((CallLogAdapter.h78) target).f.toggle();
                break;
            case 2:
                // When the activity's V flag is true, the click just goes back. Otherwise it
                // starts the app's launch activity with the extra onAppIconClick set to true and
                // finishes this activity.
                CallerIdActivity callerIdActivity = (CallerIdActivity) target;
                StatsReceiver.q(callerIdActivity, "aftercall_app_icon_click", null);
                StringHelpers.logAppendBoolean(new StringBuilder("isTriggeredFromHost "), callerIdActivity.V, "CallerIdActivity");
                try {
                    if (callerIdActivity.V) {
                        callerIdActivity.onBackPressed();
                    } else {
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity. The exception that putExtra then throws is caught below and
                        // only printed, and the activity stays open.
                        Intent launchIntentForPackage = callerIdActivity.getPackageManager().getLaunchIntentForPackage(callerIdActivity.getPackageName());
                        launchIntentForPackage.putExtra("onAppIconClick", true);
                        callerIdActivity.startActivity(launchIntentForPackage);
                        callerIdActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }

                break;
            case 3:
                CardsViewPage.a((CardsViewPage) this.target, view);
                break;
            case 4:
                int state = MainActivity.i;
                ((com.google.android.material.bottomsheet.BottomSheetDialog) target).dismiss();
                break;
            case 5:
                com.google.android.material.datepicker.MaterialDatePicker.o((com.google.android.material.datepicker.MaterialDatePicker) target, view);
                break;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 7:
                NewsCardLayout newsCardLayout = (NewsCardLayout) target;
                // Ignore clicks arriving within one second of the previous one
                if (SystemClock.elapsedRealtime() - newsCardLayout.r >= 1000) {
                    // Example: an accepted click at 5000 ms and another at 5600 ms differ by 600,
                    // which is under 1000, so the second click is dropped. r moves only for
                    // accepted clicks, so the window counts from the last accepted click.
                    newsCardLayout.r = SystemClock.elapsedRealtime();
                    // Clears the badge keyed by b's hashCode and then passes b to n.b. Two values
                    // with equal hash codes share one badge entry.
                    BadgeStore.getInstance(newsCardLayout.getContext()).clear(newsCardLayout.b.hashCode());
                    newsCardLayout.n.b(newsCardLayout.b);
                }
                break;
            case 8:
                NewsItemLayout newsItemLayout = (NewsItemLayout) target;
                IntentUtil.f(newsItemLayout.getContext(), newsItemLayout.c.e);
                break;
            case 9:
                ServerFragment serverFragment= (ServerFragment) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(serverFragment.getContext());
                builder.setTitle("Server Reply");
                builder.setMessage(CalldoradoApplication.q(serverFragment.b).a.c().G);
                // A separate DismissClickListener handles Close, and setCancelable(true) also lets
                // the back button close the dialog.
                builder.setPositiveButton("Close", new DismissClickListener());
                builder.setCancelable(true);
                builder.show();
                break;
            case 10:
                Function0 onHourDetailsClickListener = ((WeatherFragment) target).c.g;
                // The weather fragment's listener is optional, so when none is set the click does
                // nothing.
                if (onHourDetailsClickListener != null) {
                    onHourDetailsClickListener.invoke();
                    break;
                }
                break;
            case 11:
                ((com.calldorado.ui.wic._Pb) target).q.c();
                break;
            case 12:
                p9.l((p9) target, view);
                break;
            case 13:
                com.applovin.impl.u6.a((com.applovin.impl.u6) target, view);
                break;
            default:
                com.applovin.impl.y4.a((com.applovin.impl.y4) target, view);
                break;
        }
    }
}
