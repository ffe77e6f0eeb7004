/*
 * Builds the area list from two string arrays matched by index, name and telephone code, and
 * returns the tapped AreaItem to the caller as the "areaItem" extra with RESULT_OK.
 */
package com.oblatix.accountmgt;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblatix.R;
import com.videogo.restful.bean.resp.AreaItem;

/**
 * Lists the countries and regions with their telephone codes; the one picked goes back as
 * "areaItem".
 */
public class AreaSelectActivity extends ListActivity {

    public static final int REGIONNUM_REQUEST = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.area_names);
        String[] codes = getResources().getStringArray(R.array.area_codes);
        AreaItem[] items = new AreaItem[names.length];
        // The loop runs over names, so codes needs at least as many entries or the read throws
        // ArrayIndexOutOfBoundsException; any extra codes are ignored.
        for (int i = 0; i < names.length; i++) {
            items[i] = new AreaItem(names[i], codes[i]);
        }
        setListAdapter(new ArrayAdapter<AreaItem>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The item is taken back from the adapter at the tapped position.
        setResult(RESULT_OK, new Intent().putExtra("areaItem", (AreaItem) list.getItemAtPosition(position)));
        finish();
    }
}
