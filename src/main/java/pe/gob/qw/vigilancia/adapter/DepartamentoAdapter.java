/*
 * Lists departments by name: each row comes from item_departamento, shows getVDepartamento of the
 * entry at its position, and forwards a tap on the whole row to the adapter's ClickListener with
 * the current position. The caller keeps ownership of the list and has to notify the adapter after
 * changing it, since the adapter reads it live.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.Departamento;

public class DepartamentoAdapter extends RecyclerView.Adapter<DepartamentoAdapter.ViewHolder> {

    private List<Departamento> lista;
    private Context context;
    /**
     * Each instance keeps its own listener, which the rows of that instance call.
     */
    private ClickListener clickListener;

    public DepartamentoAdapter(Context context, List<Departamento> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_departamento, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvNombre;

        public ViewHolder(View v) {
            super(v);
            tvNombre = v.findViewById(R.id.tvNombre);
            // The whole row is the click target.
            v.setOnClickListener(this);
        }

        public void bind(Context context, Departamento item) {
            tvNombre.setText(item.getVDepartamento());
        }

        @Override
        public void onClick(View v) {

            // Reading the position at tap time rather than at bind time keeps it right after
            // inserts or removals above the row.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(context, lista.get(position));
    }

    /**
     * Shares the field with setOnItemClickListener; the later call replaces the earlier listener.
     */
    public void setOnLongClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
