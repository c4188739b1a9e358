/*
 * Lists Respuesta items as question rows, showing each item's section, detail and result text plus
 * a colored circle for its answer state. The list can come from the constructor or be swapped
 * later through setData, which triggers a full redraw; with the one-argument constructor it starts
 * empty. Every row uses one layout and one OriginalViewHolder. Clicks on a row's lyt_parent view
 * go to the optional OnItemClickListener, together with the item and its position.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.Respuesta;

public class PreguntasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    private List<Respuesta> items = new ArrayList<>();

    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Respuesta obj, int position);
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {

        public TextView respuesta;
        public ImageView image;
        public TextView name;
        public TextView description;
        public View lyt_parent;


        OriginalViewHolder(View v) {
            super(v);

            respuesta = v.findViewById(R.id.respuesta);
            image = v.findViewById(R.id.image);
            name = v.findViewById(R.id.name);
            description = v.findViewById(R.id.description);
            lyt_parent = v.findViewById(R.id.lyt_parent);

        }
    }

    public PreguntasAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public PreguntasAdapter(Context ctx, List<Respuesta> items) {
        this.items = items;
        this.ctx = ctx;

    }

    public void setData(List<Respuesta> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preguntas, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // True for every holder here, since onCreateViewHolder creates only OriginalViewHolder.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;

            Respuesta obj = items.get(position);

            view.name.setText(obj.getCSeccion());

            // Answer state: 0 hides the circle, 1 shows it with the yes drawable and 2 with the no
            // drawable. Any other value leaves the background and visibility that the recycled row
            // had from its previous bind.
            if (obj.getIIndexCombo() == 0){
                view.respuesta.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_default));
                view.respuesta.setVisibility(View.GONE);
            }else if(obj.getIIndexCombo() == 1){
                view.respuesta.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_yes));
                view.respuesta.setVisibility(View.VISIBLE);
            }else if (obj.getIIndexCombo() == 2){
                view.respuesta.setBackground(ContextCompat.getDrawable(ctx, R.drawable.circle_no));
                view.respuesta.setVisibility(View.VISIBLE);
            }

            view.description.setText(obj.getVDetalleSeccion());
            view.respuesta.setText(obj.getVResultado());


            // A fresh listener replaces the old one on every bind. It keeps the position it was
            // bound with and looks the item up in the current list when clicked.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
}
