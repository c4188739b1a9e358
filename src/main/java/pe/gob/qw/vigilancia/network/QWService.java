/*
 * Retrofit endpoint definitions, resolved against the base URL set in RetrofitClient. Every call
 * except the organization list is a POST whose body Gson converts to JSON. Each method returns a
 * Call that has not started, and the network classes run it with enqueue so the answer arrives in
 * a callback instead of blocking the caller.
 */
package pe.gob.qw.vigilancia.network;

import pe.gob.qw.vigilancia.network.request.ColegioRequest;
import pe.gob.qw.vigilancia.network.request.FichaRequest;
import pe.gob.qw.vigilancia.network.request.LoginRequest;
import pe.gob.qw.vigilancia.network.request.RegistroRequest;
import pe.gob.qw.vigilancia.network.request.UbigeoRequest;
import pe.gob.qw.vigilancia.network.response.ColegioResponse;
import pe.gob.qw.vigilancia.network.response.FichaResponse;
import pe.gob.qw.vigilancia.network.response.LoginResponse;
import pe.gob.qw.vigilancia.network.response.OrganizacionResponse;
import pe.gob.qw.vigilancia.network.response.RegistroResponse;
import pe.gob.qw.vigilancia.network.response.UbigeoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface QWService {

    @POST("ficha")
    Call<FichaResponse> postFicha(@Body FichaRequest body);

    /**
     * Takes no parameters, so each call asks for the same full list.
     */
    @GET("organizaciones")
    Call<OrganizacionResponse> getOrganizaciones();

    @POST("ubigeo")
    Call<UbigeoResponse> ubigeo(@Body UbigeoRequest ubigeoRequest);

    @POST("login")
    Call<LoginResponse> login(@Body LoginRequest loginRequest);

    @POST("colegios")
    Call<ColegioResponse> colegios(@Body ColegioRequest colegioRequest);

    /**
     * The body is built from the local record, and the response returns that record with the
     * server's registration date.
     */
    @POST("registro/insertar")
    Call<RegistroResponse> enviar(@Body RegistroRequest registroRequest);
}
