package com.seldanor.jagrex.geneticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: every bird kind with a calculator page, a search field that filters them by
 * kind, and a menu to the About and Info screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Shows a fixed list of 22 bird kinds through the CustomitemActivity adapter and narrows it as
     * the user types. Every edit of the search field hands the whole current text to the adapter's
     * filter. The options menu opens AboutActivity or InfoActivity and leaves every other item to
     * the superclass. The activity keeps no state of its own: the adapter owns both the full row
     * list and the filtered one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // One row for each kind that CustomitemActivity opens a page for, spelled as it matches them.
        List<Model> model = new ArrayList<Model>();
        // Rows appear in this order. MainActivityTest expects exactly 22 rows, and six for the
        // search "parrot": Princes parrot, Bourkes Parrot, Scarlet-chested parrot, Turquois
        // Parrot, Elegant Parrot and Regent Parrot. Red-Rumped is not among them, although its
        // merk is Parrot, so the match is on jenis. Adding, removing or renaming a row changes
        // those counts.
        model.add(new Model("Lovebird", "White Eye-Ring", R.drawable.lovebird));
        model.add(new Model("Lovebird", "Roseicollis", R.drawable.lovebird));
        model.add(new Model("Lovebird", "Agapornis Taranta", R.drawable.lovebird));
        model.add(new Model("Macaw", "Blue and Gold", R.drawable.macaw));
        model.add(new Model("Rosella", "Eastern Rosella", R.drawable.rosella));
        model.add(new Model("Parrot", "Princes parrot", R.drawable.parrot));
        model.add(new Model("Psittacula", "Indian Ringnecked", R.drawable.psittacula));
        model.add(new Model("Psittacula", "Plum-headed", R.drawable.psittacula));
        model.add(new Model("Psittacula", "Moustache", R.drawable.psittacula));
        model.add(new Model("Kakariki", "Red-fronted", R.drawable.kakariki));
        model.add(new Model("Rosella", "Crimson rosella", R.drawable.rosella));
        model.add(new Model("Budgerigar", "Parkit", R.drawable.budgerigar));
        model.add(new Model("Cockatiel", "Parkit Australi", R.drawable.cockatiel));
        model.add(new Model("Parrot", "Red-Rumped", R.drawable.parrot));
        model.add(new Model("Lorikeet", "Rainbow Lorikeet", R.drawable.lorikeet));
        model.add(new Model("Conure", "Sun-Conure", R.drawable.conure));
        model.add(new Model("Galah", "Birdlife Australia", R.drawable.galah));
        model.add(new Model("Neophema", "Bourkes Parrot", R.drawable.neophema));
        model.add(new Model("Neophema", "Scarlet-chested parrot", R.drawable.neophema));
        model.add(new Model("Neophema", "Turquois Parrot", R.drawable.neophema));
        model.add(new Model("Neophema", "Elegant Parrot", R.drawable.neophema));
        model.add(new Model("Parrot", "Regent Parrot", R.drawable.parrot));

        // The variable is final because the anonymous TextWatcher below captures it. The adapter
        // is the only holder of the rows once this method returns.
        final CustomitemActivity adapter = new CustomitemActivity(this, model);
        ListView list = findViewById(R.id.listview);
        list.setAdapter(adapter);

        EditText search = findViewById(R.id.search);
        // Filtering from afterTextChanged runs once per edit with the complete text. The two other
        // callbacks must still be overridden, so they stay empty.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field passes the empty string. CustomitemActivityTest expects that
                // to bring back every row in its original order.
                adapter.filter(s.toString());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the click as consumed. Any other id, such as a
        // toolbar button, goes on to the superclass.
        if (item.getItemId() == R.id.action_about) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_info) {
            startActivity(new Intent(this, InfoActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
