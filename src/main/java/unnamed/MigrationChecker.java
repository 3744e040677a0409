/*
 * Decides whether a client migration happened today, either from a timestamp kept in
 * SharedPreferences or by asking a remote service with the stored client key; the remote path
 * answers later through a BooleanCallback instead of a return value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class MigrationChecker {

  public static final List<String> partnerAppIds = Arrays.asList(
      "northwind",
      "contoso",
      "fabrikam",
      "tailspin",
      "adatum",
      "litware",
      "proseware",
      "wingtip",
      "fourthcoffee",
      "lucerne",
      "margie",
      "woodgrove",
      "alpine");

  // True when the stored migration time falls on the current day of the year.
  public static boolean isMigratedToday(Context context) {
    SharedPreferences sharedPreferences = context.getSharedPreferences("cdo_config_client", Context.MODE_PRIVATE);
    long migratedFromCDO7 = sharedPreferences.getLong("user_migrated_from_cdo7", 0);
    // A missing key reads as the default 0, which counts as never migrated.
    if (migratedFromCDO7 == 0) {
      return false;
    } else {
      Calendar savedDateCalendar = Calendar.getInstance();
      savedDateCalendar.setTimeInMillis(migratedFromCDO7);
      Calendar nowDate = Calendar.getInstance();
      return nowDate.get(Calendar.DAY_OF_YEAR) == savedDateCalendar.get(Calendar.DAY_OF_YEAR);
    }
  }

  public static void checkMigrated(Context context, BooleanCallback listener) {
    SharedPreferences coreSharedPrefs = context.getSharedPreferences("doraSdk", Context.MODE_PRIVATE);
    String clientKey = coreSharedPrefs.getString("client_key", "");
    // Without a stored client key no request is made, and the listener gets false at once on the
    // calling thread.
    if (clientKey.isEmpty()) {
      listener.onResult(false);
      return;
    }
    // A new Retrofit instance with a Gson converter is built on every call, so nothing is shared
    // between checks.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl("https://" + "migration-check.example" + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build();

    Callback<ClientKeyResponse> callback = new MigrationCallback(listener);

    ClientKeyApi apiService = retrofit.create(ClientKeyApi.class);
    Call<ClientKeyResponse> byClientKey = apiService.getByClientKey(new ClientKeyRequest(clientKey));
    // enqueue returns at once; MigrationCallback calls the listener after the reply or the failure
    // arrives.
    byClientKey.enqueue(callback);
  }
}
