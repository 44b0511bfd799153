// Stand-in for Fabric (not served here): logs the kits that it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class Fabric {
    public static Fabric with(Context context, Object... kits) {
        Log.i("Fabric", "kits " + Arrays.toString(kits));
        return new Fabric();
    }
}
