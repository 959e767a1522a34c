/*
 * Lists text strings in a RecyclerView, each row with a speak button and a copy button.
 * onCreateViewHolder inflates the row binding. onBindViewHolder writes the string into that
 * binding and hooks both buttons to the DictionaryPreviewView given to the constructor. Each click
 * passes the string itself, captured when the row was bound, rather than a position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lorsaria.pronunciationapp.databinding.ItemTranslatorBinding;
import com.lorsaria.pronunciationapp.interfaces.DictionaryPreviewView;

public final class TranslatorAdapter extends RecyclerView.Adapter<TranslatorAdapter.TranslatorViewHolder> {
    /**
     * Read at call time by getItemCount and onBindViewHolder; the adapter itself never replaces
     * it.
     */
    private List<String> items;
    private final DictionaryPreviewView listener;

    public TranslatorAdapter(List<String> lstTranslatorText, DictionaryPreviewView translatorListener) {
        this.items = lstTranslatorText;
        this.listener = translatorListener;
    }

    public final class TranslatorViewHolder extends RecyclerView.ViewHolder {
        private ItemTranslatorBinding binding;

        public TranslatorViewHolder(ItemTranslatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemTranslatorBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public void onBindViewHolder(TranslatorViewHolder holder, final int position) {
        final ItemTranslatorBinding binding = holder.getBinding();
        final String text = items.get(position);
        binding.tvText.setText(text);
        // Both listeners are replaced on each bind, so a recycled row calls back with the text it
        // shows now, not the text it showed before.
        binding.ivSpeak.setOnClickListener(view -> {
            this.listener.onSpeakText(text);
        });
        binding.ivCopy.setOnClickListener(view -> {
            this.listener.onCopyText(text);
        });
    }

    @Override
    public TranslatorAdapter.TranslatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTranslatorBinding binding = ItemTranslatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TranslatorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
