package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import org.robolectric.RuntimeEnvironment;

import com.zallenix.testsupport.SampleDictionary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /** With no dictionary installed, HomePage starts on page 0 without databases. */
    @Test
    public void startsOnTheDictionaryPageWithoutDatabases() {
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        assertEquals(0, HomePage.currentPage);
        assertNull(HomePage.primaryMB);
        assertEquals(page.getString(R.string.app_name), ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** With the sample dictionary installed, HomePage opens it as both databases; with no space, no folder is chosen. */
    @Test
    public void opensTheInstalledDictionary() {
        SampleDictionary.install(RuntimeEnvironment.getApplication());
        HomePage page = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        assertNotNull(HomePage.primaryMB.getMyDataBase());
        assertEquals("english", HomePage.secondaryMB.DB_SYSTEM_NAME);
        assertEquals(0, page.updateStatus().size());
    }
}
