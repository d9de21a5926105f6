/*
 * Sends account, purchase, library and profile requests through one lazily built Retrofit client
 * and reports each outcome as an event on the default EventBus instead of returning it. The static
 * retrofit, apiService and instance fields are shared by every ApiManager, and getRetrofit builds
 * the client before the constructor creates the ApiClient proxy from it. Each public method
 * enqueues its call and returns at once. A subscriber tells results apart by event class:
 * StatusFlag for sign-up and sign-in, PayloadFlag for purchase confirmation, GroupFlag for the
 * profile, ModeFlag for purchase status and SimpleFlag for library sync.
 */
package fenlator.zwenexsys.com.fenlator.api;

import java.util.HashMap;
import java.util.Map;

import fenlator.zwenexsys.com.fenlator.model2.CustomerResponse;
import fenlator.zwenexsys.com.fenlator.model2.ErrorResponse;
import fenlator.zwenexsys.com.fenlator.model2.LoginResponse;
import fenlator.zwenexsys.com.fenlator.model2.MessageResponse;
import fenlator.zwenexsys.com.fenlator.model2.PurchaseStatus;
import fenlator.zwenexsys.com.fenlator.event.GroupFlag;
import fenlator.zwenexsys.com.fenlator.event.ModeFlag;
import fenlator.zwenexsys.com.fenlator.event.PayloadFlag;
import fenlator.zwenexsys.com.fenlator.event.SimpleFlag;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * Retrofit2 Api Service implementation
 */
public class ApiManager {

    /**
     * Built once by getRetrofit and reused by every instance afterwards; null means it has not
     * been built yet.
     */
    private static Retrofit retrofit = null;

    private static ApiClient apiService;
    private static ApiManager instance;

    /**
     * Builds the client first if needed, then stores the proxy in the static field. That replaces
     * the proxy for every existing instance as well.
     */
    public ApiManager() {
        apiService = getRetrofit().create(ApiClient.class);
    }

