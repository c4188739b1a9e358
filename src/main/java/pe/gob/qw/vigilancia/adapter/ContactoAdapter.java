/*
 * Lists contacts with name, address and phone. setDataList swaps in a new list and refreshes every
 * row; onBindViewHolder builds the name cell as a bold name followed by the address on the next
 * line, and the phone cell as a bold label followed by the number. Only the profile image is
 * clickable, and its taps go to the optional listener with the row view and position. The list
 * field is static, so every instance of this adapter reads the list most recently set on any of
 * them.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.bean.ContactoBean;

public class ContactoAdapter extends RecyclerView.Adapter<ContactoAdapter.ItemViewHolder> {

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private LayoutInflater mInflater;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList is called.
     */
    private static ArrayList<ContactoBean> dataList = new ArrayList<>();
    private Context context;

    public ContactoAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setDataList(ArrayList<ContactoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacto, parent, false);
        return new ItemViewHolder(v);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgProfile;
        private TextView textName;
        private TextView textTelefono;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.imgProfile);
            textName = itemView.findViewById(R.id.textName);
            textTelefono = itemView.findViewById(R.id.textTelefono);
            imgProfile.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps with no listener set, or on a row that is being removed or rebound
            // (NO_POSITION), are dropped.
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(itemView, position);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Spannable spanNombre = new SpannableString(dataList.get(position).getvNombreUT());
        spanNombre.setSpan(new StyleSpan(Typeface.BOLD), 0, spanNombre.length(), Typeface.NORMAL);
        holder.textName.setText(spanNombre);


        // Appending after setText keeps the bold span on the name only and adds the address on a
        // new line in plain style.
        SpannableString spanDireccion = new SpannableString("\n"+dataList.get(position).getvDireccionUT());
        holder.textName.append(spanDireccion);

        Spannable spanTitulo = new SpannableString("Teléfono:");
        spanTitulo.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTitulo.length(), Typeface.NORMAL);
        holder.textTelefono.setText(spanTitulo);

        // The leading space separates the bold label from the number.
        SpannableString spanNumero = new SpannableString(" "+dataList.get(position).getvTelefono());
        holder.textTelefono.append(spanNumero);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
