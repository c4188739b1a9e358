package pe.gob.qw.vigilancia.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.bean.MenuNavigationBean;

/**
 * Lists the sections of the side pane, one item_menu_navigation row each; the selected section
 * is highlighted. Rows take no clicks, so the ListView's item click listener receives them.
 */
public class MenuNavigationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MenuNavigationBean> menuData;

    public MenuNavigationAdapter(Context context, ArrayList<MenuNavigationBean> menuData) {
        this.context = context;
        this.menuData = menuData;
    }

    @Override
    public int getCount() {
        return menuData.size();
    }

    @Override
    public MenuNavigationBean getItem(int position) {
        return menuData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_navigation, parent, false);
        }
        TextView menu_name = convertView.findViewById(R.id.menu_name);
        menu_name.setText(getItem(position).getMenuName());
        // The selected row is drawn in the primary colour with white text.
        boolean selected = getItem(position).isSelected();
        convertView.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.colorPrimary : android.R.color.transparent));
        menu_name.setTextColor(ContextCompat.getColor(context, selected ? android.R.color.white : R.color.grey_90));
        return convertView;
    }
}
