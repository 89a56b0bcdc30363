package com.zallenix.dictionary.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.zallenix.DBHelper.DBHelper;

/**
 * Bookmark card holder: the history card's views and word lookup over the bookmark list, a
 * comma-separated list of "id|title" entries, newest first; its bookmark view opens the bookmarks.
 */
public class DictionaryBookmarkViewHolder extends DictionaryHistoryViewHolder {
    public String bookmarkList;

    public DictionaryBookmarkViewHolder(View v, Context context, DBHelper englishMb, DBHelper otherLangMb, SQLiteDatabase englishDb, SQLiteDatabase otherLangDb, String bookmarkList) {
        super(v, context, englishMb, otherLangMb, englishDb, otherLangDb, bookmarkList);
        this.bookmarkList = bookmarkList;
    }

    public void updateBookmarkList(String newBookmarkList) {
        bookmarkList = newBookmarkList;
        updateHistoryList(newBookmarkList);
    }
}
