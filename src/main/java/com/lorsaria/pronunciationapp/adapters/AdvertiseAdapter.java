/*
 * Shows advertised apps in a RecyclerView, with one item_add_view row per AdsOfThisCategory entry.
 * On bind, the entry's logo and name go to FileUtils.loadImageFromPath together with the row's
 * icon and name views. The row's download view is wired to the abstract onClickOfAdvItem, so each
 * concrete subclass decides what a tap does. The list is held by reference and can be swapped
 * through updateList, which redraws every row.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.app.Activity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.datalayers.model.AdsOfThisCategory;
import com.lorsaria.pronunciationapp.utils.FileUtils;

import java.util.List;

public abstract class AdvertiseAdapter
        extends RecyclerView.Adapter<AdvertiseAdapter.MyViewHolder> {

    protected Activity activity;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    List<AdsOfThisCategory> adsList;

    public AdvertiseAdapter(Activity activity, List<AdsOfThisCategory> adsList) {
        this.activity = activity;
        this.adsList = adsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_add_view, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        AdsOfThisCategory apps = adsList.get(position);

        FileUtils.loadImageFromPath(holder.appIcon, apps.getAppLogo(), apps.getAppName(), holder.appName, activity);

        // The lambda captures the position and entry as they were when this row was bound, and
        // hands both to the subclass handler.
        holder.downloadButton.setOnClickListener(v -> {

            onClickOfAdvItem(position, apps);
        });
    }

    @Override
    public int getItemCount() {

        return adsList.size();

    }

    public abstract void onClickOfAdvItem(int position, AdsOfThisCategory apps);

    /**
     * Replaces the backing list reference rather than copying it, then redraws every row. The new
     * list must not be null, since getItemCount reads its size.
     */
    public void updateList(List<AdsOfThisCategory> adsOfThisCategories) {

        this.adsList = adsOfThisCategories;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView appIcon;
        AppCompatTextView appName, downloadButton;

        public MyViewHolder(View itemView) {

            super(itemView);

            appIcon = itemView.findViewById(R.id.ivAdvAppIcon);
            appName = itemView.findViewById(R.id.tvAdvAppName);
            downloadButton = itemView.findViewById(R.id.tvBtnDownLoad);
        }
    }
}
