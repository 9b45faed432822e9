/*
 * post opens the detail screen for post 101 and waits for its two comments. commenters lists each
 * comment's user name in list order, each followed by a space. The tests check the shown post, the
 * like, the links to the author and to the goods, and reloading the comments by order and by
 * landlord.
 */
package com.lordenor.qwapp.ui.bbs.detail.view;

import android.os.Bundle;

import com.lordenor.qwapp.AppTestBase;
import com.lordenor.qwapp.entity.BBSDetailEntity;
import com.lordenor.qwapp.ui.bbs.BBSUserCenterFragment;
import com.lordenor.qwapp.ui.shopping.OrderFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BBSDetailFragmentTest extends AppTestBase {

  static BBSDetailFragment post() throws Exception {
    Bundle arguments = new Bundle();
    arguments.putString("extra_id", "101");
    BBSDetailFragment fragment = fragment(open(BBSDetailFragment.class, arguments));
    await(() -> fragment.recyclerView.getCount() == 2);
    return fragment;
  }

  static String commenters(BBSDetailFragment fragment) {
    String names = "";
    for (int i = 0; i < fragment.recyclerView.getCount(); i++) {
      names += ((BBSDetailEntity) fragment.recyclerView.getItemAtPosition(i)).user.other_name + " ";
    }
    return names;
  }

  @Test
  public void showsThePostAndActsOnIt() throws Exception {
    BBSDetailFragment fragment = post();
    assertEquals("新到的茶具", text(fragment.bbsTitleTv));
    assertEquals("阿青 小林 ", commenters(fragment));
    fragment.likeIv.performClick();
    await(() -> text(fragment.likeCountTv).equals("6"));
    assertEquals("已赞", text(fragment.likeIv));
    fragment.onclick(fragment.userNameTv);
    // started consumes each recorded start, so the user center is checked before the goods click
    // records the order screen.
    assertEquals("2", started(fragment.getActivity(), BBSUserCenterFragment.class).getString("extra_id"));
    fragment.onclick(fragment.goodsLayout);
    assertEquals("11", started(fragment.getActivity(), OrderFragment.class).getString("extra_id"));
  }

  @Test
  public void commentOrderAndLandlordReloadTheComments() throws Exception {
    BBSDetailFragment fragment = post();
    fragment.commentOrderTv.performClick();
    // The count stays 2 when the order flips, so the wait is on the first name instead.
    await(() -> commenters(fragment).startsWith("小林"));
    assertEquals("小林 阿青 ", commenters(fragment));
    fragment.onclick(fragment.landlordTv);
    await(() -> fragment.recyclerView.getCount() == 1);
    assertEquals("小林 ", commenters(fragment));
  }
}