    /**
     * Get the singleton's instance
     */
    public static ApiManager getInstance() {
        // The first call creates the instance; later calls return that same object without
        // building a new proxy.
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * Gson turns JSON bodies into the response model classes. The system property
     * fenlator.api.url, when set, replaces the base URL.
     */
    public static Retrofit getRetrofit() {
        // Built on first use, so the base-URL property is read only then; setting it later does
        // not change the cached client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fenlator.api.url", "https://api.fenlator.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Nothing is returned. Each outcome becomes a StatusFlag posted on the default EventBus.
     */
    public void signUp(String phoneNo, String password) {
        // Each map entry becomes one form field in the encoded POST body, here phone_no and
        // password.
        Map<String, String> map = new HashMap<>();
        map.put("phone_no", phoneNo);
        map.put("password", password);
        // enqueue returns immediately; the callback below runs later, once the request finishes or
        // fails.
        apiService.signUp(map).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                // A successful response with a customer counts as signed up. A body without one
                // gives a failure flag that holds that body, and an HTTP error one without a body.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getCustomer() != null) {
                        EventBus.getDefault().post(new StatusFlag(true, response.body()));
                    } else {
                        EventBus.getDefault().post(new StatusFlag(false, response.body()));
                    }
                } else {
                    EventBus.getDefault().post(new StatusFlag(false));
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable throwable) {
                // Network and JSON conversion failures end here with the same bodiless failure
                // flag as an HTTP error, so subscribers cannot tell them apart.
                EventBus.getDefault().post(new StatusFlag(false));
            }
        });
    }

    /**
     * Same flow and flag rules as signUp, against the sign_in endpoint with the same two form
     * fields.
     */
    public void signIn(String phoneNo, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("phone_no", phoneNo);
        map.put("password", password);
        apiService.signIn(map).enqueue(new Callback<CustomerResponse>() {
            @Override
            public void onResponse(Call<CustomerResponse> call, Response<CustomerResponse> response) {
                // A non-2xx response or a null body gives a failure flag without a body.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getCustomer() != null) {
                        EventBus.getDefault().post(new StatusFlag(true, response.body()));
                    } else {
                        // As in signUp, any body without a customer yields a failure flag that
                        // holds that body.
                        EventBus.getDefault().post(new StatusFlag(false, response.body()));
                    }
                } else {
                    EventBus.getDefault().post(new StatusFlag(false));
                }
            }

            @Override
            public void onFailure(Call<CustomerResponse> call, Throwable throwable) {
                EventBus.getDefault().post(new StatusFlag(false));
            }
        });
    }

    /**
     * Sends the id and session_key form fields and reports the result as a PayloadFlag.
     */
    public void confirmSong(String id, String sessionKey) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("session_key", sessionKey);
        apiService.confirmBuySong(map).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // Only a non-null body posts an event; a null body, as on an HTTP error response,
                // leaves subscribers without any flag.
                if (response.body() != null) {
                    // The message test ignores case, so "Success" or "SUCCESS" also gives a true
                    // flag carrying the body, while any other text gives a bodiless false flag.
                    if (response.body().getMessage().equalsIgnoreCase("success")) {
                        EventBus.getDefault().post(new PayloadFlag(true, response.body()));
                    } else {
                        EventBus.getDefault().post(new PayloadFlag(false));
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable throwable) {
                EventBus.getDefault().post(new PayloadFlag(false));
            }
        });
    }

    /**
     * Requests the customer profile with the session key as a query parameter and reports it as a
     * GroupFlag that carries the whole LoginResponse on success.
     */
    public void getProfileMusic(String sessionKey) {
        apiService.getProfileMusic(sessionKey).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A success with an empty details list gives GroupFlag(false), the same as a
                // failed request, an HTTP error or a message other than "success".
                if (response.body() != null && response.body().getMessage().equalsIgnoreCase("success")) {
                    if (response.body().getCustomer().getMusics().size() > 0) {
                        EventBus.getDefault().post(new GroupFlag(true, response.body()));
                    } else {
                        EventBus.getDefault().post(new GroupFlag(false));
                    }
                } else {
                    EventBus.getDefault().post(new GroupFlag(false));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable throwable) {
                EventBus.getDefault().post(new GroupFlag(false));
            }
        });
    }

    /**
     * Calls the music_detail endpoint through the Call-based getPurchaseStatus, not the Observable
     * getMusicDetail of ApiClient, and reports a ModeFlag.
     */
    public void getMusicDetail(String id, String sessionKey) {
        apiService.getPurchaseStatus(id, sessionKey).enqueue(new Callback<PurchaseStatus>() {
            @Override
            public void onResponse(Call<PurchaseStatus> call, Response<PurchaseStatus> response) {
                // Any non-null body counts as success whatever it contains. Retrofit leaves the
                // body null on a non-2xx response, so HTTP errors give ModeFlag(false).
                if (response.body() != null) {
                    EventBus.getDefault().post(new ModeFlag(true, response.body()));
                } else {
                    EventBus.getDefault().post(new ModeFlag(false));
                }
            }

            @Override
            public void onFailure(Call<PurchaseStatus> call, Throwable throwable) {
                EventBus.getDefault().post(new ModeFlag(false));
            }
        });
    }

    /**
     * Sends mySms as the my_lib_sms form field along with the session key, and reports a
     * SimpleFlag, which carries no response body.
     */
    public void syncMyLib(String sessionKey, String mySms) {
        Map<String, String> map = new HashMap<>();
        map.put("my_lib_sms", mySms);
        map.put("session_key", sessionKey);
        apiService.syncMyLib(map).enqueue(new Callback<ErrorResponse>() {
            @Override
            public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
                if (response.body() != null) {
                    // Case-insensitive test as in confirmSong; a null body posts nothing here
                    // either.
                    if (response.body().getMessage().equalsIgnoreCase("success")) {
                        EventBus.getDefault().post(new SimpleFlag(true));
                    } else {
                        EventBus.getDefault().post(new SimpleFlag(false));
                    }
                }
            }

            @Override
            public void onFailure(Call<ErrorResponse> call, Throwable throwable) {
                // Transport and parse failures give the same false flag as a non-success message.
                EventBus.getDefault().post(new SimpleFlag(false));
            }
        });
    }
}
