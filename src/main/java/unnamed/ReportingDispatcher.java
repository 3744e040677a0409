/*
 * Sends custom reports to a reporting API through a Retrofit client that is built lazily and
 * shared by all calls. sendReport marks the report IN_DISPATCH, makes sure the client exists, and
 * enqueues the request with a DispatchCallback, which later sets the final status and notifies the
 * listener.
 */
package unnamed;

import android.content.Context;

import com.calldorado.network.db.CustomReportingList;
import com.calldorado.network.db.CustomReportingUtils;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ReportingDispatcher {
    /**
     * Created once, on first use. volatile lets other threads see the finished instance without
     * taking the lock.
     */
    public static volatile ReportingApi api;


    public interface ResponseListener{
        void onSuccess(CustomReportingList item);

        void onFail(int responseCode, String responseMessage);
    }

    // Sends a report to the reporting API
    public static void sendReport(Context context, CustomReportingList item, DispatchListener listener){

        // set the status to in dispatch
        item.a(context, EventStatus.IN_DISPATCH);

        // create the api if it's null
        if(api == null){
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from each building a client.
            synchronized (ReportingDispatcher.class) {
                if(api == null){
                    NetworkLogInterceptor networkLogInterceptor = new NetworkLogInterceptor();
                    // The interceptor keeps the context of whichever caller first builds the
                    // client. Later callers reuse it, so their own context never reaches the
                    // interceptor.
                    networkLogInterceptor.context = context;
                    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(networkLogInterceptor).build();
                    api = new Retrofit.Builder().baseUrl("https://adreporting-api.example").addConverterFactory(GsonConverterFactory.create()).client(client).build().create(ReportingApi.class);
                }
            }
        }

        retrofit2.Callback cb = new DispatchCallback(context, item, listener);
        Call call = api.sendReports(item);
        // enqueue runs the request asynchronously, so sendReport returns while the report is still
        // IN_DISPATCH.
        call.enqueue(cb);
    }

    public static void sendCustomReport(Context context, CustomReportEntity customReportEntity) {
        try {
            // Any exception from handing the entity over is printed and not rethrown.
            CustomReportingUtils.c(context, customReportEntity, new ReportingFunction(context, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
