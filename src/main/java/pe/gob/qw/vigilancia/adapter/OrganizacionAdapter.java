/*
 * Shows a list of Organizacion objects in a RecyclerView, one row per element, with each row's
 * tvNombre set to the organization description. onCreateViewHolder inflates the row layout, and
 * the ViewHolder makes the whole row clickable. onBindViewHolder then fills that row from the list
 * entry at its position. A click reports the row's adapter position and view to the one
 * ClickListener held by the adapter, which must be set before any row is clicked, since onClick
 * calls it without a null check.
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
import pe.gob.qw.vigilancia.model.Organizacion;

public class OrganizacionAdapter extends RecyclerView.Adapter<OrganizacionAdapter.ViewHolder> {

    /**
     * Kept by reference as given; the row count and row contents are read from it on each call.
     */
    private List<Organizacion> lista;
    private Context context;

    /**
     * Each instance keeps its own listener, which the rows of that instance call.
     */
    private ClickListener clickListener;

    public OrganizacionAdapter(Context context, List<Organizacion> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    @Override
    public OrganizacionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_organizacion, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrganizacionAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(context, lista.get(i));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvNombre;

        public ViewHolder(View itemView) {
            super(itemView);

            tvNombre = itemView.findViewById(R.id.tvNombre);

            itemView.setOnClickListener(this);
        }


        public void bind(Context context, Organizacion obj) {
            tvNombre.setText(obj.getVcDescOrganizacion());
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION while a layout update is pending;
            // it is passed on unchanged.
            clickListener.onItemClick(getAdapterPosition(), view);
        }
    }

    /**
     * Both setters write the same field, so whichever is called last is the one the rows call.
     */
    public void setOnLongClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
