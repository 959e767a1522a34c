/*
 * Lists language names in a RecyclerView and reports which one the user taps. onCreateViewHolder
 * stores the parent's Context in the adapter before inflating a row. The click handler set in
 * onBindViewHolder reads that Context back through getContext to restyle the row. After styling
 * the row as selected, the click posts the listener call to the main thread 30 ms later.
 * setLanguages swaps the whole list and rebinds every visible row.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsaria.pronunciationapp.R;

import java.util.List;

import com.lorsaria.pronunciationapp.databinding.ItemLanguageBinding;
import com.lorsaria.pronunciationapp.interfaces.LanguageView;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private List<String> languages;
    private LanguageView listener;
    /**
     * This field is null until the first holder is created, and getContext throws while it is
     * null.
     */
    public Context context;

    public LanguageAdapter(List<String> lstLanguage, LanguageView languageListener) {
        this.languages = lstLanguage;
        this.listener = languageListener;
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        private ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemLanguageBinding getBinding() {
            return this.binding;
        }

    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, final int position) {
        final String languageName = languages.get(position);
        holder.getBinding().tvLanguage.setText(languageName);
        holder.getBinding().getRoot().setOnClickListener(view -> {
            final ItemLanguageBinding binding = holder.getBinding();
            // Context.getColor(int) needs API level 23 or later.
            binding.tvLanguage.setTextColor(getContext().getColor(R.color.white));
            binding.ivSelected.setImageResource(R.drawable.ic_selected_language);
            binding.layoutLanguage.setBackgroundResource(R.drawable.drawable_selected_language_bg);
            // Short delay so the selected state is visible before the listener reacts
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The name and position passed here are the ones captured when the row was bound,
                // not read again at click time.
                this.listener.onLanguageSelected(languageName, position);
            }, 30L);
        });
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The Context is stored here, before any click can happen, because clicks only reach rows
        // created by this method.
        setContext(context);
        ItemLanguageBinding binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    /**
     * Throws IllegalStateException instead of returning null, so a call made before any
     * onCreateViewHolder fails at once.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        throw new IllegalStateException("context has not been initialized");
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setLanguages(List<String> lstLanguage) {
        this.languages = lstLanguage;
        // notifyDataSetChanged gives no per-item diff, so every visible row is rebound and item
        // animations are skipped.
        notifyDataSetChanged();
    }
}
