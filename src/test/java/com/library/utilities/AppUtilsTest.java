/*
 * Checks, under Robolectric, that AppUtils puts the screen density into its base app props and
 * spots Kindle devices by manufacturer or model. The density is read back from the densityDPI key
 * of the bundle built for the test application.
 */
package com.library.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private static double densityDpi() {
        return AppUtils.initBaseAppProps(RuntimeEnvironment.getApplication()).getDouble("densityDPI");
    }

    @Test
    public void densityOfTheDefaultScreen() {
        // Robolectric's default screen is mdpi, so 160 dpi is expected, and the zero delta demands
        // an exact match.
        assertEquals(160, densityDpi(), 0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityOfAnXhdpiScreen() {
        // The xhdpi qualifier makes the test screen 320 dpi, twice the default.
        assertEquals(320, densityDpi(), 0);
    }

    @Test
    public void kindleByMakerOrModel() {
        assertFalse(AppUtils.isKindle());
        ShadowBuild.setManufacturer("Amazon");
        assertTrue(AppUtils.isKindle());
        // The maker goes back to a non-Amazon value, so the next check depends on the model alone.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("KFTRWI");
        assertTrue(AppUtils.isKindle());
    }
}
