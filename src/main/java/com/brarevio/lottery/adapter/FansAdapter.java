/*
 * List adapter for users who are fans or who are followed, with each row showing an avatar, a
 * name, a game list and an interaction marker. The first row can carry a header total taken from
 * count, which the caller sets separately from the list size. setData appends to the held list, so
 * clearData must run first to replace the contents. In edit mode each row shows an edit button.
 * After a confirm dialog, the button unfollows the user through DarenToolView and removes the row
 * once the unfollow finishes.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.listen.DarenToolListener;
import com.brarevio.lottery.model.FavlistModel;
import com.brarevio.lottery.model.ReviewModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.view.DarenToolView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 主播粉丝或者关注
 */
public class FansAdapter extends BaseAdapter {
    private Context context;
    /**
     * This list belongs to the adapter, so adding to or removing from the caller's list does not
     * change it.
     */
    ArrayList<FavlistModel> list = new ArrayList<FavlistModel>();
    private DisplayImageOptions options;
    
    /**
     * 特殊头部的类型
     */
    private int type;// 0:粉丝    1:关注
    
    /**
     * 特殊头部的个数
     */
    private int count;
    /**
     * When false, the header is hidden even on the first row.
     */
    private boolean isNeedTop;
    private boolean isEdit;
    
    public FansAdapter(Context c, int type, int count, boolean isNeedTop) {
        context = c;
        this.count = count;
        this.type = type;
        this.isNeedTop = isNeedTop;
        mInflater = LayoutInflater.from(context);
        options = Common.getDefaultUserImageOptions();
    }
    
    public void setData(ArrayList<FavlistModel> list) {
        // Appends rather than replaces; an empty list adds nothing but still triggers a refresh.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    
    public void setCount(int count) {
    	this.count = count;
    	notifyDataSetChanged();
    }
    
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public FavlistModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private LayoutInflater mInflater;

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (view == null)
        {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_fans, null);
            holder.countLv = view.findViewById(R.id.countLv);
            holder.countTv = (TextView) view.findViewById(R.id.countTv);
            holder.userImg = (ImageView) view.findViewById(com.brarevio.lotteryman_speed.R.id.userImg);
            holder.userNameTv = (TextView) view.findViewById(com.brarevio.lotteryman_speed.R.id.userNameTv);
            holder.classifyTv = (TextView) view.findViewById(R.id.classifyTv);
            holder.interactImg = view.findViewById(R.id.interactImg);
            holder.editTv = (TextView) view.findViewById(R.id.tv_edit);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }
        
        // The header is part of the first row's layout. Type 0 gives a fans total and any other
        // type gives a follows total, both using count rather than the list size.
        if(position == 0){
	        holder.countLv.setVisibility(View.VISIBLE);
	        if(type == 0){
	        	holder.countTv.setText("共有粉丝"+count+"人");
	        }else{
	        	holder.countTv.setText("共关注"+count+"人");
	        }
        }else{
            holder.countLv.setVisibility(View.GONE);
        }

        // This runs after the position check, so it overrides the check for the first row.
        if (!isNeedTop) {
        	holder.countLv.setVisibility(View.GONE);
        }
        
        final FavlistModel model = list.get(position);
        holder.userNameTv.setText(model.name);
        holder.classifyTv.setText(model.gamelist);
        // The avatar is loaded asynchronously by Universal Image Loader with the default
        // user-image options.
        ImageLoader.getInstance().displayImage(model.pic, holder.userImg, options);
        
        if(model.isinteract){
            holder.interactImg.setVisibility(View.VISIBLE);
        }else{
            holder.interactImg.setVisibility(View.GONE);
        }
        if (isEdit) {
			holder.editTv.setVisibility(View.VISIBLE);
			// The click handler is bound again each time the row is bound and captures this row's
			// model.
			Common.setRxClicks(holder.editTv,o -> {
				DarenToolView darenToolView = new DarenToolView(context);
				DarenToolListener listener = new DarenToolListener() {
					@Override
					public void doFollowFinish() {
						// Removes the captured model object rather than an index, then refreshes
						// the list.
						list.remove(model);
						FansAdapter.this.notifyDataSetChanged();
					}

					@Override
					public void doAddGoodFinish(Boolean b, int i, int i1) {}

					@Override
					public void doAddReviewSuccess(int i, ReviewModel reviewModel) {}

					@Override
					public void doCollectionRecommendFinish(int i) {}

					@Override
					public void doRewardSuccess(int i, boolean z) {}

					@Override
					public void paySucceed(String s) {}
				};
				darenToolView.setDarenToolListener(listener);
				DialogView.createDialog(context, "", "确定要移除该关注吗?", "确定", (dialog, which) -> {
					// Only the confirm button starts the unfollow; the row is removed later, when
					// doFollowFinish is called.
					darenToolView.doFollow(model.memberid, "0");
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}, "取消", (dialog, which) -> SensorsDataAutoTrackHelper.trackDialog(dialog, which))
                        .show();
			});
		} else {
			holder.editTv.setVisibility(View.GONE);
		}
        return view;
    }
    
    /**
     * Refreshes every row so that the edit buttons appear or disappear together.
     */
    public void setEdit(boolean edit) {
		isEdit = edit;
		notifyDataSetChanged();
	}
    
    public boolean isEdit() {
		return isEdit;
	}

    private class ViewHolder
    {
        public View countLv;
        public TextView countTv;
        public ImageView userImg;
        public TextView userNameTv;
        public TextView classifyTv;
        public View interactImg;
        public TextView editTv;
    }
}
