/*
 * A user-list reply: Gson reads the JSON array straight into this ArrayList subclass, and Item is
 * the per-user record that UserEntity extends.
 */
package com.lordenor.qwapp.entity;

import java.util.ArrayList;

public class FollowFansEntity extends ArrayList<FollowFansEntity.Item> {
  public static class Item {
    public String avatar, other_name;
    public int topic_count, fans_count;
    public String rank_name, user_label;
    public int community_sex, user_id;
  }
}
