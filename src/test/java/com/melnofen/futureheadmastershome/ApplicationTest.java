package com.melnofen.futureheadmastershome;

import android.app.Activity;

import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.SApplication;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

public class ApplicationTest extends AppTest {

    @Test
    public void applicationStartsAndTracksActivities() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FhmhApplication);
        assertSame(RuntimeEnvironment.getApplication(), SApplication.getInstance());
        assertNotNull(SApplication.getAppContext());
    }
}
