/*
 * Renders the main menu cards from a list of MenuBean, each with a title, subtitle and image.
 * Colours depend only on position: the first card uses the primary colour and the second grey 80,
 * both with white text, while every later card is white with a primary-coloured title and a pink
 * subtitle. Taps on a card reach the optional OnItemClickListener with the row view and its
 * adapter position.
 */
package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.bean.MenuBean;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private ArrayList<MenuBean> menuBeanArrayList;
    /**
     * Reported by getItemViewType for positions 0 and 1. onCreateViewHolder ignores the type, so
     * every row uses item_main, but RecyclerView keeps holders of different types in separate
     * pools, so the first two cards recycle only among themselves.
     */
    public static final int TYPE_FIRST_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    private Context context;
    private OnItemClickListener listener;

    public MenuAdapter(ArrayList<MenuBean> item, Context context){

        menuBeanArrayList = item;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String headerText = menuBeanArrayList.get(position).getTitulo();
        String subheaderText = menuBeanArrayList.get(position).getSubtitulo();

        // Switches on the position rather than the view type, so rows 0 and 1 share type 0 but get
        // different colours.
        switch (position) {
            case 0:
                holder.setCardView(R.color.colorPrimary);
                holder.setheader(headerText,android.R.color.white);
                // set_sub takes a hex string parsed by Color.parseColor, while setheader takes a
                // colour resource id.
                holder.set_sub(subheaderText,"#FFFFFF");
                break;
            case 1:
                holder.setCardView(R.color.grey_80);
                holder.setheader(headerText,android.R.color.white);
                holder.set_sub(subheaderText,"#FFFFFF");
                break;
            default:
                holder.setCardView(android.R.color.white);
                holder.setheader(headerText,R.color.colorPrimary);
                holder.set_sub(subheaderText,"#ea2064");
                break;
        }

        holder.set_image(menuBeanArrayList.get(position).getImagen());
    }

    @Override
    public int getItemCount() {
        return menuBeanArrayList.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CardView item;
        TextView header, sub_header;
        ImageView images;
        View myView;
        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up inside each setter on every bind rather than cached here.
            myView = itemView;
        }

        @Override
        public void onClick(View v) {

            // A null listener, or NO_POSITION (-1) during a refresh, makes the tap a no-op.
            if(listener!=null){
                int position = getAdapterPosition();
                if(position!=RecyclerView.NO_POSITION){
                    listener.onItemClick(itemView,position);
                }
            }

        }

        void setCardView(int res){
            item = myView.findViewById(R.id.item);
            int color = ContextCompat.getColor(context,res);
            item.setCardBackgroundColor(color);
            // The card, not the whole item view, gets the click listener, and only once
            // setCardView has run during binding.
            item.setOnClickListener(this);
        }

        void setheader(String text, int color){
            header = myView.findViewById(R.id.header);
            header.setText(text);
            int textcolor = ContextCompat.getColor(context,color);
            header.setTextColor(textcolor);
        }

        void set_sub(String text,String color){
            sub_header = myView.findViewById(R.id.sub_header);
            int textcolor = Color.parseColor(color);
            sub_header.setTextColor(textcolor);
            sub_header.setText(text);
        }

        void set_image(int image){
            images = myView.findViewById(R.id.dash_image);
            images.setImageResource(image);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 1 gives TYPE_FIRST_ITEM and position 2 gives TYPE_ITEM.
        if (position < 2)
            return TYPE_FIRST_ITEM;
        else
            return TYPE_ITEM;
    }
}
