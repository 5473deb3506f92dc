/*
 * Base RecyclerView adapter that shows each item as one TextView row; subclasses supply only the
 * text. It keeps its own list: setList replaces the contents with a copy of the given list, and
 * addData appends one item. Both call notifyDataSetChanged, so every visible row is rebound.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qshxg.ruowang.R;

import java.util.ArrayList;
import java.util.List;

/** One line of text a row, numbered from 1 when showIndex is set. */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Setting this triggers no refresh, so rows already on screen keep their old prefix until they
     * are bound again.
     */
    public boolean showIndex;
    private final List<T> data = new ArrayList<>();

    protected abstract String text(T item);

    public List<T> getData() {
        return data;
    }

    public void setList(List<T> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the root of item_row must be a
        // TextView because onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions count from 0, so with showIndex set the first row reads "1. " followed by its
        // text.
        String index = showIndex ? (position + 1) + ". " : "";
        ((TextView) holder.itemView).setText(index + text(data.get(position)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
