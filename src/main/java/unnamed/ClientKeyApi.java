package unnamed;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The migration service MigrationChecker asks about a client key; it answers at its base URL.
 */
public interface ClientKeyApi {
    /**
     * "." resolves to the base URL itself, so the whole endpoint lives in the base URL.
     */
    @POST(".")
    Call<ClientKeyResponse> getByClientKey(@Body ClientKeyRequest request);
}
