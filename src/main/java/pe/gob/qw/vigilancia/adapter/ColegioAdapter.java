/*
 * Shows a list of schools in a RecyclerView: each row is inflated from item_colegio, its views are
 * bound by ButterKnife, and it is filled from the Colegio at its position with the modular code,
 * annex and name. A tap on any row reports the adapter position and the row view to the single
 * ClickListener held by the adapter. The list is held by reference, so after changing it the
 * caller needs to call a notify method.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.Colegio;

public class ColegioAdapter extends RecyclerView.Adapter<ColegioAdapter.ViewHolder> {

    private List<Colegio> lista;
    private Context context;
    /**
     * Each instance keeps its own listener, which the rows of that instance call.
     */
    private ClickListener clickListener;

    public ColegioAdapter(Context context, List<Colegio> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colegio, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvCodigoModular)
        TextView tvCodigoModular;
        @BindView(R.id.tvAnexoIE)
        TextView tvAnexoIE;
        @BindView(R.id.tvNombreIE)
        TextView tvNombreIE;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        /**
         * The context argument is not read; the two code fields get Spanish labels prepended,
         * while the name is shown as is.
         */
        public void bind(Context context, Colegio item) {
            tvCodigoModular.setText("Código Modular: "+item.getCCodModular());
            tvAnexoIE.setText("Anexo IE: "+item.getCCodAnexo());
            tvNombreIE.setText(item.getVNombreIE());
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the data, which is NO_POSITION
            // (-1) while the adapter is refreshing.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(context, lista.get(position));
    }

    /**
     * Both setters write the same field, so whichever was called last receives taps; no long-click
     * handler is registered anywhere.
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
