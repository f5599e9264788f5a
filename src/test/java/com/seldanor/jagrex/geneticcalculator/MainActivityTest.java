/*
 * Starts MainActivity the way a launcher would. It first checks that the package's launch intent
 * names MainActivity, then tests the real 22-row list, the search field and the menu.
 */
package com.seldanor.jagrex.geneticcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen as the launcher starts it: the list, the search field and the menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView list;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.listview);
    }

    @Test
    public void listsEveryKindAndEachOpensItsPage() {
        // getView with a null convertView builds a fresh row for every position, so all 22 rows
        // can be clicked, including those off screen. A row that starts nothing leaves started
        // null, and the next line then throws.
        assertEquals(22, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            list.getAdapter().getView(i, null, list).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Model) list.getItemAtPosition(i)).getJenis(), started.getStringExtra("actionBarTitle"));
        }
    }

    @Test
    public void typingInTheSearchFieldNarrowsTheList() {
        EditText search = activity.findViewById(R.id.search);
        // setText fires the activity's TextWatcher. getCount asks the adapter rather than the
        // laid-out children, so no looper idle is needed.
        search.setText("parrot");
        assertEquals(6, list.getCount());
        search.setText("");
        assertEquals(22, list.getCount());
    }

    @Test
    public void menuOpensAboutAndInfo() {
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // Info intent.
        shadowOf(activity).clickMenuItem(R.id.action_about);
        assertEquals(AboutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_info);
        assertEquals(InfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
