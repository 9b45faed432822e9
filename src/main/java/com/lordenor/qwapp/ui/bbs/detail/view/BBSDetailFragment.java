/*
 * Post detail screen: it loads the post with _loadData, then its comments through a separate
 * LoadData whose ListViewHelper feeds the comment adapter. Like, collect, follow, report, comment
 * and reward are further _loadData calls, and their replies all come back through onLoaded, told
 * apart by Api. post stays null until the detail reply arrives, and onclick ignores taps until
 * then. desc and landlord hold the comment filter and are sent again on every comment reload.
 */
package com.lordenor.qwapp.ui.bbs.detail.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import butterknife.*;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base.*;
import com.lordenor.qwapp.entity.*;
import com.lordenor.qwapp.network.*;
import com.lordenor.qwapp.ui.bbs.BBSUserCenterFragment;
import com.lordenor.qwapp.ui.shopping.*;
import com.lordenor.qwapp.widget.*;
import com.tencent.smtt.sdk.WebView;
import com.zhusx.core.adapter.Lib_BaseAdapter;
import com.zhusx.core.network.HttpResult;

public class BBSDetailFragment extends _BaseFragment {
  NestScrollRecyclerView recyclerView;
  MultiListenerNestedScrollView scrollView;
  WebView webView;
  TextView bbsTitleTv, userNameTv, timeTv, readCountTv, likeCountTv, rewardCountTv, commentCountTv, likeIv,
      favoriteIv, commentOrderTv, followTv, goodsTitleTv, priceTv, originPriceTv, commentTv, landlordTv;
  SimpleImageView userIv, goodsIv;
  LinearLayout rewardLst;
  View header, bottomView, goodsLayout, rootView, emptyView, contentView;
  ImageView levelIv;
  Unbinder unbinder;
  /**
   * Comments have their own LoadData, so their replies go straight to the adapter instead of
   * through onLoaded.
   */
  LoadData<BBSDetailEntity.Comments> commentData;
  String id;
  BBSDetailEntity post;
  /**
   * false for both means oldest first and every commenter.
   */
  boolean desc, landlord;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    id = getArguments().getString("extra_id");
    View view = inflater.inflate(R.layout.fragment_bbs_detail, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Each row shows the commenter's avatar, name, the time in the tv_level slot and the content,
    // so every comment needs a non-null user.
    recyclerView.setAdapter(new _BaseAdapter<BBSDetailEntity>() {
      @Override
      public View getView(LayoutInflater inflater, BBSDetailEntity item, int position, View convertView, ViewGroup parent) {
        Lib_BaseAdapter.ViewHolder holder = _getViewHolder(convertView, parent, R.layout.item_list_bbs_user);
        _displayFrescoImage(item.user.avatar, (SimpleImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_name, item.user.other_name);
        holder.setText(R.id.tv_level, item.add_time);
        holder.setText(R.id.tv_message, item.content);
        return holder.rootView;
      }
    });
    commentData = new LoadData<>(LoadData.Api.帖子评论, this);
    // Set here, before any comment load; loadComments first runs only after the post arrives.
    commentData._setOnLoadingListener(new ListViewHelper<>(recyclerView, commentData));
    _loadData(LoadData.Api.帖子详情, id);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view bindings made in onCreateView.
    unbinder.unbind();
  }

  /** Oldest first unless desc; only the author's comments when landlord. */
  void loadComments() {
    // Reads post.user when landlord is on, so it must only run after 帖子详情 has set post; with
    // landlord off the third param is null and the key is not sent, for example id=12&order=desc.
    commentData._loadData(id, desc ? "desc" : "asc", landlord ? post.user.user_id : null);
  }

  @Override
  protected void onLoaded(LoadData.Api api, HttpResult<Object> result) {
    switch (api) {
      case 帖子详情:
        // Kept for later use: onclick needs its user, goods, title and share_url, and the landlord
        // filter needs its user_id.
        post = (BBSDetailEntity) result.getData();
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        bbsTitleTv.setText(post.title);
        userNameTv.setText(post.user.other_name);
        userIv.setImageUrl(post.user.avatar);
        BBSUserCenterFragment.showLevel(levelIv, post.user.user_label, post.user.community_sex);
        timeTv.setText(post.add_time);
        readCountTv.setText("阅读 " + post.read_count);
        rewardCountTv.setText(post.reward_count + "人打赏");
        commentCountTv.setText("评论 " + post.comment_count);
        // The post body is HTML rendered with no base URL.
        webView.loadDataWithBaseURL(null, post.content, "text/html", "UTF-8", null);
        goodsLayout.setVisibility(post.goods == null ? View.GONE : View.VISIBLE);
        if (post.goods != null) {
          goodsIv.setImageUrl(post.goods.goods_img);
          goodsTitleTv.setText(post.goods.goods_name);
          priceTv.setText("¥" + post.goods.shop_price);
          originPriceTv.setText("¥" + post.goods.market_price);
        }
        // The like, collect and follow state first comes from the post itself; comments are
        // requested only now, since loadComments may need post.
        showState(post);
        loadComments();
        break;
      case 点赞:
      case 收藏:
      case 关注:
        // These replies carry the updated flags and like count, so the same display code refreshes
        // them.
        showState((BBSDetailEntity) result.getData());
        break;
      case 打赏:
        Bundle bundle = new Bundle();
        // The reward reply's order goes to OrderResultFragment as a Serializable extra.
        bundle.putSerializable("extra_Serializable", (OrderEntity) result.getData());
        startActivityForFragment(OrderResultFragment.class, bundle);
        break;
      case 发表评论:
        _showToast(result.msg);
        // Reloads with the current order and filter so the new comment shows up.
        loadComments();
        break;
      default:
        // 举报 lands here, as any other reply would: only the server's message is shown.
        _showToast(result.msg);
    }
  }

  /** The viewer's like, collect and follow state, as the post or a reply to one of them gives it. */
  void showState(BBSDetailEntity state) {
    // A flag counts as set only when it equals 1; any other value shows the plain label.
    likeIv.setText(state.is_like == 1 ? "已赞" : "赞");
    likeCountTv.setText(state.like_count + "");
    favoriteIv.setText(state.is_collect == 1 ? "已收藏" : "收藏");
    followTv.setText(state.is_follow == 1 ? "已关注" : "关注");
  }

  void onclick(View v) {
    // Every action needs the post or its ids, so taps before the detail reply arrives are ignored.
    if (post == null) {
      return;
    }
    Bundle bundle = new Bundle();
    switch (v.getId()) {
      case R.id.tv_user_name:
      case R.id.iv_user_img:
        bundle.putString("extra_id", post.user.user_id + "");
        startActivityForFragment(BBSUserCenterFragment.class, bundle);
        break;
      case R.id.iv_like:
        _loadData(LoadData.Api.点赞, id);
        break;
      case R.id.iv_favorite:
        _loadData(LoadData.Api.收藏, id);
        break;
      case R.id.tv_follow:
        // Follows the post's author; the int id is sent through toString like any other param.
        _loadData(LoadData.Api.关注, post.user.user_id);
        break;
      case R.id.tv_report:
        _loadData(LoadData.Api.举报, id);
        break;
      case R.id.tv_comment_count:
        // Scrolls the outer scroll view so that the header's top is at the top of the screen.
        scrollView.smoothScrollTo(0, header.getTop());
        break;
      case R.id.tv_comment_order:
        // Flips the order, labels the new state and reloads the comments with it.
        desc = !desc;
        commentOrderTv.setText(desc ? "倒序" : "正序");
        loadComments();
        break;
      case R.id.tv_landlord:
        landlord = !landlord;
        landlordTv.setText(landlord ? "查看全部" : "只看楼主");
        loadComments();
        break;
      case R.id.tv_comment:
      case R.id.tv_send_comment:
        // The typed text is posted as the comment's content, and a successful reply reloads the
        // comments in onLoaded.
        _inputText("写评论", text -> _loadData(LoadData.Api.发表评论, id, text));
        break;
      case R.id.rlayout_goods:
        // OrderFragment reads extra_id as the goods id to settle.
        bundle.putString("extra_id", post.goods.goods_id + "");
        startActivityForFragment(OrderFragment.class, bundle);
        break;
      case R.id.tv_reward:
      case R.id.llayout_reward:
        _loadData(LoadData.Api.打赏, id);
        break;
      case R.id.tv_titleBar_right:
        // The shared text is the title and share_url separated by a space, offered through the
        // system chooser.
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, post.title + " " + post.share_url), "分享"));
        break;
    }
  }
}
