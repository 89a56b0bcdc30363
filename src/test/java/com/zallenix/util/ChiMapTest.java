package com.zallenix.util;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.ads.CharMap;

import com.zallenix.ecdict.HomePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChiMapTest {
    /** The program's start fills the table, so Traditional text reads as Simplified; other text stays. */
    @Test
    public void startFillsTheTraditionalToSimplifiedTable() {
        CharMap.codeTable.clear();
        Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        assertEquals("\u7eba\u9cc3 ok", ChiMap.tradToSimpChinese("\u7d21\u9c13 ok"));
    }
}
