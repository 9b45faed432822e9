package com.zhusx.core.adapter;

import android.util.SparseArray;
import android.view.*;
import android.widget.*;

import java.util.*;

/**
 * Stand-in for the zhusx core library's list adapter (not served): rows come from a list, each
 * drawn by getView through a recycled ViewHolder.
 */
public abstract class Lib_BaseAdapter<T> extends BaseAdapter {
  private List<T> list = new ArrayList<>();

  public void setList(List<T> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public T getItem(int position) {
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    return getView(LayoutInflater.from(parent.getContext()), getItem(position), position, convertView, parent);
  }

  public abstract View getView(LayoutInflater inflater, T item, int position, View convertView, ViewGroup parent);

  public ViewHolder _getViewHolder(View convertView, ViewGroup parent, int layoutId) {
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
      convertView.setTag(new ViewHolder(convertView));
    }
    return (ViewHolder) convertView.getTag();
  }

  public static class ViewHolder {
    public final View rootView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View rootView) {
      this.rootView = rootView;
    }

    public View getView(int id) {
      View view = views.get(id);
      if (view == null) {
        views.put(id, view = rootView.findViewById(id));
      }
      return view;
    }

    public void setText(int id, CharSequence text) {
      ((TextView) getView(id)).setText(text);
    }
  }
}
