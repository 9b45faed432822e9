/*
 * Launcher that shows the viewer's own user center: the empty argument bundle carries no extra_id,
 * so no userId is sent. The add is skipped on recreation because the FragmentManager restores the
 * fragment.
 */
package com.lordenor.qwapp.ui.home;

import android.app.*;
import android.os.Bundle;

import com.lordenor.qwapp.ui.bbs.BBSUserCenterFragment;

/** The launcher: the 我的 tab (extra_Integer 4, the only tab here), the viewer's own user center. */
public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content,
          Fragment.instantiate(this, BBSUserCenterFragment.class.getName(), new Bundle())).commitNow();
    }
  }
}
