/*
 * Customizes the React Native activity delegate so the JavaScript app starts with props built from
 * the launching Intent, and so later intents are forwarded as a broadcast. onCreate must store the
 * props before calling super.onCreate, because getLaunchOptions returns that stored field when the
 * React app starts. Both onCreate and onNewIntent go through getPropsFromIntent. It starts from
 * the AppUtils base props and, for a non-empty intent, adds a url built either from an app link or
 * from the intent extras.
 */
package com.rennotra;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.library.utilities.AppUtils;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivityDelegate extends ReactActivityDelegate {
  private final static String TAG = "MAIN_ACTIVITY";

  private Activity mActivity;
  /**
   * Null until onCreate runs; getLaunchOptions returns whatever is stored here.
   */
  private Bundle mInitialProps = null;

  public MainActivityDelegate(Activity activity, String mainComponentName) {
    super(activity, mainComponentName);
    mActivity = activity;
  }

  @Override
  protected ReactRootView createRootView() {
    return new RNGestureHandlerEnabledRootView(mActivity);
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    Log.d(TAG, "new intent received");
    // Intents with no matching link host and no usable extras are passed to super without being
    // broadcast.
    if (!intentIsEmpty(intent)) {
      Bundle props = getPropsFromIntent(intent);
      Log.d(TAG, "new intent received props: " + props.toString());
      Intent intentUpdated = new Intent();
      intentUpdated.setAction("com.rennotra.newsmemory.onnewintent");
      intentUpdated.putExtra("data", props);
      // Restricts delivery of the broadcast to receivers in this app's own package.
      intentUpdated.setPackage(mActivity.getPackageName());
      mActivity.sendBroadcast(intentUpdated);
    }
    return super.onNewIntent(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    mInitialProps = getPropsFromIntent(mActivity.getIntent());
    Log.d(TAG, "on create props: " + mInitialProps.toString());
    super.onCreate(savedInstanceState);
  }

    private boolean intentIsEmpty(Intent intent) {
        boolean result = true;
        if(intent != null) {
            Uri appLinkUri = intent.getData();
            // An intent is non-empty if its data host matches, or if its extras hold a non-empty
            // path, or if they hold both a non-empty machine and a non-empty pSetup; a null intent
            // stays empty.
            if (appLinkUri == null || !"samplegazette.example".equals(appLinkUri.getHost())) {
                if (intent.getExtras() != null) {
                    Bundle bundle = intent.getExtras();
                    if (bundle.containsKey("path") && !bundle.getString("path", "").isEmpty()) {
                        result = false;
                    } else if (bundle.containsKey("machine") && !bundle.getString("machine", "").isEmpty()
                            && bundle.containsKey("pSetup") && !bundle.getString("pSetup", "").isEmpty()) {
                        result = false;
                    }
                }
            } else {
                result = false;
            }
        }
        Log.d(TAG, "intent is empty: " + result);
        return result;
    }

    private Bundle getPropsFromIntent(Intent intent) {
        Bundle props = AppUtils.initBaseAppProps(mActivity);
        if (!intentIsEmpty(intent)) {
            // putAll overwrites any base key with the same name; only url is added here.
            props.putAll(getBundleFromIntent(intent));
        }
        return props;
    }

    private Bundle getBundleFromIntent(Intent intent) {
  	  Bundle props = new Bundle();

    	if(intent != null) {
    		Uri appLinkUri = intent.getData();
    		if (appLinkUri != null && "samplegazette.example".equals(appLinkUri.getHost())) {
    			props.putString("url", appLinkUri.toString());
    		} else if (intent.getExtras() != null && intent.getExtras().size() > 0) {
    			Bundle bundle = intent.getExtras();
    			String path = bundle.getString("path", "load");
    			StringBuilder url = new StringBuilder("com.newsmemory://" + path + "/?");
	            for (String key : bundle.keySet()) {
	                url.append(Uri.encode(key)).append("=").append(Uri.encode(String.valueOf(bundle.get(key)))).append("&");
	            }	                    
	            
	            props.putString("url", url.toString());
	            
    		}
    	}    	    	
    	
    	return props;
    }
    
    @Override
    protected Bundle getLaunchOptions() {

      return mInitialProps;
    }
}
