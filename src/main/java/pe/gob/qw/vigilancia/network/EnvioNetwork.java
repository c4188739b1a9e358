/*
 * Sends one locally saved record to the server. When the server accepts it, the record is marked
 * as sent, takes the server's registration date and is updated in the DaoSession. Each outcome
 * goes to the IEnvio delegate together with the caller's position, so a list can match the answer
 * to the row it came from. Failures use codes 01, 02, 03 and 99 in the same way as the downloads
 * and pass a null record.
 */
package pe.gob.qw.vigilancia.network;

import java.util.Objects;

import pe.gob.qw.vigilancia.model.DaoSession;
import pe.gob.qw.vigilancia.model.Registro;
import pe.gob.qw.vigilancia.network.request.RegistroRequest;
import pe.gob.qw.vigilancia.network.response.RegistroResponse;
import pe.gob.qw.vigilancia.util.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnvioNetwork {

    public IEnvio delegate = null;

    private static EnvioNetwork instance;

    private EnvioNetwork() {
    }

    public static synchronized EnvioNetwork getInstance() {
        if (instance == null) {
            instance = new EnvioNetwork();
        }

        return instance;
    }

    /**
     * position plays no part in the request; it is only passed back unchanged in every resultEnvio
     * call.
     */
    public void enviarFicha(DaoSession daoSession, Registro registro, int position) {
        // ESTADO_ENVIADO ("2") is the state set below after a successful send. Such a record is
        // not re-sent and is reported as not sent, with an empty message.
        if (registro.getCEstado().equals(Constant.ESTADO_ENVIADO)) {
            delegate.resultEnvio(false, "", null, position);
        } else {
            RegistroRequest registroRequest = new RegistroRequest(registro);
            RetrofitClient.getRetrofit().enviar(registroRequest).enqueue(new Callback<RegistroResponse>() {
                @Override
                public void onResponse(Call<RegistroResponse> call, Response<RegistroResponse> response) {
                    if (!response.isSuccessful()) {
                        delegate.resultEnvio(false, "Se presentó un inconveniente al enviar el registro (Code: 01)", null, position);
                        return;
                    }

                    if (response.body() == null) {
                        delegate.resultEnvio(false, "Se presentó un inconveniente al denviar el registro (Code: 02)", null, position);
                        return;
                    }

                    if (Objects.requireNonNull(response.body()).getStatus() != 200) {
                        delegate.resultEnvio(false, "Se presentó un inconveniente al enviar el registro (Code: 03)", null, position);
                        return;
                    }

                    // State and date are set on the same object the caller passed and then saved
                    // with update, so the caller's instance and the stored row agree. A later call
                    // for this record takes the early branch above.
                    registro.setCEstado(Constant.ESTADO_ENVIADO);
                    registro.setDtFechaRegistro(response.body().getRegistro().getDtFechaRegistro());
                    daoSession.getRegistroDao().update(registro);

                    delegate.resultEnvio(true, "", registro, position);

                }

                @Override
                public void onFailure(Call<RegistroResponse> call, Throwable t) {
                    delegate.resultEnvio(false, "Se presentó un inconveniente al enviar el registro (Code: 99)", null, position);
                }
            });
        }
    }
}
