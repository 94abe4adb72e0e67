/*
 * Sends account-level server calls through a shared KSTransport and its request builder: renaming
 * the user, listing devices, reading per-device session history, account status and user info.
 * Blocking methods build a request and send it. All of them except changeUserName then parse the
 * JSON reply into entity objects, turning any JSONException into a KSException that carries
 * ERROR_BAD_RESPONSE. Each async variant passes a task object built with this manager, plus the
 * caller's callback, to an AsyncExecutor owned by this instance. getStatus also produces a
 * localized remaining-time text through formatTimeLeft, which reads string resources from the
 * transport's context.
 */
package com.dordezo.androidkeepsolidcommon.account.auth;

import android.content.res.Resources;
import android.text.TextUtils;

import com.dordezo.androidkeepsolidcommon.R;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.managers.services.KSAccountManager;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDevice;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountDeviceStatistic;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountStatus;
import com.dordezo.androidkeepsolidcommon.commonsdk.entities.KSAccountUserInfo;
import com.dordezo.androidkeepsolidcommon.commonsdk.protocol.KSDefaultResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.AsyncExecutor;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.DateComponents;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountManagerImpl implements KSAccountManager {
    private static final String logTag = AccountManagerImpl.class.getSimpleName();

    /**
     * Built once from the transport in the constructor, so requests from this manager use that
     * transport's builder.
     */
    private final KSRequestBuilder requestBuilder;
    private KSTransport transport;
    private AsyncExecutor executor;

    public AccountManagerImpl(KSTransport transport) {
        this.transport = transport;
        requestBuilder = transport.getRequestBuilder();

        // The executor service has one worker thread, so async calls from this manager are queued
        // behind each other instead of running in parallel.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executor = new AsyncExecutor(executorService);
    }

    // region Formatting dates
    private String formatTimeLeft(KSAccountStatus accountStatus) {
        // Builds the remaining-time text from the account's seconds. -1 gives the unknown text and
        // zero or negative gives suspended. Otherwise the largest nonzero DateComponents unit is
        // shown with the next smaller part, and the localized "left" phrase is added only when a
        // duration was printed.
        long secondsLeft = accountStatus.getSecondsLeft();
        boolean setTimeLeft = false;
        String timeLeftString;
        // Strings come from the transport's Android context, so the text follows the device
        // language at the moment of the call.
        Resources resources = transport.getContext().getResources();
        // Only exactly -1 counts as unknown; any other negative value goes to the suspended text
        // below.
        if (secondsLeft != -1L) {
            if (secondsLeft > 0) {
                DateComponents dateComponents = new DateComponents(secondsLeft);

                if (dateComponents.years() > 0) {
                    // Above 50 years the infinite-plan text is used and setTimeLeft stays false,
                    // so no "left" phrase is attached.
                    if (dateComponents.years() > 50) {
                        timeLeftString = resources.getString(R.string.S_INIFINITE_PLAN);
                    } else {
                        // Example: years()=1 and yearMonthPart()=3 give "1 <year> 3 <months>". If
                        // yearMonthPart() is 0, monthsDayPart() days are shown instead, e.g. "1
                        // <year> 12 <days>".
                        if (dateComponents.yearMonthPart() > 0) {
                            timeLeftString =
                                    String.format("%d %s %d %s",
                                            dateComponents.years(),
                                            resources.getString(R.string.S_YEAR),
                                            dateComponents.yearMonthPart(),
                                            resources.getString(R.string.S_MONTHS)
                                    );
                        } else {
                            timeLeftString =
                                    String.format("%d %s %d %s",
                                            dateComponents.years(),
                                            resources.getString(R.string.S_YEAR),
                                            dateComponents.monthsDayPart(),
                                            resources.getString(R.string.S_DAYS)
                                    );
                        }
                        setTimeLeft = true;
                    }
                } else if (dateComponents.months() > 0) {
                    // Example: months()=2 and monthsDayPart()=5 give "2 <months> 5 <days>".
                    timeLeftString =
                            String.format("%d %s %d %s",
                                    dateComponents.months(),
                                    resources.getString(R.string.S_MONTHS),
                                    dateComponents.monthsDayPart(),
                                    resources.getString(R.string.S_DAYS)
                            );
                    setTimeLeft = true;
                } else if (dateComponents.days() > 0) {
                    timeLeftString =
                            String.format("%d %s %d %s",
                                    dateComponents.days(),
                                    resources.getString(R.string.S_DAYS),
                                    dateComponents.daysHourPart(),
                                    resources.getString(R.string.S_HOURS)
                            );
                    setTimeLeft = true;
                } else if (dateComponents.hours() > 0) {
                    timeLeftString =
                            String.format("%d %s %d %s",
                                    dateComponents.hours(),
                                    resources.getString(R.string.S_HOURS),
                                    dateComponents.hourMinutePart(),
                                    resources.getString(R.string.S_MINUTES)
                            );
                    setTimeLeft = true;
                } else if (dateComponents.minutes() > 0) {
                    // This tier prints hourMinutePart(), not minutes(), and has no second unit.
                    timeLeftString =
                            String.format("%d %s",
                                    dateComponents.hourMinutePart(),
                                    resources.getString(R.string.S_MINUTES)
                            );
                    setTimeLeft = true;
                } else {
                    // Reached when every component checked above is zero, so a positive
                    // secondsLeft can still show as suspended.
                    timeLeftString = resources.getString(R.string.S_SUSPENDED);
                }
                Log.d(logTag, "remainingDetails = " + timeLeftString);
            } else {
                timeLeftString = resources.getString(R.string.S_SUSPENDED);
            }

            if (setTimeLeft) {
                // Simplified Chinese puts the phrase before the duration. Every other locale
                // appends it, e.g. "2 <months> 5 <days> <left>".
                if (resources.getConfiguration().locale.equals(Locale.SIMPLIFIED_CHINESE))
                    timeLeftString = resources.getString(R.string.S_VPN_LEFT) + " " + timeLeftString;
                else
                    timeLeftString = timeLeftString + " " + resources.getString(R.string.S_VPN_LEFT);
            }
        } else {
            timeLeftString = resources.getString(R.string.S_ANY_UNKNOWN);
        }
        return timeLeftString;
    }
    // endregion

    // Copies all keys of src into dest, merging nested objects recursively.
    private static JSONObject mergeJson(JSONObject src, JSONObject dest) throws JSONException {
        // A key found only in src is added. For a key in both, the src value replaces dest's
        // unless src holds an object, in which case the two objects are merged key by key.
        // Example: src {"a":1,"n":{"x":2}} into dest {"a":0,"n":{"y":3}} gives
        // {"a":1,"n":{"y":3,"x":2}}. If dest holds a non-object where src holds an object,
        // getJSONObject throws JSONException. dest is modified in place and returned.
        JSONArray nameArray = src.names();
        for (int i = 0; i < nameArray.length(); i++) {
            String key = (String) nameArray.get(i);
            Object srcValue = src.get(key);

            if (!dest.has(key) || !(srcValue instanceof JSONObject)) {

                dest.put(key, srcValue);
            } else {
                JSONObject destValueObj = dest.getJSONObject(key);
                mergeJson((JSONObject) srcValue, destValueObj);
            }
        }
        return dest;
    }

    // region KSAccountManager interface
    @Override
    public boolean changeUserName(String firstName, String lastName) throws KSException {
        Log.v(logTag, "changeUserFirstLastName");
        KSRequest ksRequest = requestBuilder.buildAuthRequest("changeuserflname");
        // Marked to use the session. Both names are sent as given, with no null or empty check
        // here.
        ksRequest.setUseSession(true);
        ksRequest.putParameterObject("firstname", firstName);
        ksRequest.putParameterObject("lastname", lastName);
        KSResponse ksResponse = transport.sendRequest(ksRequest);

        Log.v(logTag, "response = " + LogUtils.prepareJson(ksResponse.getResponseMessage()));

        // Only the server's success flag is returned; the reply body is logged but not parsed.
        return ksResponse.isResultSuccessful();
    }

    @Override
    public List<KSAccountDevice> getDevices() throws KSException {
        Log.v(logTag, "getDevices");
        // Device data comes from two endpoints, the auth user-device list and the API VPN-device
        // list, sent one after the other. An exception from either send propagates before any
        // parsing.
        KSRequest userDevicesRequest = requestBuilder.buildAuthRequest("userdevicelist");
        KSRequest vpnDevicesRequest = requestBuilder.buildAPIRequest("vpn_devices_list");

        KSResponse userDevicesResponse = transport.sendRequest(userDevicesRequest);
        KSResponse vpnDevicesResponse = transport.sendRequest(vpnDevicesRequest);

        Log.v(logTag, "responseUserDevices = " + LogUtils.prepareJson(userDevicesResponse.getResponseMessage()));
        Log.v(logTag, "responseVpnDevices = " + LogUtils.prepareJson(vpnDevicesResponse.getResponseMessage()));

        try {
            JSONObject userDevicesResponseJSON = new JSONObject(userDevicesResponse.getResponseMessage());
            JSONObject vpnDevicesResponseJSON = new JSONObject(vpnDevicesResponse.getResponseMessage());
            JSONArray userDevicesArray = userDevicesResponseJSON.getJSONArray("devices");
            JSONArray vpnDevicesArray = vpnDevicesResponseJSON.getJSONArray("devices");
            List<KSAccountDevice> devicesList = new ArrayList<>();

            // Every user entry is compared with every VPN entry, and only matched pairs are kept.
            // A user device with no VPN entry is dropped, and one matched by two VPN entries
            // yields two devices.
            for (int i = 0; i < userDevicesArray.length(); i++) {
                for (int j = 0; j < vpnDevicesArray.length(); j++) {
                    JSONObject userSubObj = userDevicesArray.getJSONObject(i);
                    JSONObject vpnSubObj = vpnDevicesArray.getJSONObject(j);

                    // uuid and deviceid are compared after uppercasing, so "ab12" matches "AB12".
                    // A missing key throws JSONException, which ends in the bad-response exception
                    // below.
                    if (userSubObj.getString("uuid").toUpperCase().equals(vpnSubObj.getString("deviceid").toUpperCase())) {
                        // VPN fields are merged into the user entry, overwriting shared plain
                        // fields, and that user JSON object is itself modified.
                        JSONObject result = mergeJson(vpnSubObj, userSubObj);
                        devicesList.add(new KSAccountDevice(result));
                    }
                }
            }
            return devicesList;
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            // The JSON exception is wrapped in a default response with ERROR_BAD_RESPONSE, so
            // callers see one KSException type for unreadable replies.
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public Future<List<KSAccountDevice>> getDevicesAsync(VPNUCallback<List<KSAccountDevice>> callback) {
        // Returns the executor's Future. The callback is passed along with a DevicesTask that
        // holds this manager.
        return executor.submit(new DevicesTask(this), callback);
    }

    @Override
    public List<KSAccountDeviceStatistic> getStatisticsForDevice(KSAccountDevice device) throws KSException {
        // A null device or an empty identifier fails with a localized ERROR_EMPTY_PARAMETER
        // exception before any request is built.
        if (device == null || TextUtils.isEmpty(device.getIdentifier())) {
            throw transport.getLocalizedException(KSTransportImpl.ERROR_EMPTY_PARAMETER);
        }
        KSRequest request = requestBuilder.buildAPIRequest("vpn_session_history_by_device");

        request.putParameterObject("deviceid", device.getIdentifier());

        KSResponse ksResponse = transport.sendRequest(request);

        try {
            JSONObject json = new JSONObject(ksResponse.getResponseMessage());
            JSONArray sessionsArray = json.getJSONArray("sessions");
            List<KSAccountDeviceStatistic> ksAccountDeviceStatisticList = new ArrayList<>();
            // One statistic per element of "sessions", in server order. An empty array gives an
            // empty list.
            for (int i = 0; i < sessionsArray.length(); i++) {
                JSONObject sessionsSubObj = sessionsArray.getJSONObject(i);
                KSAccountDeviceStatistic statistic = new KSAccountDeviceStatistic(sessionsSubObj);
                ksAccountDeviceStatisticList.add(statistic);
            }
            return ksAccountDeviceStatisticList;
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public Future<List<KSAccountDeviceStatistic>> getStatisticsForDeviceAsync(KSAccountDevice device, VPNUCallback<List<KSAccountDeviceStatistic>> callback) {
        return executor.submit(new DeviceStatisticsTask(this, device), callback);
    }

    @Override
    public KSAccountStatus getStatus() throws KSException {
        Log.v(logTag, "checkServiceStatus");
        // The "data" object of the reply becomes the status. Its time-left text is then computed
        // and stored on it.
        KSRequest request = requestBuilder.buildAPIRequest("account_status_v2_full");
        KSResponse response = transport.sendRequest(request);

        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        try {
            JSONObject obj = new JSONObject(response.getResponseMessage());

            JSONObject dataSubObj = obj.getJSONObject("data");

            KSAccountStatus ksAccountStatus = new KSAccountStatus(dataSubObj);
            // This must follow construction because formatTimeLeft reads secondsLeft from the
            // parsed status.
            ksAccountStatus.setTimeLeftString(formatTimeLeft(ksAccountStatus));

            return ksAccountStatus;
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public Future<KSAccountStatus> getStatusAsync(VPNUCallback<KSAccountStatus> callback) {
        return executor.submit(new StatusTask(this), callback);
    }

    @Override
    public KSAccountUserInfo getUserInfo() throws KSException {
        Log.v(logTag, "getUserInfo");
        KSRequest request = requestBuilder.buildAuthRequest("userinfo");
        KSResponse response = transport.sendRequest(request);

        Log.v(logTag, "response = " + LogUtils.prepareJson(response.getResponseMessage()));

        try {
            JSONObject obj = new JSONObject(response.getResponseMessage());

            // Only the "userinfo" object is read. A reply without it ends in the bad-response
            // KSException.
            JSONObject userinfoSubObj = obj.getJSONObject("userinfo");

            return new KSAccountUserInfo(userinfoSubObj);
        } catch (JSONException e) {
            Log.e(logTag, "Can not parse server response! " + e.getMessage());
            e.printStackTrace();
            KSDefaultResponse errorResponse = new KSDefaultResponse(e, KSTransportImpl.ERROR_BAD_RESPONSE);
            throw new KSException(errorResponse);
        }
    }

    @Override
    public Future<KSAccountUserInfo> getUserInfoAsync(VPNUCallback<KSAccountUserInfo> callback) {
        return executor.submit(new UserInfoTask(this), callback);
    }
    // endregion
}
