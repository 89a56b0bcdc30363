package com.zallenix.dictionary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.DBHelper.EngJpnDBHelper;
import com.zallenix.references.searchview.SearchItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The prefix range that bounds the search's query: the block of the index that the key's first letter opens. */
@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theFirstLetterBoundsTheRangeAndAKeyOutsideTheBlocksGivesItselfAlone() {
        ENGDBHelper english = new ENGDBHelper(app, "");
        DictionarySearch search = new DictionarySearch(app, null, null, english);
        // 'a' runs from the first 'a' entry to the first 'b' entry; 'z', the last English letter, up to the "**" entry
        assertTrue(search.getRange("apple").contains("ind._id >=315 and ind._id<12040 "));
        assertTrue(search.getRange("zeal").contains("ind._id >=184499 and ind._id<185051 "));
        assertTrue(search.getRange("apple").endsWith("like \"apple%\" group by ref.wordList_id order by min(ref.indexWordList_id) asc limit 30"));

        // no English block holds the key: no query, one row with the key and id -1, after the history hits
        app.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("english_history", "3001|apple,5|中文字").commit();
        assertEquals("-1", search.getRange("中文"));
        ArrayList<SearchItem> items = search.setResultData(" 中文 ");
        assertEquals(2, items.size());
        assertEquals("中文字", items.get(0).getText());
        assertEquals("中文", items.get(1).getText());
        assertEquals("-1", items.get(1).getWordListId());
    }

    @Test
    public void aKeyBeforeTheFirstKoreanBlockIsBoundedByThatBlock() {
        DictionarySearch search = new DictionarySearch(app, null, null, new EKDBHelper(app, ""));
        // '가' sorts before the first Korean block ('감', 74064): the range runs from just past English up to it
        assertTrue(search.getRange("가").contains("ind._id >=69696 and ind._id<74064 "));
    }

    @Test
    public void aHistoryEntryWhosePartIsShorterThanTheKeyDoesNotHideLaterEntries() {
        DictionarySearch search = new DictionarySearch(app, null, null, new EngJpnDBHelper(app, ""));
        app.getSharedPreferences("note", Context.MODE_PRIVATE).edit().putString("japanese_history", "210000|食べる(たべる),210001|食べ物(たべもの)").commit();
        ArrayList<SearchItem> items = search.setResultData("たべもの");
        assertEquals("食べ物(たべもの)", items.get(0).getText());
        assertEquals("210001", items.get(0).getWordListId());
    }
}
