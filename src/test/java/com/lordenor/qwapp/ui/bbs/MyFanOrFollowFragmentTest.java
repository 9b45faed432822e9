/*
 * The first test walks from the launcher: the user center's fans count opens the fans list, and
 * its first row opens that follower's user center. The second test feeds hand-made items to the
 * adapter and checks which level badge each label and community_sex give.
 */
package com.lordenor.qwapp.ui.bbs;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import android.widget.ImageView;

import com.lordenor.qwapp.*;
import com.lordenor.qwapp.entity.FollowFansEntity;
import com.lordenor.qwapp.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyFanOrFollowFragmentTest extends AppTestBase {

  @Test
  public void launcherToMyFansToAFollowersCenter() throws Exception {
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    BBSUserCenterFragment mine = fragment(main);
    await(() -> mine.nameTv.length() > 0);
    mine.fansTv.performClick();
    Activity fans = next(main);
    MyFanOrFollowFragment list = fragment(fans);
    await(() -> list.adapter.getCount() == 2);
    assertEquals("我的粉丝", text(fans.findViewById(R.id.tv_titleBar_title)));
    assertEquals("阿青", text(list.adapter.getView(1, null, list.mListView).findViewById(R.id.tv_name)));

    // A click on the row's root view alone opens the user center.
    list.adapter.getView(0, null, list.mListView).performClick();
    BBSUserCenterFragment center = fragment(next(fans));
    await(() -> center.nameTv.length() > 0);
    assertEquals("小林", text(center.nameTv));
  }

  @Test
  public void badgeFollowsTheLabelRules() {
    Bundle arguments = new Bundle();
    arguments.putString("extra_String", "fans");
    MyFanOrFollowFragment list = fragment(open(MyFanOrFollowFragment.class, arguments));
    // Starting from null, the first case inflates a row. Each later case passes the previous row
    // back as convertView, so a badge shown for one case must be hidden or replaced for the next.
    View row = null;
    // label, community_sex, badge (0: hidden); each row reuses the one before
    Object[][] cases = {{"", 0, 0}, {"13", 2, R.drawable.iv_level_1}, {"3", 1, R.drawable.iv_level_4},
        {"3", 0, 0}, {"3", 2, R.drawable.iv_level_3}, {"4", 2, 0}, {"2", 0, R.drawable.iv_level_2}};
    // For example, label 3 gives iv_level_4 with sex 1, no badge with sex 0 and iv_level_3 with
    // sex 2, while label 2 with sex 0 still shows iv_level_2.
    for (Object[] c : cases) {
      FollowFansEntity.Item item = new FollowFansEntity.Item();
      item.user_label = (String) c[0];
      item.community_sex = (Integer) c[1];
      row = list.adapter.getView(LayoutInflater.from(list.getActivity()), item, 0, row, list.mListView);
      ImageView badge = row.findViewById(R.id.iv_level);
      assertEquals(c[0] + " " + c[1], c[2].equals(0) ? View.GONE : View.VISIBLE, badge.getVisibility());
      if (!c[2].equals(0)) {
        // getCreatedFromResId names the drawable resource the badge was set from.
        assertEquals(c[0] + " " + c[1], c[2], shadowOf(badge.getDrawable()).getCreatedFromResId());
      }
    }
  }
}
