/*
 * Renders the rows of SelectDatabaseActivity's static lists, as databases with language and size
 * or as plain one-line entries, depending on isDatabase. Rows whose text equals one of several
 * localized heading strings are drawn as headers and are disabled in isEnabled, along with
 * position 1. allList, allLangList and allSizeList are read by the same position, so they must
 * keep the same order. The constructor picks a Locale from the saved languageType so sizes use
 * that language's decimal mark. A popup on one database row writes the chineseType setting.
 */
package com.zallenix.dictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.ecdict.R;

import java.util.Locale;

public class SelectDatabaseAdapter extends ArrayAdapter<String> {
    LayoutInflater mInflater;
    float[] sizeList;
    Context context;
    boolean isDatabase;
    Locale myLocale;
    public SelectDatabaseAdapter(Context context, int textViewResourceId, boolean isDatabase) {
        super(context, textViewResourceId);
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.isDatabase = isDatabase;
        // English is the default and stays in place for a missing or unknown languageType, since
        // no branch below matches it.
        myLocale = new Locale("en");
        SharedPreferences getPrefs;
        getPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String languageType = getPrefs.getString("languageType", "0");
        // Setting codes "0" to "24" each map to one Locale, which is used only for formatting
        // sizes in getView.
        if (languageType.equals("0")) {
            myLocale = new Locale("en");
        } else if (languageType.equals("1")) {
            myLocale = Locale.TRADITIONAL_CHINESE;
        } else if (languageType.equals("2")) {
            myLocale = Locale.SIMPLIFIED_CHINESE;
        } else if (languageType.equals("3")) {
            myLocale = Locale.JAPANESE;
        } else if (languageType.equals("4")) {
            myLocale = Locale.KOREAN;
        } else if (languageType.equals("5")) {
            myLocale = Locale.FRANCE;
        } else if (languageType.equals("6")) {
            myLocale = Locale.GERMAN;
        } else if (languageType.equals("7")) {
            myLocale = Locale.ITALIAN;
        } else if (languageType.equals("8")) {
            myLocale = new Locale("es", "ES");
        } else if (languageType.equals("9")) {
            myLocale = new Locale("el", "GR");
        } else if (languageType.equals("10")) {
            myLocale = new Locale("nl", "NL");
        } else if (languageType.equals("11")) {
            myLocale = new Locale("pt", "PT");
        } else if (languageType.equals("12")) {
            myLocale = new Locale("ru", "RU");
        } else if (languageType.equals("13")) {
            myLocale = new Locale("tr", "TR");
        } else if (languageType.equals("14")) {
            myLocale = new Locale("ar", "SA");
        } else if (languageType.equals("15")) {
            myLocale = new Locale("he", "IL");
        } else if (languageType.equals("16")) {
            myLocale = new Locale("in", "IN");
        } else if (languageType.equals("17")) {
            myLocale = new Locale("cs", "CZ");
        } else if (languageType.equals("18")) {
            myLocale = new Locale("fi", "FI");
        } else if (languageType.equals("19")) {
            myLocale = new Locale("sv", "SE");
        } else if (languageType.equals("20")) {
            myLocale = new Locale("hr", "HR");
        } else if (languageType.equals("21")) {
            myLocale = new Locale("hi", "IN");
        } else if (languageType.equals("22")) {
            myLocale = new Locale("sr", "RS");
        } else if (languageType.equals("23")) {
            myLocale = new Locale("th", "TH");
        } else if (languageType.equals("24")) {
            myLocale = new Locale("vi", "VN");
        }
    }
    /**
     * A new row is inflated on every call and the incoming convertView is never reused, so a
     * header layout is never given to an item row or the other way round.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (isDatabase) {
            // select database
            if (SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.in_use)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.installed))) {
                //header
                convertView = mInflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) convertView.findViewById(R.id.database_title)).setText(SelectDatabaseActivity.allList.get(position));
                // The first header hides its divider line so no line appears above the top of the
                // list.
                if (position == 0) {
                    convertView.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }
            } else {
                // content
                convertView = mInflater.inflate(R.layout.database_listview_item_two_line, parent, false);
                // A "needUpdate" marker in the name is stripped for display and an update label
                // follows the size. Sizes are bytes divided by 1024 twice: 5242880 shows as
                // "5.00MB", or as "5,00MB" under a locale with a decimal comma, such as German.
                if (SelectDatabaseActivity.allList.get(position).contains("needUpdate")) {
                    ((TextView) convertView.findViewById(R.id.database_name)).setText(SelectDatabaseActivity.allList.get(position).replace("needUpdate", ""));
                    ((TextView) convertView.findViewById(R.id.database_size)).setText(SelectDatabaseActivity.allLangList.get(position) + " " + String.format(myLocale, "%.2f", SelectDatabaseActivity.allSizeList.get(position).floatValue() / 1024.0F / 1024.0F) + "MB (" + context.getString(R.string.update_database) + ")");
                } else {
                    ((TextView) convertView.findViewById(R.id.database_name)).setText(SelectDatabaseActivity.allList.get(position));
                    ((TextView) convertView.findViewById(R.id.database_size)).setText(SelectDatabaseActivity.allLangList.get(position) + " " + String.format(myLocale, "%.2f", SelectDatabaseActivity.allSizeList.get(position).floatValue() / 1024.0F / 1024.0F) + "MB");
                }
                // Only the row whose size equals this exact float constant gets the Chinese script
                // selector.
                if (SelectDatabaseActivity.allSizeList.get(position).floatValue() == 7.347188E07F) {
                    convertView.findViewById(R.id.select_chinese_type).setVisibility(View.VISIBLE);
                    convertView.findViewById(R.id.select_chinese_type).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // The popup is built fresh on each click and anchored to the clicked
                            // selector.
                            PopupMenu popup = new PopupMenu(context, v);
                            popup.getMenuInflater().inflate(R.menu.chinese_definition_popup_menu, popup.getMenu());
                            SharedPreferences.Editor edit;
                            SharedPreferences getPrefs;
                            getPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                            edit = getPrefs.edit();
                            // The stored choice decides which item is checked, so reopening the
                            // popup shows the current setting; any value other than "0" checks
                            // simplified.
                            String selectedLanguage = getPrefs.getString("chineseType", "0");
                            if (selectedLanguage.equals("0")) {
                                popup.getMenu().findItem(R.id.traditional).setChecked(true);
                            } else {
                                popup.getMenu().findItem(R.id.simplified).setChecked(true);
                            }
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.traditional:
                                            // The static field updates the running app at once,
                                            // and the preference keeps the choice across restarts;
                                            // commit writes synchronously.
                                            DictionaryUtils.chineseType = "0";
                                            edit.putString("chineseType", "0").commit();
                                            break;
                                        case R.id.simplified:
                                            DictionaryUtils.chineseType = "1";
                                            edit.putString("chineseType", "1").commit();
                                            break;
                                    }
                                    // Returning true marks the click as handled, also for any
                                    // other item id, which changes nothing.
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });
                }
            }
        } else {
            // In the non-database list only two heading strings mark headers; every other row uses
            // the one-line layout with just its name.
            if (SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.want_to_learn)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available))) {
                //header
                convertView = mInflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) convertView.findViewById(R.id.database_title)).setText(SelectDatabaseActivity.allList.get(position));
                if (position == 0) {
                    convertView.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }
            } else {
                // content
                convertView = mInflater.inflate(R.layout.database_listview_item_one_line, parent, false);
                ((TextView) convertView.findViewById(R.id.database_name)).setText(SelectDatabaseActivity.allList.get(position));
            }
        }
        return convertView;
    }
    @Override
    public int getCount() {
        // The count comes from allList alone, so in database mode the other two lists must hold at
        // least as many entries.
        return SelectDatabaseActivity.allList.size();
    }
    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when the lists are rebuilt.
        return position;
    }
    @Override
    public boolean isEnabled(int position) {
        // Position 1 is disabled whatever its text, along with every heading string from both
        // modes.
        return !(position == 1 || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.in_use)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.available)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.installed)) || SelectDatabaseActivity.allList.get(position).equals(context.getString(R.string.want_to_learn)));
    }
}
