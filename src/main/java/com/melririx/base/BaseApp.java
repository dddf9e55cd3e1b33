package com.melririx.base;

import android.annotation.SuppressLint;
import android.content.Context;

/** The app's context for code outside the Application class; set at start by {@link AppContextHolder#attach}. */
public final class BaseApp {
  @SuppressLint("StaticFieldLeak")
  public static Context context;

  private BaseApp() {
  }

  public static Context getContext() {
    return context;
  }
}
