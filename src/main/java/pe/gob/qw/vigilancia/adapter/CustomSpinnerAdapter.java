/*
 * Displays plain strings as rows inflated from item_custom_spinner; each row shows one string, and
 * a tap on its pregunta_layout container reports the adapter position and the tapped view to the
 * ClickListener set through setOnItemClickListener. The list is read by reference on every bind
 * and count.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pe.gob.qw.vigilancia.R;

public class CustomSpinnerAdapter extends RecyclerView.Adapter<CustomSpinnerAdapter.ViewHolder> {


    private List<String> lista;
    private Context context;
    /**
     * Each instance keeps its own listener, which the rows of that instance call.
     */
    private ClickListener clickListener;

    public CustomSpinnerAdapter(Context context, List<String> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_spinner, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tvNombre;
        public LinearLayout pregunta_layout;
        public ViewHolder(View v) {
            super(v);
            tvNombre = v.findViewById(R.id.tvNombre);
            pregunta_layout = v.findViewById(R.id.pregunta_layout);
            // The click is wired to the inner layout rather than the whole item view, so taps
            // register only within that layout's bounds.
            pregunta_layout.setOnClickListener(this);
        }

        /**
         * The context argument is unused here; the string is shown unchanged.
         */
        public void bind(Context context, String item) {
            tvNombre.setText(item);
        }

        @Override
        public void onClick(View v) {

            // The position is looked up at tap time, so it reflects moves since binding, and it is
            // NO_POSITION (-1) during a pending data refresh.
            clickListener.onItemClick(getAdapterPosition(), v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.bind(context, lista.get(position));
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }
}
