/*
 * Opens a fragment as a screen by starting CommonActivity with the class name under extra_fragment
 * and the arguments under extra_bundle.
 */
package com.lordenor.qwapp.util;

import android.app.Fragment;
import android.content.*;
import android.os.Bundle;

import com.lordenor.qwapp.ui.CommonActivity;

public class NavUtils {
  public static void startActivityForFragment(Context context, Class<? extends Fragment> cls, Bundle bundle) {
    context.startActivity(new Intent(context, CommonActivity.class).putExtra("extra_fragment", cls.getName())
        .putExtra("extra_bundle", bundle));
  }
}
