/*
 * Launches MainActivity under Robolectric with different intents and checks the props its React
 * root view was started with. A plain launch gets the base props. An app link to the sample host,
 * or notification extras, adds a url, and other intents add none. A later intent carrying a url is
 * expected to go out as a broadcast within the app's package.
 */
package com.rennotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This link must resolve to MainActivity, and it should come back unchanged as the url prop.
     */
    private static final String LINK = "https://samplegazette.example/edition?id=1";

    private static ReactRootView rootView(Activity activity) {
        // The React root is set as the content view, so it is the first child of the content
        // frame.
        return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Bundle launch(Intent intent) {
        // setup drives the activity through create, start and resume, so the root view already
        // holds its start props.
        return rootView(Robolectric.buildActivity(MainActivity.class, intent).setup().get()).getAppProperties();
    }

    @Test
    public void launcherStartsWithBaseProps() {
        Activity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertTrue(rootView(activity) instanceof RNGestureHandlerEnabledRootView);
        // Bundle has no value equality, so comparing toString output checks that both hold the
        // same entries.
        assertEquals(AppUtils.initBaseAppProps(activity).toString(), rootView(activity).getAppProperties().toString());
    }

    @Test
    public void appLinkToTheHostGivesUrl() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(LINK));
        // Confirms the manifest routes this link to MainActivity before its props are checked.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertEquals(LINK, launch(link).getString("url"));
        // A link to another host leaves no url prop.
        assertNull(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/a"))).get("url"));
    }

    @Test
    public void notificationExtrasGiveUrl() {
        String url = launch(new Intent().putExtra("path", "edition").putExtra("id", "7")).getString("url");
        // Each extra is expected as a query parameter followed by '&', under a scheme whose host
        // is the path extra.
        assertTrue(url, url.startsWith("com.newsmemory://edition/?") && url.contains("path=edition&") && url.contains("id=7&"));
        url = launch(new Intent().putExtra("machine", "m").putExtra("pSetup", "p")).getString("url");
        // With machine and pSetup but no path, the url is expected to use the load host.
        assertTrue(url, url.startsWith("com.newsmemory://load/?"));
        // An empty path yields no url.
        assertNull(launch(new Intent().putExtra("path", "")).get("url"));
    }

    @Test
    public void newIntentBroadcastsItsProps() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        controller.newIntent(new Intent());
        // A new intent with nothing to route sends no broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.rennotra.newsmemory.onnewintent", sent.getAction());
        assertEquals("com.rennotra", sent.getPackage());
        // The new props travel in the broadcast's data bundle extra.
        assertEquals(LINK, sent.getBundleExtra("data").getString("url"));
    }
}
