/*
 * RecyclerView adapter that lists regions as "area code name" rows and highlights the row whose
 * area code matches the current region. The current region starts from RegionUtil's default
 * selection. A tap on a row's name makes that row current, redraws every row and passes the region
 * to the registered listener. Null entries in the list become hidden rows that ignore taps.
 */
package io.zaltevia.app.login.areasearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zaltevia.app.login.R;
import io.zaltevia.app.login.databinding.ItemRegionBinding;
import io.zaltevia.lib_core.global.App;

import java.util.List;

public class RegionListAdapter extends RecyclerView.Adapter<RegionListAdapter.ItemViewHolder> {

    /**
     * The field holds the caller's list by reference, so later changes to that list show up after
     * a redraw; entries may be null.
     */
    private final List<RegionBean> mList;
    private OnItemClickListener mItemClickListener;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemRegionBinding mBinding;

        public ItemViewHolder(@NonNull ItemRegionBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Region whose row is highlighted; rows are matched to it by area code, not by identity.
     */
    private RegionBean mCurrentRegion;

    public RegionListAdapter(List<RegionBean> mList) {
        this.mList = mList;
        // 当前国家区域
        mCurrentRegion = RegionUtil.getDefaultSelectedRegion();
    }

    /**
     * 选中当前地区
     */
    private void selectRegion(RegionBean region, View view) {
        // Without a listener a tap does nothing: the selection stays unchanged and no redraw
        // happens.
        if (mItemClickListener != null) {
            mCurrentRegion = region;
            // A full redraw is needed so the previously highlighted row loses its colors and the
            // new one gains them.
            notifyDataSetChanged();
            mItemClickListener.onItem(mCurrentRegion);
        }
    }

    public RegionBean getCurrentRegion() {
        return mCurrentRegion;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * This only stores the value; the caller must trigger a redraw for the highlight to move.
     */
    public void setCurrentRegion(RegionBean currentRegion) {
        this.mCurrentRegion = currentRegion;
    }

    public void setOnItemClickListener(@NonNull OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        RegionBean region = mList.get(position);
        if (region != null) {
            holder.mBinding.loginRegionName.setVisibility(View.VISIBLE);
            holder.mBinding.loginRegionName.setText(region.areaCode + " " + region.name);
            holder.mBinding.loginRegionItemLine.setVisibility(View.VISIBLE);
            // Matching is by areaCode, so two entries with the same code are both highlighted;
            // region.areaCode must be non-null here or equals throws.
            if (getCurrentRegion() != null && region.areaCode.equals(getCurrentRegion().areaCode)) {
                holder.mBinding.loginRegionName.setTextColor(ContextCompat.getColor(App.Companion.getInstance(), R.color.color_1F1F1F));
                holder.mBinding.itemRegionRoot.setBackgroundColor(ContextCompat.getColor(App.Companion.getInstance(), R.color.color_FDD000));
            } else {
                holder.mBinding.loginRegionName.setTextColor(ContextCompat.getColor(App.Companion.getInstance(), R.color.color_E6E6E6));
                holder.mBinding.itemRegionRoot.setBackgroundColor(ContextCompat.getColor(App.Companion.getInstance(), R.color.color_1F1F1F));
            }
            holder.mBinding.loginRegionName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectRegion(region, v);
                }
            });
        } else {
            // Null entries hide the name and divider and drop any click listener left over from a
            // recycled row.
            holder.mBinding.loginRegionName.setVisibility(View.GONE);
            holder.mBinding.loginRegionName.setOnClickListener(null);
            holder.mBinding.loginRegionItemLine.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRegionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_region, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding);
        return holder;
    }

}
