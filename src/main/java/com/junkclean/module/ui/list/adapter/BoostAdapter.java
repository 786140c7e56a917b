/*
 * RecyclerView adapter that shows junk entries as check boxes and tracks which ones are selected.
 * Entries arrive one at a time through o000O0O and are selected on arrival. Tapping a box flips
 * that entry's flag, redraws its row and reports the new selected count to the listener.
 * setAllSelected sets every entry at once. Selection counts are recomputed by scanning the whole
 * list on each call.
 */
package com.junkclean.module.ui.list.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbase.mvvm.ui.base.view.common.ValueCallback;
import com.scanner.core.type.ScanTypes;
import com.toolkit.common.util.helper.JunkEntity;

import java.util.ArrayList;
import java.util.List;

public class BoostAdapter extends RecyclerView.Adapter<BoostAdapter.ViewHolder> {

    private final ScanTypes.Kind kind;
    private final List<JunkEntity> data = new ArrayList<>();
    private ValueCallback<Long> onSelectChangedListener;

    public BoostAdapter(ScanTypes.Kind kind) {
        this.kind = kind;
    }

    /**
     * A null entry is ignored. Otherwise the entry is marked selected and appended, and only the
     * new last row is announced.
     */
    public void o000O0O(JunkEntity entity) {
        if (entity == null) {
            return;
        }
        entity.setSelected(true);
        data.add(entity);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Returns the backing list itself, so changes made through it send no adapter notifications.
     */
    public List<JunkEntity> getData() {
        return data;
    }

    public int getSelectedCount() {
        int count = 0;
        for (JunkEntity entity : data) {
            if (entity.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Example: with 3 entries and 2 selected, 2 < 3 gives true. An empty list gives 0 < 0, which
     * is false, so isAllSelected is true.
     */
    public boolean hasUnselected() {
        return getSelectedCount() < data.size();
    }

    public boolean isAllSelected() {
        return !hasUnselected();
    }

    public void setAllSelected(boolean selected) {
        for (JunkEntity entity : data) {
            entity.setSelected(selected);
        }
        // A full refresh, since every row's check state may have changed.
        notifyDataSetChanged();
    }

    public void setOnSelectChangedListener(ValueCallback<Long> listener) {
        this.onSelectChangedListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JunkEntity entity = data.get(position);
        holder.checkBox.setText(entity.getLabel());
        holder.checkBox.setChecked(entity.isSelected());
        // The click listener is set again on each bind and replaces the earlier one, because
        // holders are reused for other positions.
        holder.checkBox.setOnClickListener(view -> {
            entity.setSelected(!entity.isSelected());
            // Uses the holder's current adapter position rather than the bound position, which can
            // be stale after later inserts.
            notifyItemChanged(holder.getAdapterPosition());
            if (onSelectChangedListener != null) {
                // The listener is optional. The count is cast to long to fit ValueCallback<Long>.
                onSelectChangedListener.call((long) getSelectedCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
