/*
 * Lists pronunciation history entries in a RecyclerView, showing each HistoryTable's text and
 * language in a layout_item_history row. A tap on a row's speak icon sends that row's position to
 * the Clickable given at construction, and the caller looks the entry up itself, for example
 * through getData. The list can be cleared, grown by one entry or replaced, and each change
 * triggers a full redraw.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.database.HistoryTable;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private List<HistoryTable> lstHistory;
    private Context context;
    private Clickable clickable;

    public HistoryAdapter(List<HistoryTable> lstHistory, Context context, Clickable clickable) {
        this.lstHistory = lstHistory;
        this.context = context;
        this.clickable = clickable;

    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.layout_item_history, parent, false);

        HistoryAdapter.ViewHolder viewHolder = new HistoryAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, int position) {

        HistoryTable historyTable = lstHistory.get(position);

        holder.tvPronounsText.setText(historyTable.getPronounsText());

        holder.tvPronounsLanguage.setText(historyTable.getPronounsLanguage());

        // The position is the one at bind time. Each rebind of this holder replaces the listener.
        holder.ivSpeak.setOnClickListener(v -> clickable.click(position));

    }

    @Override
    public int getItemCount() {

        return lstHistory.size();

    }

    /**
     * Empties the current list object in place, so any other code holding the same list sees it
     * empty too. An already empty list skips the redraw.
     */
    public void clearData() {
        if (lstHistory.size() > 0) {
            lstHistory.clear();
            notifyDataSetChanged();
        }
    }

    public void addData(HistoryTable historyTable) {

        lstHistory.add(historyTable);
        notifyDataSetChanged();
    }

    /**
     * Calls clearData first, which empties the old list object, and then switches to the new one.
     * The new list is kept by reference, not copied.
     */
    public void updateList(List<HistoryTable> lstHistory) {
        clearData();
        this.lstHistory = lstHistory;


        notifyDataSetChanged();

    }


    /**
     * Returns the live backing list, not a copy.
     */
    public List<HistoryTable> getData() {
        return lstHistory;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPronounsText)
        CustomTextView tvPronounsText;
        @BindView(R.id.tvPronounsLanguage)
        CustomTextView tvPronounsLanguage;

        @BindView(R.id.ivSpeak)
        ImageView ivSpeak;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. A missing id throws here.
            ButterKnife.bind(this, itemView);

        }
    }

    public interface Clickable {
        void click(int position);
    }
}
