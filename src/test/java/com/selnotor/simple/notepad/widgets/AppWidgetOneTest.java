/*
 * Checks the note widget under Robolectric. A shadow AppWidgetManager creates the widget
 * instances, and AppWidgetOnePreferences maps each widget id to a note id. WidgetService's factory
 * builds the row the launcher would show. The configure activity writes that mapping, and an
 * "action_update_widget" broadcast makes the provider ask for a reload of each widget bound to the
 * edited note. The provider clears the mapping when its widget is deleted. RefreshRecorder
 * replaces notifyAppWidgetViewDataChanged so the tests can see which widget ids were asked to
 * reload.
 */
package com.selnotor.simple.notepad.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.simple.notepad.R;
import com.selnotor.simple.notepad.TestSupport;
import com.selnotor.simple.notepad.activities.EditorActivity;
import com.selnotor.simple.notepad.database.AppRepository;
import com.selnotor.simple.notepad.database.NoteEntity;
import com.selnotor.simple.notepad.preferences.AppWidgetOnePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppWidgetOneTest.RefreshRecorder.class)
public class AppWidgetOneTest {
    /** Notes which widgets the app told the launcher to reload. */
    @Implements(AppWidgetManager.class)
    public static class RefreshRecorder extends ShadowAppWidgetManager {
        /**
         * Static and never cleared on its own, so a test clears it just before the step it
         * measures.
         */
        static final List<Integer> refreshed = new ArrayList<>();

        @Implementation
        protected void notifyAppWidgetViewDataChanged(int appWidgetId, int viewId) {
            // Only the widget id is kept; the view id is ignored.
            refreshed.add(appWidgetId);
        }
    }

    private Application app;
    private AppRepository repository;
    private ShadowAppWidgetManager widgets;
    private int widgetId;
    private NoteEntity note;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshDatabase();
        app = RuntimeEnvironment.getApplication();
        repository = AppRepository.getInstance(app);
        note = new NoteEntity(new Date(1), new Date(1), "Shopping", "milk", 0, false, -1, 0);
        note.id = (int) repository.insertOrUpdate(note);
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget gives it a new id and its layout, which the configure activity and
        // factory are keyed on.
        widgetId = widgets.createWidget(AppWidgetOne.class, R.layout.app_widget_one);
    }

    @After
    public void tearDown() {
        repository.database.close();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /** The list factory the launcher gets from WidgetService for this widget, after a refresh. */
    private RemoteViewsService.RemoteViewsFactory factory() {
        // The widget id travels as an intent extra, and the factory uses it to pick the note to
        // show.
        Intent intent = new Intent(app, WidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(WidgetService.class).onGetViewFactory(intent);
        // Called as the launcher would before reading rows, so the factory has loaded the current
        // note when getViewAt or getCount runs.
        factory.onDataSetChanged();
        return factory;
    }

    /** The widget's one row as the launcher shows it. */
    private View row() {
        RemoteViews views = factory().getViewAt(0);
        // Marks the views as a list item so that, once applied, a fill-in click intent on them
        // takes effect when the row is clicked in the widget's list.
        views.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        return views.apply(app, new FrameLayout(app));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void configuringShowsAndOpensTheChosenNote() {
        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ActivityController<AppWidgetOneConfigureActivity> controller =
                Robolectric.buildActivity(AppWidgetOneConfigureActivity.class, configure).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.widgetRecyclerView);
        list.measure(0, 0);
        // Measure and layout create the view holder that findViewHolderForAdapterPosition returns.
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();

        // Choosing a note stores it against the widget and finishes with RESULT_OK carrying the
        // widget id, as a launcher expects from a configure screen.
        assertEquals(note.id, AppWidgetOnePreferences.getInstance().getPref(app, widgetId));
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertEquals(widgetId, shadowOf(controller.get()).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        View row = row();
        assertEquals("Shopping", text(row, R.id.warnTitle));
        assertEquals("milk", text(row, R.id.warnContent));

        // The launcher puts the row in the widget's list; a tap sends the list's template with the
        // row's fill-in intent.
        ListView noteList = widgets.getViewFor(widgetId).findViewById(R.id.note);
        // A one-element array gives the list a single item, and getView always returns the applied
        // row so its fill-in intent is the one clicked.
        noteList.setAdapter(new ArrayAdapter<Object>(app, 0, new Object[] {note}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row;
            }
        });
        noteList.measure(0, 0);
        noteList.layout(0, 0, 1080, 1920);
        noteList.performItemClick(noteList.getChildAt(0), 0, 0);
        // The editor is started through the application context, so the app's shadow records it.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(note.id, opened.getIntExtra("note_id_key", 0));
        // The opened editor gets the stored note's id and is told it is not a new note.
        assertFalse(opened.getBooleanExtra("new_note_key", true));
    }

    @Test
    public void editedNoteRefreshesGoneNoteShowsNothingDeletedWidgetIsForgotten() {
        AppWidgetOnePreferences.getInstance().setPref(app, widgetId, note.id);
        // A second widget shows another note, a third the same note as the first.
        widgets.createWidget(AppWidgetOne.class, R.layout.app_widget_one);
        // This widget is mapped to the same note as the first, so both must be reloaded.
        int sameNoteWidget = widgets.createWidget(AppWidgetOne.class, R.layout.app_widget_one);
        AppWidgetOnePreferences.getInstance().setPref(app, sameNoteWidget, note.id);
        note.content = "milk and eggs";
        repository.insertOrUpdate(note);
        // Cleared right before the broadcast so only reloads caused by this update are counted.
        RefreshRecorder.refreshed.clear();
        app.sendBroadcast(new Intent(app, AppWidgetOne.class).setAction("action_update_widget").putExtra("note_id_key", note.id));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the two widgets mapped to note.id are reloaded, in creation order; the unmapped
        // second widget is not.
        assertEquals(Arrays.asList(widgetId, sameNoteWidget), RefreshRecorder.refreshed);
        assertEquals("milk and eggs", text(row(), R.id.warnContent));

        // After every note is deleted, the factory reports zero rows instead of showing the stale
        // note.
        repository.database.noteDao().deleteAll();
        assertEquals(0, factory().getCount());

        Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Delivers the deleted broadcast straight to the provider; afterwards the mapping for this
        // widget reads back as 0.
        widgets.getAppWidgetProviderFor(widgetId).onReceive(app, deleted);
        assertEquals(0, AppWidgetOnePreferences.getInstance().getPref(app, widgetId));
    }
}
