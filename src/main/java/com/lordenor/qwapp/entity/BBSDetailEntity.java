/*
 * Gson fills these public fields by name from the reply JSON; is_like, is_collect and is_follow
 * count as set only when they equal 1.
 */
package com.lordenor.qwapp.entity;

import java.util.ArrayList;

/** A post, a comment, or the post's state after a like, collect or follow. */
public class BBSDetailEntity {
  public int id;
  public String title, content, add_time, share_url;
  public int read_count, like_count, reward_count, comment_count, is_like, is_collect, is_follow;
  public FollowFansEntity.Item user;
  public GoodsEntity goods;

  /**
   * Gives Gson a concrete list type for the comment-list reply.
   */
  public static class Comments extends ArrayList<BBSDetailEntity> {
  }
}
