/*
 * Checks the history screen against rows saved in the Room database before the screen opens. Scans
 * and created codes fall under separate tabs and are listed newest first. A scan saved while the
 * screen is open appears at once, and the native ad follows load failures and the purchase flag.
 * setUp closes the shared database, seeds three rows and closes it again, so each activity reads
 * the rows back from disk. The immediate task executor lets every assertion follow straight after
 * setup, and tearDown removes it again for later test classes.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdHooks;
import com.welvimex.newqrscanner.Activities.HistoryActivity;
import com.welvimex.newqrscanner.R;
import com.welvimex.newqrscanner.database.RoomDB;

import core.ScanInsertTask;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.ScannerPrefs;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Robolectric gives each test a fresh application, and JUnit builds a new instance of this
     * class per test, so this field always holds the current test's context.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A database left open by an earlier test lives in that test's folder.
        closeDatabase();
        // The view model factory keeps the first test's Application; drop it so this test's is used.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Room's queries and LiveData deliveries run at once on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            public void executeOnDiskIO(Runnable r) { r.run(); }
            public void postToMainThread(Runnable r) { r.run(); }
            public boolean isMainThread() { return true; }
        });
        // Saved as the scan screens and the code generator save them, then the database is closed.
        RoomDB.getInstance(context).getMainDataDao().insert(new ScanEntity("first scan", "QR_CODE", 1));
        RoomDB.getInstance(context).getMainDataDao().insert(new ScanEntity("second scan", "EAN_13", 1));
        RoomDB.getInstance(context).getMainDataDao().insert(new ScanEntity("/files/code.png", "made text", "code.png", 2));
        // Closing here makes the activity open its own instance, which is what proves the rows
        // survive a reopen.
        closeDatabase();
    }

    /**
     * Nulling the static instance as well as closing it makes the next getInstance build a new
     * database for the current application instead of handing back the closed one.
     */
    static void closeDatabase() {
        if (RoomDB.instance != null) {
            RoomDB.instance.close();
            RoomDB.instance = null;
        }
    }

    @After
    public void tearDown() {
        closeDatabase();
        // Passing null puts the default executor back, so later test classes get real background
        // threads again.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * RecyclerView creates row views only during layout, so without the measure and layout here
     * getChildCount would be 0. The 1000 by 2000 area is large enough to lay out every seeded row.
     * Each row's historyText is followed by ';', so two rows give "second scan;first scan;" and an
     * empty list gives "".
     */
    static String rows(HistoryActivity activity) {
        activity.recyclerHistory.measure(0, 0);
        activity.recyclerHistory.layout(0, 0, 1000, 2000);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < activity.recyclerHistory.getChildCount(); i++) {
            s.append(((TextView) activity.recyclerHistory.getChildAt(i).findViewById(R.id.historyText)).getText()).append(';');
        }
        return s.toString();
    }

    @Test
    public void savedEntriesSurviveReopenAndListUnderTheirTabs() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The second scan was inserted after the first yet is listed above it, because rows show
        // newest first.
        assertEquals("second scan;first scan;", rows(activity));

        // After the tab switch the adapter's entries hold only the Created row, so entry 0 is that
        // row.
        activity.btnCreated.performClick();
        assertEquals("made text;", rows(activity));
        assertEquals("code.png", activity.historyAdapter.entries.get(0).format);
        assertEquals("/files/code.png", activity.historyAdapter.entries.get(0).path);

        activity.btnScan.performClick();
        assertEquals("second scan;first scan;", rows(activity));
    }

    @Test
    public void fromHistoryStartShowsCreatedTab() {
        // The fromHistory extra opens the screen on the Created tab, marked by a blue tint on its
        // button and a black tint on the Scan button.
        Intent intent = new Intent(context, HistoryActivity.class).putExtra("fromHistory", true);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        assertEquals("made text;", rows(activity));
        assertEquals(context.getColor(R.color.blue_color), activity.btnCreated.getBackgroundTintList().getDefaultColor());
        assertEquals(context.getColor(R.color.black), activity.btnScan.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void scanSavedWhileScreenIsOpenIsListedWithoutFormat() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // run() is called directly on the test thread. With the immediate executor from setUp, the
        // LiveData update reaches the adapter before rows reads it. A null format stays null in
        // the entry.
        new ScanInsertTask(activity.viewModel, new ScanEntity("third scan", null, 1)).run();
        assertEquals("third scan;second scan;first scan;", rows(activity));
        assertEquals(null, activity.historyAdapter.entries.get(0).format);
    }

    @Test
    public void nativeAdFillsContainerUnlessItFailsOrAppIsPaid() {
        AdHooks.reset();
        HistoryActivity shown = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Idling the main looper delivers the ad load callback that fills or hides the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, shown.adContainer.getVisibility());
        TextView headline = shown.adContainer.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals(AdHooks.HEADLINE, headline.getText().toString());

        AdHooks.failLoads = true;
        HistoryActivity failed = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, failed.adContainer.getVisibility());

        AdHooks.reset();
        // With the purchase flag stored, the screen hides the container and never asks for a
        // native ad.
        new ScannerPrefs(context).editor.putBoolean("purchase", true).commit();
        HistoryActivity paid = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.GONE, paid.adContainer.getVisibility());
        assertEquals(0, AdHooks.count("native"));
    }
}
