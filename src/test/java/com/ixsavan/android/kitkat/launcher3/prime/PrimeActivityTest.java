/*
 * Robolectric tests check both launch paths of PrimeActivity. When the launcher package is
 * registered, it starts that package's Launcher and finishes. Otherwise it shows one toast, opens
 * the package's store page, and finishes.
 */
package com.ixsavan.android.kitkat.launcher3.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        // Registering the package in the shadow package manager makes it count as installed; the
        // second test leaves it out.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(LAUNCHER);
        PrimeActivity activity = Robolectric.setupActivity(PrimeActivity.class);
        // flattenToShortString writes a class inside the package as ".Launcher".
        assertEquals(LAUNCHER + "/.Launcher",
                shadowOf(activity).getNextStartedActivity().getComponent().flattenToShortString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensStoreWhenMissing() {
        PrimeActivity activity = Robolectric.setupActivity(PrimeActivity.class);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("market://details?id=" + LAUNCHER,
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
        // With activity checking on, starting an intent that no activity resolves fails, yet the
        // next setup must still finish.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(Robolectric.setupActivity(PrimeActivity.class).isFinishing());
    }
}
