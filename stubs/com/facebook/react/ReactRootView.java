// Stand-in for React Native's ReactRootView, which can't run on a JVM: a FrameLayout that keeps the props it was started with; no JavaScript runs.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private Bundle mAppProperties;

  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(Bundle initialProperties) {
    mAppProperties = initialProperties;
  }

  public Bundle getAppProperties() {
    return mAppProperties;
  }
}
