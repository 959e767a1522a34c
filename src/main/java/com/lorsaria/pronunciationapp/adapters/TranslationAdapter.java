/*
 * Lists translated words (Tr) in a RecyclerView using the item_translated_word row, showing each
 * entry's text as plain text. Tapping a row copies that entry's text to the system clipboard under
 * the label Translated word and shows a centered long toast. The list is kept by reference:
 * updateData replaces it and clearData empties it in place, each followed by a full redraw.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.lorsaria.pronunciationapp.R;
import com.lorsaria.pronunciationapp.datalayers.model.Tr;
import com.lorsaria.pronunciationapp.utils.view.CustomTextView;

import java.util.List;

public class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.ViewHolder> {

    private List<Tr> lstTranslatedWords;
    private Context context;

    public TranslationAdapter(List<Tr> lstTranslatedWords, Context context) {
        this.lstTranslatedWords = lstTranslatedWords;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_translated_word, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The text is set as it is, without HTML parsing, so any markup in it appears literally.
        holder.ctvMeaning.setText(lstTranslatedWords.get(position).getText());
        holder.ctvMeaning.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The entry is read again at click time through the bind-time position, so the
                // copied text is whatever sits at that index at the moment of the tap.
                ClipData clip = ClipData.newPlainText("Translated word", lstTranslatedWords.get(position).getText());
                clipboard.setPrimaryClip(clip);


                Toast toast = Toast.makeText(context, "Word copied to clipboard", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

    }


    @Override
    public int getItemCount() {
        return lstTranslatedWords.size();
    }

    /**
     * Empties the list object itself, which also empties it for any caller that shares it.
     */
    public void clearData() {
        lstTranslatedWords.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<Tr> lstTranslatedWords) {
        this.lstTranslatedWords = lstTranslatedWords;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Tr> getData() {
        return lstTranslatedWords;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ctvMeaning)
        CustomTextView ctvMeaning;


        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null rather than throwing if the row lacks this id.
            ctvMeaning = itemView.findViewById(R.id.ctvMeaning);
        }
    }
}
