/*
 * A user-center reply: the user fields of the fans list plus a follow count and the user's posts.
 */
package com.lordenor.qwapp.entity;

import java.util.List;

public class UserEntity extends FollowFansEntity.Item {
  public int follow_count;
  public List<BBSDetailEntity> topics;
}
