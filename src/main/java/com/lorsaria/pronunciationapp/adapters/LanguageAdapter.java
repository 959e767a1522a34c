/*
 * Shows a list of Locale values in a RecyclerView, with one layout_item_language row each, labeled
 * with the locale's display name. A tap anywhere on a row's container reports that row's position
 * to the Clickable given at construction. The caller maps the position back to a Locale, for
 * example through getData. addData replaces the whole list rather than appending to it, then
 * redraws every row.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /**
     * The constructor overwrites this initial empty list. If null is passed there, this field
     * becomes null and getItemCount would throw.
     */
    ArrayList<Locale> languages = new ArrayList<Locale>();
    private Context context;
    private Clickable clickable;


    public LanguageAdapter(ArrayList<Locale> languages, Context context, Clickable clickable) {
        this.languages = languages;
        this.context = context;
        this.clickable = clickable;
    }

    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.layout_item_language, parent, false);

        LanguageAdapter.ViewHolder viewHolder = new LanguageAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.ViewHolder holder, final int position) {
        Locale item = languages.get(position);
        // getDisplayName is rendered in the device's default locale, so the same Locale can show
        // different labels on different devices.
        holder.tvLanguage.setText(item.getDisplayName());
        holder.llItemLanguage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickable.onLanguageSelected(position);
            }
        });
    }

    /**
     * Despite its name, swaps in the given list reference instead of adding to the current one.
     */
    public void addData(ArrayList<Locale> languages){
        this.languages = languages;
        notifyDataSetChanged();
    }
    public ArrayList<Locale> getData(){
        return languages;
    }

    @Override
    public int getItemCount() {

        return languages.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLanguage)
        CustomTextView tvLanguage;
        @BindView(R.id.llItemLanguage)
        LinearLayout llItemLanguage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Clickable{
        void onLanguageSelected(int position);
    }
}
