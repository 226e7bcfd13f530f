package com.ixsavan.android.kitkat.launcher3.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {

    private static final String LAUNCHER = "com.ixsavan.android.kitkat.launcher3";

    @Test
    public void startsLauncherWhenInstalled() {
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = LAUNCHER;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(launcher);
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        assertEquals(LAUNCHER + "/.Launcher",
                shadowOf(activity).getNextStartedActivity().getComponent().flattenToShortString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensStoreWhenMissing() {
        PrimeActivity activity = Robolectric.buildActivity(PrimeActivity.class).setup().get();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("market://details?id=" + LAUNCHER,
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }
}
