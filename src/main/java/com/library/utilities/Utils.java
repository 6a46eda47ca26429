/*
 * Returns the screen's density in dots per inch, read from the given context's resources.
 */
package com.library.utilities;

import android.content.Context;

public class Utils {

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
