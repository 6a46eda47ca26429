// Stand-in for React Native's ReactActivityDelegate, which can't run on a JVM: it shows a root view started with the launch options as props.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity mActivity;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  protected Bundle getLaunchOptions() {
    return null;
  }

  protected void onCreate(Bundle savedInstanceState) {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(getLaunchOptions());
    mActivity.setContentView(rootView);
  }

  public boolean onNewIntent(Intent intent) {
    return false;
  }
}
