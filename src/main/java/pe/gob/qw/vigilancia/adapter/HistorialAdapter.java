/*
 * Shows the history of supervision records. setData replaces the record list and redraws all rows.
 * Each row shows the school name, the modular and annex codes, and the supervision date
 * reformatted for display, plus a status icon whose tint and glyph depend on whether the record's
 * state equals Constant.ESTADO_ENVIADO. Rows have no click handling.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.util.Constant;
import pe.gob.qw.vigilancia.util.Util;

public class HistorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so the adapter shows zero rows before setData.
     */
    private List<Registro> registros = new ArrayList<>();
    private Context context;

    public HistorialAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference, not copied, so later edits to it show only after another
     * notify call.
     */
    public void setData(List<Registro> data) {
        this.registros = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registro, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder is ever created, so this check always passes here; it guards the
        // cast.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Registro registro = registros.get(position);
            viewHolder.historial_nombre_ie_textview.setText("I.E.: " + registro.getVNombreIE());
            // The codes are joined with a slash under one label, e.g. modular 1234567 and annex 0
            // give "Modular/Anexo: 1234567/0".
            viewHolder.historial_modular_textview.setText("Modular/Anexo: " + registro.getCCodModular() + "/" + registro.getCCodAnexo());
            // The stored timestamp uses the pattern yyyy-MM-dd HH:mm:ss and is shown as
            // day-month-year without the time, via Util.getChangeFormatDate.
            viewHolder.historial_fecha_textview.setText(Util.getChangeFormatDate(registro.getDtFechaSupervision(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy"));
            // Sent records get a green background with a double-check glyph; any other state gets
            // grey with a single check.
            if (registro.getCEstado().equals(Constant.ESTADO_ENVIADO)) {
                // The tint applies to the background image view, while the white glyph is set as
                // the icon view's background drawable, so the two views layer.
                ImageViewCompat.setImageTintList(viewHolder.bg_icon_imageview, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green_A700)));
                viewHolder.icon_imageview.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_done_all_white_24dp));
            } else {
                ImageViewCompat.setImageTintList(viewHolder.bg_icon_imageview, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey_90)));
                viewHolder.icon_imageview.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp));
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.registros.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView bg_icon_imageview;
        private ImageView icon_imageview;
        private TextView historial_nombre_ie_textview;
        private TextView historial_modular_textview;
        private TextView historial_fecha_textview;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            bg_icon_imageview = itemView.findViewById(R.id.bg_icon_imageview);
            icon_imageview = itemView.findViewById(R.id.icon_imageview);
            historial_nombre_ie_textview = itemView.findViewById(R.id.historial_nombre_ie_textview);
            historial_modular_textview = itemView.findViewById(R.id.historial_modular_textview);
            historial_fecha_textview = itemView.findViewById(R.id.historial_fecha_textview);
        }
    }
}
