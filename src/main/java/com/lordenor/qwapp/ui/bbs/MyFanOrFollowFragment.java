/*
 * Shows a list of users, either fans or follows, for the current user or for another user, as
 * chosen by two fragment arguments. onCreateView reads the arguments before inflating, so that
 * onViewCreated can use them to pick the title and to start the request. onViewCreated then builds
 * a loader for LoadData.Api.我的关注粉丝 and an adapter that draws each FollowFansEntity.Item as a
 * clickable row. It attaches a ListViewHelper and calls _refreshData with key and userId.
 */
package com.lordenor.qwapp.ui.bbs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordenor.qwapp.R;
import com.lordenor.qwapp.base._BaseAdapter;
import com.lordenor.qwapp.base._BaseFragment;
import com.lordenor.qwapp.entity.FollowFansEntity;
import com.lordenor.qwapp.network.ListViewHelper;
import com.lordenor.qwapp.network.LoadData;
import com.lordenor.qwapp.widget.SimpleImageView;
import com.lordenor.qwapp.widget.TitleBarView;
import com.zhusx.core.adapter.Lib_BaseAdapter;

public class MyFanOrFollowFragment extends _BaseFragment {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.titlebar)
    TitleBarView titleBarView;
    LoadData<FollowFansEntity> loadData;
    _BaseAdapter<FollowFansEntity.Item> adapter;
    /**
     * Comes from argument "extra_String". Only "fans" and "follow" set a title; any other value
     * leaves the title bar as the layout has it, though the request is still sent with that value.
     */
    String key;
    /**
     * Comes from argument "extra_id" and is null when absent. Non-null selects the "Ta" titles,
     * null selects the "我的" titles, and either way it is passed to the request.
     */
    String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so this fragment has to be created with an
        // arguments Bundle.
        key = getArguments().getString("extra_String");
        userId = getArguments().getString("extra_id", null);
        return inflater.inflate(R.layout.fragment_bbs_my_fan, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        if ("fans".equals(key)) {
            if (userId != null) {
                titleBarView.setTitle("Ta的粉丝");
            } else {
                titleBarView.setTitle("我的粉丝");
            }
        } else if ("follow".equals(key)) {
            if (userId != null) {
                titleBarView.setTitle("Ta的关注");
            } else {
                titleBarView.setTitle("我的关注");
            }
        }

        loadData = new LoadData<>(LoadData.Api.我的关注粉丝, this);
        mListView.setAdapter(adapter = new _BaseAdapter<FollowFansEntity.Item>() {
            @Override
            public View getView(LayoutInflater inflater, final FollowFansEntity.Item item, int position, View convertView, ViewGroup parent) {
                Lib_BaseAdapter.ViewHolder holder = _getViewHolder(convertView, parent, R.layout.item_list_bbs_user);

                _displayFrescoImage(item.avatar, (SimpleImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_name, item.other_name);
                holder.setText(R.id.tv_message, "发帖数:" + item.topic_count + "   ,   粉丝:" + item.fans_count);
                holder.setText(R.id.tv_level, item.rank_name);
                // badge icon chosen by user_label; label "3" also depends on community_sex
                if (TextUtils.isEmpty(item.user_label)) {
                    holder.getView(R.id.iv_level).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_level).setVisibility(View.VISIBLE);
                    // The labels are tested in the order "1", "2", "3", so a label such as "13"
                    // shows iv_level_1 and never reaches the community_sex check.
                    if (item.user_label.contains("1")) {
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_1);
                    } else if (item.user_label.contains("2")) {
                        ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_2);
                    } else if (item.user_label.contains("3")) {
                        if (1 == item.community_sex) {
                            ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_4);
                        } else if (2 == item.community_sex) {
                            ((ImageView) holder.getView(R.id.iv_level)).setImageResource(R.drawable.iv_level_3);
                        } else {
                            holder.getView(R.id.iv_level).setVisibility(View.GONE);
                        }
                    } else {
                        holder.getView(R.id.iv_level).setVisibility(View.GONE);
                    }
                }

                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // user_id is turned into a String by concatenation, under the same
                        // "extra_id" key this fragment reads its own user id from.
                        bundle.putString("extra_id", item.user_id + "");
                        startActivityForFragment(BBSUserCenterFragment.class, bundle);
                    }
                });
                return holder.rootView;
            }
        });
        // The helper is attached before _refreshData so that a listener is in place when the first
        // load reports back.
        loadData._setOnLoadingListener(new ListViewHelper<>(mListView, loadData));
        loadData._refreshData(key, userId);
    }
}
