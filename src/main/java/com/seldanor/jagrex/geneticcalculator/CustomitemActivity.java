/*
 * Feeds a list view with rows that show an item's merk text, jenis text and image, and opens
 * WebActivity when a row is tapped. The adapter keeps two lists: model, which is the very list the
 * caller passed in and is what getCount, getItem and getView read, and arraylist, a full copy
 * taken in the constructor. filter rebuilds model from arraylist and then calls
 * notifyDataSetChanged, so the list view asks for the count and the rows again. A row click
 * compares that row's jenis with fixed names and starts WebActivity with a url and a title for the
 * match.
 */
package com.seldanor.jagrex.geneticcalculator;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Despite its name, this class is a list adapter, not an activity, and has no lifecycle of its
 * own.
 */
public class CustomitemActivity extends BaseAdapter{

    // Declare Variables
    Context mContext;
    /**
     * Built once from mContext in the constructor and reused for every row that has to be
     * inflated.
     */
    LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so the clear and add calls in filter change that
     * list for the caller too; this is the list the adapter shows.
     */
    List<Model> model = null;
    /**
     * Snapshot of every item given at construction that filter never changes, so it is the source
     * for both restoring and narrowing the shown list; items added to the caller's list later are
     * not in it.
     */
    ArrayList<Model> arraylist;

    public CustomitemActivity(Context context, List<Model> model) {
        mContext = context;
        this.model = model;
        inflater = LayoutInflater.from(mContext);
        // Copying here, before any filtering, is what lets an empty filter bring back every
        // original item.
        this.arraylist = new ArrayList<Model>();
        this.arraylist.addAll(model);
    }

    /**
     * Caches a row's three child views so that a recycled row skips the findViewById lookups.
     */
    public class ViewHolder {
        TextView merk;
        TextView jenis;
        ImageView image;
    }

    @Override
    public int getCount() {
        // Counts the filtered list, so after filter the view shows only the matching rows.
        return model.size();
    }

    @Override
    public Object getItem(int position) {
        return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row's position in the current filtered list, so the same item can get
        // a different id after filter runs.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is no row to recycle, so a new one is inflated and its holder
        // built; otherwise the holder stored as the tag is reused.
        if (view == null) {
            holder = new ViewHolder();
            // Passing null as the root means the layout parameters on the row's root in the XML
            // are not applied from a parent.
            view = inflater.inflate(R.layout.activity_customitem,
                    null);
            // Locate the TextViews in activity_customitem.xml
            holder.merk = view.findViewById(R.id.custom_textView);
            holder.jenis = view.findViewById(R.id.custom_textView2);

            // Locate the ImageView in activity_customitem.xml
            holder.image = view.findViewById(R.id.custom_imageView);
            // Storing the holder as the tag is what lets the recycled branch below find the child
            // views again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Set the results into TextViews
        holder.merk.setText(model.get(position).getMerk());
        holder.jenis.setText(model.get(position).getJenis());

        // Set the results into ImageView
        holder.image.setImageResource(model.get(position).getImage());

        // Listen for ListView Item Click
        view.setOnClickListener(new View.OnClickListener() {


            // A new listener is set on every call, so a recycled row acts on the position it now
            // shows rather than the one it showed before.
            @Override
            public void onClick(View arg0) {
                // open the calculator page matching the item's type
                if (model.get(position).getJenis().equals("White Eye-Ring")) {
                // Each branch puts a url extra and an actionBarTitle extra, equal to the matched
                // jenis, on an intent for WebActivity; equals makes the match exact and
                // case-sensitive, and a jenis that matches no branch makes the click do nothing.
                Intent i = new Intent(mContext, WebActivity.class);
                i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0LBmaskGr");
                i.putExtra("actionBarTitle", "White Eye-Ring");
                mContext.startActivity(i);

            } else if (model.get(position).getJenis().equals("Roseicollis")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0LBpeach");
                    i.putExtra("actionBarTitle", "Roseicollis");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Agapornis Taranta")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0LBaby");
                    i.putExtra("actionBarTitle", "Agapornis Taranta");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Blue and Gold")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0MacBaG");
                    i.putExtra("actionBarTitle", "Blue and Gold");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Eastern Rosella")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0RosEast");
                    i.putExtra("actionBarTitle", "Eastern Rosella");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Princes parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0ParPri");
                    i.putExtra("actionBarTitle", "Princes parrot");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Indian Ringnecked")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0PsitIR");
                    i.putExtra("actionBarTitle", "Indian Ringnecked");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Plum-headed")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0PsitPlH");
                    i.putExtra("actionBarTitle", "Plum-headed");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Moustache")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0PsitMous");
                    i.putExtra("actionBarTitle", "Moustache");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Red-fronted")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0KakR");
                    i.putExtra("actionBarTitle", "Red-fronted");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Crimson rosella")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0RosCrim");
                    i.putExtra("actionBarTitle", "Crimson rosella");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Parkit")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0Budg");
                    i.putExtra("actionBarTitle", "Parkit");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Parkit Australi")) {
                    // Only an exact "Parkit Australi" reaches here; the "Parkit" test above uses
                    // equals, which a longer string never passes, so the order of these two
                    // branches does not matter.
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0Cock");
                    i.putExtra("actionBarTitle", "Parkit Australi");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Red-Rumped")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0ParRedR");
                    i.putExtra("actionBarTitle", "Red-Rumped");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Rainbow Lorikeet")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0LoriRain");
                    i.putExtra("actionBarTitle", "Rainbow Lorikeet");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Sun-Conure")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0PyrGrCh");
                    i.putExtra("actionBarTitle", "Sun-Conure");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Birdlife Australia")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0Galah");
                    i.putExtra("actionBarTitle", "Birdlife Australia");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Bourkes Parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0NeofBour");
                    i.putExtra("actionBarTitle", "Bourkes Parrot");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Scarlet-chested parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0NeofSca");
                    i.putExtra("actionBarTitle", "Scarlet-chested parrot");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Turquois Parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0NeofTur");
                    i.putExtra("actionBarTitle", "Turquois Parrot");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Elegant Parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0NeofEleg");
                    i.putExtra("actionBarTitle", "Elegant Parrot");
                    mContext.startActivity(i);
                } else if (model.get(position).getJenis().equals("Regent Parrot")) {
                    Intent i = new Intent(mContext, WebActivity.class);
                    i.putExtra("url", "http://www.gencalc.com/gen/eng_genc.php?sp=0ParReg");
                    i.putExtra("actionBarTitle", "Regent Parrot");
                    mContext.startActivity(i);
                }
            }
        });

        // The same row view, new or recycled, is returned for the list view to display.
        return view;
    }

    // Filter the list by type name
    public void filter(String charText) {
        // Lowercasing both the query and each jenis with the default locale makes this match
        // case-insensitive, unlike the click matching in getView.
        charText = charText.toLowerCase(Locale.getDefault());
        // model is emptied first and refilled from arraylist, so each call filters the full set
        // rather than the result of the previous call.
        model.clear();
        // An empty query, such as one left after the user clears the search text, restores every
        // item from arraylist.
        if (charText.length() == 0) {
            model.addAll(arraylist);
        } else {
            for (Model p : arraylist) {
                // contains matches anywhere in the text: the query "Ros" becomes "ros", and an
                // item with jenis "Eastern Rosella" matches because "eastern rosella" contains
                // "ros", as does one with "Roseicollis".
                if (p.getJenis().toLowerCase(Locale.getDefault()).contains(charText)) {
                    model.add(p);
                }
            }
        }
        // Without this call the list view would keep showing the rows from before the filter.
        notifyDataSetChanged();
    }

}
