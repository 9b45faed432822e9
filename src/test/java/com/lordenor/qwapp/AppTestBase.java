/*
 * Each test class starts one server from the data file and stops it afterwards, and each test
 * first points Canstants.HOST at it. open, next and started follow the app's own navigation. A
 * screen starts CommonActivity, Robolectric records the intent, and the helpers build or inspect
 * that activity from it.
 */
package com.lordenor.qwapp;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lordenor.qwapp.constant.Canstants;
import com.lordenor.qwapp.ui.CommonActivity;
import com.lordenor.qwapp.util.NavUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stand-in server on the shared data file. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
  static HttpServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = ApiServer.start("stubs/server/data.json");
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  @Before
  public void pointAtServer() {
    // The system picks the port on each start, and tests such as LoadDataTest change HOST, so HOST
    // is reset before every test. The trailing slash lets relative paths resolve under the root.
    Canstants.HOST = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  // ButterKnife re-enables clicks from a posted task, which a looper reset would drop.
  @After
  public void idle() {
    shadowOf(getMainLooper()).idle();
  }

  /** Runs the main looper until done holds, for 5 s at most. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    // Idling runs the tasks posted to the main thread, and the sleep gives background threads time
    // to finish. After 5 s it returns without failing, which leaves the check to the caller's
    // asserts.
    long end = System.currentTimeMillis() + 5000;
    shadowOf(getMainLooper()).idle();
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      shadowOf(getMainLooper()).idle();
    }
  }

  public static Activity open(Class<? extends Fragment> cls, Bundle arguments) {
    // A bare Activity serves only as the Context whose startActivity call Robolectric records.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    NavUtils.startActivityForFragment(host, cls, arguments);
    return next(host);
  }

  public static Activity next(Activity from) {
    // getNextStartedActivity removes the intent it returns, so each started screen can be opened
    // or checked only once.
    return Robolectric.buildActivity(CommonActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
  }

  /** The arguments of the screen that activity opened last. */
  public static Bundle started(Activity activity, Class<?> screen) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getStringExtra("extra_fragment"));
    return intent.getBundleExtra("extra_bundle");
  }

  @SuppressWarnings("unchecked")
  public static <F extends Fragment> F fragment(Activity activity) {
    return (F) activity.getFragmentManager().findFragmentById(android.R.id.content);
  }

  public static String text(TextView view) {
    return view.getText().toString();
  }
}
