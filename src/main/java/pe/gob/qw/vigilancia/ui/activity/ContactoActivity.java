/*
 * Shows a list of regional contacts and places a phone call to the row tapped or to a fixed free
 * line. onCreate sets up the toolbar and RecyclerView. setData then shows a blocking progress
 * dialog while LoaderTask builds the hard-coded list in the background and hands it back to fill
 * the adapter. A tap on a row or on buttonFree stores the number in numberPhone and calls
 * goToPhone, which either dials at once or asks for CALL_PHONE. In the second case the call is
 * placed from onRequestPermissionsResult, which reads the same numberPhone field.
 */
package pe.gob.qw.vigilancia.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import pe.gob.qw.vigilancia.R;
import pe.gob.qw.vigilancia.adapter.ContactoAdapter;
import pe.gob.qw.vigilancia.bean.ContactoBean;
import pe.gob.qw.vigilancia.util.Constant;

public class ContactoActivity extends AppCompatActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ContactoAdapter contactoAdapter;
    /**
     * Number to dial, shared by the click handlers, goToPhone, callFreePhone and
     * onRequestPermissionsResult. It must be set before goToPhone, because the permission path
     * reads it after the user answers.
     */
    private String numberPhone;
    /**
     * Starts empty and is replaced by the loaded list. Row clicks index into it by adapter
     * position, so it must be the same list the adapter displays.
     */
    private ArrayList<ContactoBean> contactoArrayList = new ArrayList<>();
    /**
     * Kept as a field so the loader callback can dismiss it.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacto);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar set on the line above. The up arrow it enables is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        contactoAdapter = new ContactoAdapter(this);
        recyclerView.setAdapter(contactoAdapter);
        // The listener is attached before the data arrives. Until then the list is empty, so no
        // row can be tapped.
        contactoAdapter.setOnItemClickListener(new ContactoOnClickListener());

        setData();
    }

    private void setData() {
        // The non-cancelable dialog blocks interaction until the loader callback dismisses it. If
        // the callback never runs, the dialog stays up.
        materialDialog = new MaterialDialog.Builder(this).content("Cargando contactos. Espere por favor..")
                .progress(true, 0)
                .cancelable(false)
                .show();

        LoaderTask loaderTask = new LoaderTask();
        loaderTask.setListener(new LoaderTask.LoaderListener() {
            @Override
            public void onResult(ArrayList<ContactoBean> contactos) {
                // Stores the same list object the adapter receives, so positions reported by
                // onItemClick map directly to entries here.
                contactoArrayList = contactos;
                contactoAdapter.setDataList(contactos);
                materialDialog.dismiss();
            }
        });
        loaderTask.execute();
    }

    /**
     * Static so that the static nested LoaderTask can call it without an activity instance. It
     * builds 27 entries, ids 9 through 35, in memory with no I/O. The order added here is the
     * display order, and therefore the mapping from click position to entry.
     */
    private static ArrayList<ContactoBean> getAllContactList() {
        ArrayList<ContactoBean> contactoBeans = new ArrayList<>();
        contactoBeans.add(new ContactoBean(9, "Unidad Territorial AMAZONAS", "Jr. Salamanca N° 1291 Segundo Piso - Chachapoyas", "041-630377", "5872"));
        contactoBeans.add(new ContactoBean(10, "Unidad Territorial ANCASH 1", "Jr. Los Libertadores N° 237, 3er. Piso, Mz N Lote 09, Urbanización Centenario - Distrito de Independencia, Provincia de Huaraz", "043-587223", "5611"));
        contactoBeans.add(new ContactoBean(11, "Unidad Territorial ANCASH 2", "Av. Huarmey Mz. 10 Lote Y-7 Urb. Buenos Aires – Nuevo Chimbote Ref. Frente a la Institución Educativa Pedro Nolasco", "043-312615", "5622"));
        contactoBeans.add(new ContactoBean(12, "Unidad Territorial APURÍMAC", "Av.Prado Alto 711, Abancay", "083-502875", "5632"));
        contactoBeans.add(new ContactoBean(13, "Unidad Territorial AREQUIPA", "Urbanización Alvarez Thomas Mz. G Lte 12 (Calle Manuel Belgrano) - Distrito Arequipa", "054-231402", "5641"));
        contactoBeans.add(new ContactoBean(14, "Unidad Territorial AYACUCHO", "Cooperativa Vivienda Quijano Medivil Mz. H Lote 05, Distrito Ayacucho Ref. A media cuadra del Grifo Ayacucho", "066-316768", ""));
        contactoBeans.add(new ContactoBean(15, "Unidad Territorial CAJAMARCA 1", "Jr. Casuarinas N° 570, Urb. El Ingenio – Cajamarca", "076-340331", "5662"));
        contactoBeans.add(new ContactoBean(16, "Unidad Territorial CAJAMARCA 2", "Cl. Prolongación Mariscal Ureta N° 133 Urb. Las Almendras – Jaén", "01-2019360", "5674"));
        contactoBeans.add(new ContactoBean(17, "Unidad Territorial CUSCO", "Calle Oswaldo Baca Mendoza, Urbanización Magisterial 1º Etapa Nº 330-336 – Distrito de Cusco", "084-245772", ""));
        contactoBeans.add(new ContactoBean(18, "Unidad Territorial HUANCAVELICA", "Av. San Cristóbal N° 260, Barrio San Cristóbal – Huancavelica", "067-368983", "5692"));
        contactoBeans.add(new ContactoBean(19, "Unidad Territorial HUÁNUCO", "Jirón Ayancocha N° 489 – Huánuco. Ref. A una cuadra de los bomberos de Huánuco", "062-513555", "5701"));
        contactoBeans.add(new ContactoBean(20, "Unidad Territorial ICA", "Av. Cutervo Oeste N°296 Mz. A-4 Lote 05 Urbanización San Isidro – Ica. Ref. Frente a la Compañía de Bomberos de Ica", "056-232441", "5712"));
        contactoBeans.add(new ContactoBean(21, "Unidad Territorial JUNÍN", "Jr. Los Manzanos N° 976 – 978, El Tambo – Huancayo", "064-388306", "5722"));
        contactoBeans.add(new ContactoBean(22, "Unidad Territorial LA LIBERTAD", "Av Teodoro Valcarcel Nro 1265, Urb Santa Leonor – Trujillo.", "044-207402", "5732"));
        contactoBeans.add(new ContactoBean(23, "Unidad Territorial LAMBAYEQUE", "Las Acacias 210, urb. Santa Victoria – Chiclayo.", "074-272140", "5742"));
        contactoBeans.add(new ContactoBean(24, "Unidad Territorial LIMA METROPOLITANA Y CALLAO", "Calle Luis Espejo 1097- Piso 6, distrito de La Victoria. Ref.: Esquina de Av. Canadá con Av. Nicolás de Arriola – frente a Metro, altos del banco BBVA Continental", "01-2019360", "5752"));
        contactoBeans.add(new ContactoBean(25, "Unidad Territorial LIMA PROVINCIAS", "Prolongación San Martín 621 Urb. Lever Pacocha I Etapa – Distrito de Santa María – Provincia de Huaura. Ref. A dos cuadras de la Agencia de Transportes San Martín de Porras", "01-2322108", "5762"));
        contactoBeans.add(new ContactoBean(26, "Unidad Territorial LORETO", "Calle Bolognesi N° 461, Distrito Iquitos – Provincia Maynas Ref. Esquina con Calle Brasil", "065-231000", "5772"));
        contactoBeans.add(new ContactoBean(27, "Unidad Territorial MADRE DE DIOS", "Psj. Víctor Raúl Haya de la Torre Mz.5P Lt.14 – Puerto Maldonado – Tambopata (Ex INRENA)", "082-571721", "5782"));
        contactoBeans.add(new ContactoBean(28, "Unidad Territorial MOQUEGUA", "Jr. Arequipa N° 221, Cercado – Moquegua", "053-461321", "5792"));
        contactoBeans.add(new ContactoBean(29, "Unidad Territorial PASCO", "Av.Los Próceres N° 807 – San Juan Pampa – Yanacancha, distrito de Yanacancha (Frente a la 28 Comandancia de la Policía Nacional)", "063-330331", "5390"));
        contactoBeans.add(new ContactoBean(30, "Unidad Territorial PIURA", "Calle Las Amapolas N° 218 Mz. O Lote 2, Urb. Miraflores, Ref. a la altura del Parque Quiñones, distrito de Castilla", "073-397035", "5811"));
        contactoBeans.add(new ContactoBean(31, "Unidad Territorial PUNO", "Jr. Cusco 150, Esquina con el Jr. Ayaviri N° 101 Barrio Orkapata. Ref. A media cuadra de la Av. Circunvalación Norte y a tres cuadras del Colegio Santa Rosa.", "051-368737", "5891"));
        contactoBeans.add(new ContactoBean(32, "Unidad Territorial SAN MARTÍN", "Jr. Alfonso Ugarte N° 832 Distrito Morales – Tarapoto", "042-526960", "5832"));
        contactoBeans.add(new ContactoBean(33, "Unidad Territorial TACNA", "Calle Francisco Lazo N° 373, distrito Tacna. Referencia: al costado del nuevo local de la Caja Municipal de Tacna y a una cuadra de la Municipalidad Provincial de Tacna", "052-638075", "5854"));
        contactoBeans.add(new ContactoBean(34, "Unidad Territorial TUMBES", "Cl. Fernando Belaúnde Terry Mz. 12 Lote 10, Urb. Andrés Araujo Morán – Tumbes", "072-521528", "5852"));
        contactoBeans.add(new ContactoBean(35, "Unidad Territorial UCAYALI", "Pasaje Julio C. Tello N° 184 – Pucallpa Ref. Espalda de Movistar", "061-634404", ""));

        return contactoBeans;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow closes the screen. Returning true for every item means no other menu
        // item reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Handles only buttonFree; clicks from any other view fall through the switch and do nothing.
     * The free line goes through the same permission path as a contact row.
     */
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.buttonFree:
                numberPhone = Constant.FREE_PHONE;
                goToPhone();
                break;
        }
    }

    private class ContactoOnClickListener implements ContactoAdapter.OnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            // The position comes from the adapter and stays within contactoArrayList, because the
            // adapter was given this same list.
            numberPhone = contactoArrayList.get(position).getvTelefono();
            goToPhone();
        }
    }

    /**
     * Checks CALL_PHONE at runtime. When it is missing, the call is deferred to
     * onRequestPermissionsResult instead of placed here, so numberPhone must stay unchanged until
     * the user answers the prompt.
     */
    private void goToPhone() {
        List<String> permissionsNeeded = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }

        // The list can hold only CALL_PHONE, so a non-empty list means exactly that permission is
        // missing.
        if (!permissionsNeeded.isEmpty()){
            ActivityCompat.requestPermissions(this,
                    permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    // Code delivered to onRequestPermissionsResult
                    Constant.PERMISSION_CP);
        } else {
            callFreePhone();
        }
    }

    /**
     * Both callers reach this method only after CALL_PHONE is granted: goToPhone when the
     * permission is already held, and onRequestPermissionsResult after a grant.
     */
    @SuppressLint("MissingPermission")
    private void callFreePhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        // Dials whatever numberPhone holds, whether it was set from the free button or from a
        // contact row. ACTION_CALL places the call directly rather than opening the dialer.
        intent.setData(Uri.parse("tel:" + this.numberPhone));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // code de permiso.
        if (requestCode == Constant.PERMISSION_CP) {
            // Revisando si se concedió el permiso.
            boolean permisoValido = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // An empty grantResults counts as denied. Only the first result is checked, because
            // the request asks for a single permission.
            if (permisoValido) {
                callFreePhone();
            } else {
                // On denial nothing is dialed, and numberPhone keeps its value for the next tap.
                Toast.makeText(this, "Los permisos son necesarios.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    /**
     * Runs getAllContactList off the main thread and delivers the list to one optional listener on
     * the main thread.
     */
    static class LoaderTask extends AsyncTask<Void, Void, ArrayList<ContactoBean>> {

        private LoaderListener loaderListener;

        @Override
        protected ArrayList<ContactoBean> doInBackground(Void... voids) {
            return getAllContactList();
        }

        @Override
        protected void onPostExecute(ArrayList<ContactoBean> contactoBeans) {
            super.onPostExecute(contactoBeans);
            // Without a listener the loaded list is dropped, and the progress dialog from setData
            // is never dismissed.
            if (loaderListener != null) {
                loaderListener.onResult(contactoBeans);
            }
        }

        void setListener(LoaderListener listener) {
            this.loaderListener = listener;
        }

        public interface LoaderListener {
            void onResult(ArrayList<ContactoBean> contactos);
        }
    }
}
