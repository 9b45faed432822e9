/*
 * Builds MainActivity through its whole start-up and waits up to 5 s for tv_name to get text from
 * the server. It then prints the text of every view that is shown.
 */
package com.lordenor.qwapp;

import android.app.Activity;
import android.view.*;
import android.widget.TextView;

import com.lordenor.qwapp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: launches MainActivity against the stand-in server and prints what the screen shows. */
public class AppStart extends AppTestBase {
  @Test
  public void start() throws Exception {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    await(() -> ((TextView) activity.findViewById(R.id.tv_name)).length() > 0);
    print(activity.getWindow().getDecorView());
  }

  /**
   * Walks the tree depth first, each parent before its children. isShown also needs every ancestor
   * to be visible, and empty text is skipped.
   */
  static void print(View view) {
    if (view instanceof TextView && ((TextView) view).length() > 0 && view.isShown()) {
      System.out.println(((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
