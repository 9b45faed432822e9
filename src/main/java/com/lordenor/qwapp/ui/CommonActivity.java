/*
 * Generic host activity: on first creation it instantiates the fragment class named in the intent
 * into the content view. After recreation the FragmentManager restores that fragment, so the add
 * runs only when savedInstanceState is null. Key presses go to the fragment first when it
 * implements IKeyDownListener.
 */
package com.lordenor.qwapp.ui;

import android.app.*;
import android.os.Bundle;
import android.view.KeyEvent;

/** Hosts the fragment named by "extra_fragment" with the arguments "extra_bundle". */
public class CommonActivity extends Activity {

  /** A hosted fragment that implements this sees key presses first; true consumes one. */
  public interface IKeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, Fragment.instantiate(this,
          getIntent().getStringExtra("extra_fragment"), getIntent().getBundleExtra("extra_bundle"))).commitNow();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Fragment fragment = getFragmentManager().findFragmentById(android.R.id.content);
    // Short-circuits: super.onKeyDown runs only when the fragment is not a listener or did not
    // consume the key.
    return fragment instanceof IKeyDownListener && ((IKeyDownListener) fragment).onKeyDown(keyCode, event)
        || super.onKeyDown(keyCode, event);
  }
}
