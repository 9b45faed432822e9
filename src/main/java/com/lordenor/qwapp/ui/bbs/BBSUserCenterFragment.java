/*
 * Shows a user's profile and post list from one 用户中心 request. The adapter is set before the
 * request so that onLoaded can fill it. Tapping a post opens its detail, and tapping the fans or
 * follow count opens that list for the same userId. showLevel is shared with the post detail
 * screen.
 */
package com.lordenor.qwapp.ui.bbs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base.*;
import com.lordenor.qwapp.entity.*;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.ui.bbs.detail.view.BBSDetailFragment;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.zhusx.core.adapter.Lib_BaseAdapter;
import com.zhusx.core.network.HttpResult;

/** One user's center: "extra_id" names the user, absent for the viewer. */
public class BBSUserCenterFragment extends _BaseFragment {

  @BindView(R.id.iv_image)
  SimpleImageView avatarIv;
  @BindView(R.id.tv_name)
  TextView nameTv;
  @BindView(R.id.tv_level)
  TextView levelTv;
  @BindView(R.id.iv_level)
  ImageView levelIv;
  @BindView(R.id.tv_message)
  TextView messageTv;
  @BindView(R.id.tv_fans)
  TextView fansTv;
  @BindView(R.id.tv_follow)
  TextView followTv;
  @BindView(R.id.listView)
  ListView listView;
  _BaseAdapter<BBSDetailEntity> adapter;
  String userId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Arguments must not be null. MainActivity passes an empty bundle, so userId is null there and
    // LoadData leaves the userId key out of the request.
    userId = getArguments().getString("extra_id");
    View view = inflater.inflate(R.layout.fragment_bbs_user_center, container, false);
    ButterKnife.bind(this, view);
    listView.setAdapter(adapter = new _BaseAdapter<BBSDetailEntity>() {
      @Override
      public View getView(LayoutInflater inflater, BBSDetailEntity item, int position, View convertView, ViewGroup parent) {
        Lib_BaseAdapter.ViewHolder holder = _getViewHolder(convertView, parent, R.layout.item_list_bbs_user);
        holder.setText(R.id.tv_name, item.title);
        holder.setText(R.id.tv_message, "阅读:" + item.read_count + "   ,   评论:" + item.comment_count);
        return holder.rootView;
      }
    });
    listView.setOnItemClickListener((parent, row, position, id) -> {
      Bundle bundle = new Bundle();
      // The id is turned into a string because the detail screen reads extra_id with getString.
      bundle.putString("extra_id", adapter.getItem(position).id + "");
      startActivityForFragment(BBSDetailFragment.class, bundle);
    });
    _loadData(LoadData.Api.用户中心, userId);
    return view;
  }

  @Override
  protected void onLoaded(LoadData.Api api, HttpResult<Object> result) {
    // Only 用户中心 is requested here, so the data is cast without checking api.
    UserEntity user = (UserEntity) result.getData();
    avatarIv.setImageUrl(user.avatar);
    nameTv.setText(user.other_name);
    levelTv.setText(user.rank_name);
    showLevel(levelIv, user.user_label, user.community_sex);
    messageTv.setText("发帖数:" + user.topic_count);
    fansTv.setText("粉丝 " + user.fans_count);
    followTv.setText("关注 " + user.follow_count);
    // setList replaces every row with the user's posts.
    adapter.setList(user.topics);
  }

  @OnClick({R.id.tv_fans, R.id.tv_follow})
  void onClick(View v) {
    Bundle bundle = new Bundle();
    // extra_String tells the list screen which list to show: "fans" for the fans count and
    // "follow" for anything else.
    bundle.putString("extra_String", v.getId() == R.id.tv_fans ? "fans" : "follow");
    bundle.putString("extra_id", userId);
    startActivityForFragment(MyFanOrFollowFragment.class, bundle);
  }

  /** The fans list's badge rule: a label with 1, else 2, else 3 by community_sex; else hidden. */
  public static void showLevel(ImageView levelIv, String label, int communitySex) {
    // For example, label "13" contains "1" and gives level_1 whatever the sex. Label "3" gives
    // level_4 for community_sex 1, level_3 for 2 and a hidden badge otherwise. Label "5" or an
    // empty or null label also hides it.
    int res = TextUtils.isEmpty(label) ? 0 : label.contains("1") ? R.drawable.iv_level_1
        : label.contains("2") ? R.drawable.iv_level_2 : !label.contains("3") ? 0
        : communitySex == 1 ? R.drawable.iv_level_4 : communitySex == 2 ? R.drawable.iv_level_3 : 0;
    levelIv.setVisibility(res == 0 ? View.GONE : View.VISIBLE);
    // The image is only set when there is a badge, so a hidden view keeps its old drawable.
    if (res != 0) {
      levelIv.setImageResource(res);
    }
  }
}
