/*
 * Acts as a pass-through screen: on creation it scans the installed applications for the launcher
 * package, then either starts that package's Launcher activity or shows a toast and opens its
 * store listing. It sets no content view and finishes in both branches.
 */
package com.ixsavan.android.kitkat.launcher3.prime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

public class PrimeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isInstalled = false;

        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        // Flags of 0 request no extra metadata, since only package names are compared; the loop
        // stops at the first exact match.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.ixsavan.android.kitkat.launcher3")) {
                isInstalled = true;
                break;
            }
        }

        if (isInstalled) {
            //Launcher3 is installed, load it.
            Intent mainActivity = new Intent();
            // The flattened form is package/class, so this targets the Launcher class inside that
            // package directly instead of resolving through an intent filter.
            mainActivity.setComponent(ComponentName
                    .unflattenFromString("com.ixsavan.android.kitkat.launcher3"
                            + "/com.ixsavan.android.kitkat.launcher3.Launcher"));
            startActivity(mainActivity);
            finish();
        } else {
            // Launcher3 isn't installed, show Toast and go to Google Play to download it.
            Toast.makeText(this, "You must install Nougat Launcher to use Prime version!", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.ixsavan.android.kitkat.launcher3"));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app store can open the link; the toast has told the user what to install.
            }
            // Finishes even when no store app could open the link.
            finish();
        }
    }
}
