/*
 * Lists translation entries (Tr) in a RecyclerView, rendering each entry's text as HTML in an
 * item_translated_word row. Tapping a row copies that same parsed text to the system clipboard
 * under the label Meaning and shows a centered long toast. The list is held by reference:
 * updateData swaps it, clearData empties it in place, and both redraw all rows.
 */
package com.lorsaria.pronunciationapp.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

public class MeaningAdapter extends RecyclerView.Adapter<MeaningAdapter.ViewHolder>{

    private List<Tr> lstResponse;
    private Context context;

    public MeaningAdapter(List<Tr> lstResponse,  Context context) {
        this.lstResponse = lstResponse;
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
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Html.fromHtml turns markup into styled spans, so tags are not shown literally. For
        // example, <b>run</b> shows run in bold.
        viewHolder.ctvMeaning.setText(Html.fromHtml(lstResponse.get(position).getText()));
        viewHolder.ctvMeaning.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is built from the parsed text again, so the copy holds the displayed
                // text rather than the raw markup. The entry is read again at click time, using
                // the position captured when the row was bound.
                ClipData clip = ClipData.newPlainText("Meaning", Html.fromHtml(lstResponse.get(position).getText()));
                clipboard.setPrimaryClip(clip);

                Toast toast = Toast.makeText(context, "Meaning copied to clipboard", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });

    }
    @Override
    public int getItemCount() {
        return lstResponse.size();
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

    public void updateData(List<Tr> lstResponse){
        this.lstResponse = lstResponse;
        notifyDataSetChanged();
    }
    public List<Tr> getData(){
        return lstResponse;
    }
    /**
     * Clears the list object itself, so a list shared with the caller is emptied too. The list
     * must be non-null and modifiable.
     */
    public void clearData(){
        lstResponse.clear();
        notifyDataSetChanged();
    }
}
