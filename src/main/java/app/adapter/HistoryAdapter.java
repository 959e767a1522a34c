/*
 * Shows a list of HistoryTable entries in a RecyclerView, one row per entry with its text and
 * language. onCreateViewHolder inflates the row binding and wraps it in a HistoryViewHolder.
 * onBindViewHolder fills that binding from the entry at the given position and wires two clicks.
 * The list and the SpeakItemListener are kept exactly as the constructor received them. A speak
 * click reports only the row position, not the entry, so the listener has to map the position back
 * to an entry itself.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable;

import java.util.List;

import com.lorsaria.pronunciationapp.databinding.ItemHistoryBinding;
import com.lorsaria.pronunciationapp.interfaces.SpeakItemListener;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The list is kept as passed in, not copied; getItemCount and onBindViewHolder both read it at
     * call time.
     */
    private List<HistoryTable> items;
    private SpeakItemListener listener;

    public HistoryAdapter(List<HistoryTable> lstHistory, SpeakItemListener historyListener) {
        this.items = lstHistory;
        this.listener = historyListener;
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final ItemHistoryBinding binding;

        public HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemHistoryBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        final HistoryTable historyTable = this.items.get(position);

        String pronounsText = historyTable.getPronounsText();
        String substring;
        // Long texts are shortened until the "more" view is clicked
        if ((pronounsText != null ? pronounsText.length() : 0) > 100) {
            // A null text counts as length 0 and so takes the else branch. Above 100 characters
            // only the first 60 are shown, followed by "...". For example, a 150-character text
            // shows 63 characters.
            holder.getBinding().tvMore.setVisibility(View.VISIBLE);

            substring = String.valueOf(historyTable.getPronounsText()).substring(0, 60);
            substring = substring + "...";

        } else {
            // Visibility is set on every bind because rows are recycled; otherwise a short entry
            // could inherit the "more" view from a long one.
            holder.getBinding().tvMore.setVisibility(View.GONE);
            // For a null text, String.valueOf returns the four characters "null", and the row
            // shows them.
            substring = String.valueOf(historyTable.getPronounsText());
        }
        holder.getBinding().tvText.setText(substring);
        holder.getBinding().tvLanguage.setText(historyTable.getPronounsLanguage());

        // Expanding hides the "more" view and shows the full text. This lasts only until the row
        // is bound again, which applies the shortening again.
        holder.getBinding().tvMore.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            holder.getBinding().tvText.setText(String.valueOf(historyTable.getPronounsText()));
        });

        // The position captured at bind time is what the listener receives.
        holder.getBinding().ivSpeak.setOnClickListener(view -> {
            this.listener.onItemSpeak(position);
        });
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        ItemHistoryBinding binding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
