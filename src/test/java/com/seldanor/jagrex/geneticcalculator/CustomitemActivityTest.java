/*
 * Hosts the adapter in a bare Activity with five rows and reads what the ListView lays out. The
 * Finch row is a kind that MainActivity does not list. It lets the tap test check a kind that
 * opens no page. Platform star drawables stand in for row images, so the test needs no app images.
 * Idling the main looper after each change lets the ListView lay out its children before they are
 * counted.
 */
package com.seldanor.jagrex.geneticcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list adapter inside a ListView: rows, taps and the search filter. */
@RunWith(RobolectricTestRunner.class)
public class CustomitemActivityTest {

    private Activity host;
    private CustomitemActivity adapter;
    private ListView list;

    @Before
    public void showList() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Copies the rows into an ArrayList so the adapter gets a list it can modify, unlike the
        // fixed-size one Arrays.asList returns.
        List<Model> rows = new ArrayList<>(Arrays.asList(
                new Model("Lovebird", "Roseicollis", android.R.drawable.star_on),
                new Model("Rosella", "Eastern Rosella", android.R.drawable.star_off),
                new Model("Budgerigar", "Parkit", android.R.drawable.star_on),
                new Model("Rosella", "Crimson rosella", android.R.drawable.star_off),
                new Model("Finch", "Zebra Finch", android.R.drawable.star_on)));
        adapter = new CustomitemActivity(host, rows);
        list = new ListView(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads only children that have been laid out, so the result matches the filtered rows only
     * while they all fit on screen; five rows do.
     */
    private List<String> shownJenis() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.custom_textView2)).getText().toString());
        }
        return shown;
    }

    @Test
    public void rowShowsMerkJenisAndImage() {
        assertEquals(5, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("Rosella", ((TextView) row.findViewById(R.id.custom_textView)).getText().toString());
        assertEquals("Eastern Rosella", ((TextView) row.findViewById(R.id.custom_textView2)).getText().toString());
        ImageView image = row.findViewById(R.id.custom_imageView);
        // Checks which drawable resource the ImageView was created from, which a comparison of
        // drawable objects could not show.
        assertEquals(android.R.drawable.star_off, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOpensTheRowsCalculatorPage() {
        // Child 2 is the Budgerigar row. The title extra carries its jenis, "Parkit".
        list.getChildAt(2).performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://www.gencalc.com/gen/eng_genc.php?sp=0Budg", started.getStringExtra("url"));
        assertEquals("Parkit", started.getStringExtra("actionBarTitle"));
    }

    @Test
    public void tapOnAKindWithoutAPageDoesNothing() {
        // Child 4 is the Finch row, and no activity may start for it.
        list.getChildAt(4).performClick();

        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void filterMatchesJenisIgnoringCaseInListOrderAndEmptyRestoresAll() {
        // "ROSE" is upper case but still matches Roseicollis, Eastern Rosella and Crimson rosella,
        // in list order. Parkit and Zebra Finch drop out.
        adapter.filter("ROSE");
        assertEquals(Arrays.asList("Roseicollis", "Eastern Rosella", "Crimson rosella"), shownJenis());

        // After filtering, child 2 is Crimson rosella, whereas in the full list it was Parkit.
        // This shows that taps follow the filtered positions.
        list.getChildAt(2).performClick();
        assertEquals("Crimson rosella", shadowOf(host).getNextStartedActivity().getStringExtra("actionBarTitle"));

        adapter.filter("");
        assertEquals(Arrays.asList("Roseicollis", "Eastern Rosella", "Parkit", "Crimson rosella", "Zebra Finch"),
                shownJenis());
    }
}
