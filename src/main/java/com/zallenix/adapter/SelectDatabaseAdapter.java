/*
 * Turns the static `SelectDatabaseActivity.allList` into a sectioned list. Entries whose text
 * equals one of a few localized section titles become header rows, and every other entry becomes
 * an item row. In database mode, item rows also show a size in megabytes from
 * `SelectDatabaseActivity.allSizeList` at the same index, so the two lists must stay aligned.
 * Exactly one size value adds a button that opens a popup for choosing traditional or simplified
 * Chinese. The choice is written both to `TextHandle.chineseType` and to the "settings"
 * preferences. `getCount` and `isEnabled` read the same static list, so it must be filled before
 * the list view asks for rows.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.ecdict.SelectDatabaseActivity;
import com.zallenix.util.TextHandle;

/**
 * Row data is never held by the adapter itself; every method reads the activity's static lists at
 * the requested position.
 */
public class SelectDatabaseAdapter extends ArrayAdapter<String> {
    LayoutInflater mInflater;
    Context context;
    float[] sizeList;
    boolean isDatabase;

    /**
     * The super constructor is given no items, so the base adapter's own item store stays empty.
     * `isDatabase` chooses between two-line database rows and one-line word-list rows.
     */
    public SelectDatabaseAdapter(Context c, int view, boolean isDatabase) {
        super(c, view);
        mInflater = LayoutInflater.from(c);
        context = c;
        this.isDatabase = isDatabase;
    }

    /**
     * `convertView` is not reused, so each call inflates a fresh header or item view for the
     * position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View screen;
        if (isDatabase) {
            // A row is a header in database mode when its text matches any of the three localized
            // titles for in use, available or installed.
            if (SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.in_use)) ||
                    SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available)) ||
                    SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.installed))
                    ) {

                screen = mInflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) screen.findViewById(R.id.database_title)).setText(SelectDatabaseActivity.allList.get(position));
                // A header at the top of the list hides its divider line, so no line is drawn
                // above the first section.
                if (position == 0) {
                    screen.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }

            } else {
                // The size is bytes converted to megabytes. For example, 5242880 / 1024 / 1024 =
                // 5.00, shown as "5.00MB". `String.format` uses the default locale, so the decimal
                // separator may differ.
                screen = mInflater.inflate(R.layout.database_listview_item_two_line, parent, false);
                ((TextView) screen.findViewById(R.id.database_name)).setText(SelectDatabaseActivity.allList.get(position));
                ((TextView) screen.findViewById(R.id.database_size))
                        .setText(String.format("%.2f", SelectDatabaseActivity.allSizeList.get(position) / 1024.0F / 1024.0F) + "MB");

                // add types for Chinese definition
                if (SelectDatabaseActivity.allSizeList.get(position) == 72292470) {

                    // The Chinese-type selector is shown only on the row whose stored size is
                    // exactly that byte count; all other rows keep the layout's default
                    // visibility.
                    screen.findViewById(R.id.select_chinese_type).setVisibility(View.VISIBLE);
                    screen.findViewById(R.id.select_chinese_type).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            PopupMenu popup = new PopupMenu(context, v);
                            popup.getMenuInflater()
                                    .inflate(R.menu.chinese_definition_popup_menu, popup.getMenu());

                            // The preference is read each time the popup opens. An unset value
                            // defaults to "0", which checks traditional; any other stored value
                            // checks simplified.
                            SharedPreferences sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

                            final SharedPreferences.Editor edit = sp.edit();
                            if (sp.getString("chineseType", "0").equals("0")) {
                                popup.getMenu().findItem(
                                        R.id.traditional).setChecked(true);
                            } else {
                                popup.getMenu().findItem(R.id.simplified).setChecked(true);
                            }

                            // Both the static field and the preference are updated, so the running
                            // process and later launches see the same choice. `commit` writes
                            // synchronously.
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.traditional:
                                            TextHandle.chineseType = "0";
                                            edit.putString("chineseType", "0").commit();
                                            break;
                                        case R.id.simplified:
                                            TextHandle.chineseType = "1";
                                            edit.putString("chineseType", "1").commit();
                                            break;

                                        default:
                                            break;
                                    }
                                    // Returns true for every item, including ids the switch does
                                    // not handle.
                                    return true;
                                }
                            });

                            popup.show();
                        }
                    });

                }
            }

        } else {
            // In word-list mode only two titles, want to learn and available, are treated as
            // headers.
            if (SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.want_to_learn)) ||
                    SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available))) {
                screen = mInflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) screen.findViewById(R.id.database_title)).setText(SelectDatabaseActivity.allList.get(position));
                if (position == 0) {
                    screen.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }

            } else {
                screen = mInflater.inflate(R.layout.database_listview_item_one_line, parent, false);
                ((TextView) screen.findViewById(R.id.database_name)).setText(SelectDatabaseActivity.allList.get(position));
            }
        }
        return screen;
    }

    /**
     * The count comes from the static list rather than from the base adapter's empty store.
     */
    @Override
    public int getCount() {
        return SelectDatabaseActivity.allList.size();
    }

    public long getItemId(int position) {
        return position;
    }
    /**
     * Position 1 is always disabled, as is any row whose text matches one of the four header
     * titles. Every other row can be clicked.
     */
    public boolean isEnabled(int position) {
        if(position == 1 || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.in_use)) ||
                SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available)) ||
                SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.installed)) ||
                SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.want_to_learn))){
            return false;
        }
        else
            return true;
    }

}
