/*
 * Renders the database selection list from the static lists on SelectDatabaseActivity rather than
 * from the adapter's own items. getCount, getView and isEnabled all read databaseNames,
 * databaseDetails and databaseSizes at the same position. Rows whose name equals a section string
 * become headers, and all other rows show a database. The public fields context, inflater,
 * showHeaders and locale are not set by the constructor, so they must be assigned before the list
 * is shown.
 */
package app.dictionary.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallenix.dictionary.additionaldatabase.SelectDatabaseActivity;
import com.zallenix.ecdict.R;

import app.ui.ClickDispatcher;

import java.util.Locale;

public final class DatabaseListAdapter extends ArrayAdapter {

    /**
     * Chooses a layout for each row without view recycling: convertView is ignored and every call
     * inflates a fresh view.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Locale locale = this.locale;
        LayoutInflater inflater = this.inflater;
        Context context = this.context;

        // Without header mode, only the want_to_learn and available strings count as section
        // titles, and database rows use the one-line layout showing just the name.
        if (!showHeaders) {
            View itemView;
            if (!((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.want_to_learn))
                    && !((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.available))) {
                itemView = inflater.inflate(R.layout.database_listview_item_one_line, parent, false);
                ((TextView) itemView.findViewById(R.id.database_name))
                        .setText((CharSequence) SelectDatabaseActivity.databaseNames.get(position));
            } else {
                itemView = inflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) itemView.findViewById(R.id.database_title))
                        .setText((CharSequence) SelectDatabaseActivity.databaseNames.get(position));
                // The first row's divider line is hidden, so the list does not open with a
                // separator above its top header.
                if (position == 0) {
                    itemView.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }
            }
            return itemView;

        } else {
            // In header mode the section titles are in_use, available and installed, and database
            // rows use the two-line layout showing details and size.
            if (((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.in_use))
                    || ((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.available))
                    || ((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.installed))) {
                View itemView = inflater.inflate(R.layout.database_listview_header, parent, false);
                ((TextView) itemView.findViewById(R.id.database_title))
                        .setText((CharSequence) SelectDatabaseActivity.databaseNames.get(position));
                if (position == 0) {
                    itemView.findViewById(R.id.database_header_divide_line).setVisibility(View.INVISIBLE);
                }
                return itemView;
            } else {
                View itemView = inflater.inflate(R.layout.database_listview_item_two_line, parent, false);
                // A name containing the needUpdate marker is shown without it, and the
                // update_database label is appended after the size. Sizes are divided by 1024
                // twice and printed with two decimals in the given locale, so 5242880 shows as
                // 5.00MB.
                if (((String) SelectDatabaseActivity.databaseNames.get(position)).contains("needUpdate")) {
                    ((TextView) itemView.findViewById(R.id.database_name))
                            .setText(((String) SelectDatabaseActivity.databaseNames.get(position)).replace("needUpdate", ""));
                    ((TextView) itemView.findViewById(R.id.database_size))
                            .setText((String) SelectDatabaseActivity.databaseDetails.get(position) + " "
                                    + String.format(locale, "%.2f",
                                    Float.valueOf((Float) SelectDatabaseActivity.databaseSizes.get(position)
                                            / 1024.0f / 1024.0f))
                                    + "MB (" + context.getString(R.string.update_database) + ")");
                } else {
                    ((TextView) itemView.findViewById(R.id.database_name))
                            .setText((CharSequence) SelectDatabaseActivity.databaseNames.get(position));
                    ((TextView) itemView.findViewById(R.id.database_size))
                            .setText((String) SelectDatabaseActivity.databaseDetails.get(position) + " "
                                    + String.format(locale, "%.2f",
                                    Float.valueOf((Float) SelectDatabaseActivity.databaseSizes.get(position)
                                            / 1024.0f / 1024.0f))
                                    + "MB");
                }
                // Only a row whose stored size equals exactly 73471880 shows the
                // select_chinese_type control. Its clicks go to a ClickDispatcher holding this
                // adapter with code 14.
                if (((Float) SelectDatabaseActivity.databaseSizes.get(position)).floatValue() == 73471880.0f) {
                    itemView.findViewById(R.id.select_chinese_type).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.select_chinese_type)
                            .setOnClickListener(new ClickDispatcher(this, 14));
                }
                return itemView;
            }
        }
    }

    /**
     * Position 1 is always disabled regardless of its name. Any other position is enabled unless
     * its name equals one of the four section strings, so header rows cannot be clicked in either
     * mode.
     */
    @Override
    public final boolean isEnabled(int position) {
        Context context = this.context;
        if (position == 1) {
            return false;
        }
        return !((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.in_use))
                && !((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.available))
                && !((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.installed))
                && !((String) SelectDatabaseActivity.databaseNames.get(position)).equals(context.getString(R.string.want_to_learn));
    }

    /**
     * Counts the shared static name list, not the adapter's own items, so that list must be filled
     * before the adapter is attached.
     */
    @Override
    public final int getCount() {
        return SelectDatabaseActivity.databaseNames.size();
    }

    /**
     * The position doubles as the id, so an id follows whatever entry currently sits at that
     * position in the static lists.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Needed for getString lookups of the section and label strings. It must be assigned after
     * construction.
     */
    public SelectDatabaseActivity context;

    public LayoutInflater inflater;

    /**
     * Selects which set of section strings and which row layouts getView uses.
     */
    public boolean showHeaders;

    /**
     * Locale used to format the size with two decimals, which decides the decimal separator.
     */
    public Locale locale;

    /**
     * The resource passed here is never used by getView, which inflates its own layouts.
     */
    public DatabaseListAdapter(Context context, int resource) {
        super(context, resource);
    }
}
