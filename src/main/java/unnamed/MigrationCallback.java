/*
 * Turns the reply of a Retrofit call into one boolean for a BooleanCallback: true only when the
 * returned timestamp falls on today's day of the year.
 */
package unnamed;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MigrationCallback implements Callback {

  public final BooleanCallback listener;

  public MigrationCallback(BooleanCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailure(Call call, Throwable th) {
    // Network or conversion failures report false, the same as an empty reply.
    listener.onResult(false);
  }

  @Override
  public final void onResponse(Call call, Response response) {
    // Retrofit leaves the body null for non-2xx responses, so those also report false.
    ClientKeyResponse clientKeyResponse = (ClientKeyResponse) response.body();
    if (clientKeyResponse == null) {
      listener.onResult(false);
    } else {
      long timestamp = clientKeyResponse.getTimestamp();
      Calendar nowDate = Calendar.getInstance();
      Calendar savedDateCalendar = Calendar.getInstance();
      savedDateCalendar.setTimeInMillis(timestamp);
      listener.onResult(nowDate.get(Calendar.DAY_OF_YEAR) == savedDateCalendar.get(Calendar.DAY_OF_YEAR));
    }
  }
}
