/*
 * Fetches the VPN server list from the "vpnservers" API and caches the streaming servers that
 * arrive in the same response. getServers parses the "servers" array into a new list on each call
 * and, as a side effect, replaces the cached streamingServers list with the parsed
 * "stream_servers" array. getStreamingServers returns that cache and calls getServers only while
 * nothing is cached yet. The async methods submit task objects to a single-thread executor, so
 * queued async calls run one at a time in submission order, while synchronous calls run on the
 * caller's thread and touch the same field.
 */
package com.dordezo.androidkeepsolidcommon.servers.impl;

import com.dordezo.androidkeepsolidcommon.commonsdk.api.exceptions.KSException;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequest;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSRequestBuilder;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.api.transport.KSTransport;
import com.dordezo.androidkeepsolidcommon.commonsdk.protocol.KSDefaultResponse;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.VPNUCallback;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.AsyncExecutor;
import com.dordezo.androidkeepsolidcommon.commonsdk.transport.KSTransportImpl;
import com.dordezo.androidkeepsolidcommon.commonsdk.utils.Log;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.api.managers.services.VPNUServersManager;
import com.dordezo.androidkeepsolidcommon.vpnunlimitedsdk.entities.VPNUServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * {@link VPNUServersManager} implementation.
 * Provide ability to work with servers maintained by {@link KSTransport} interface.
 */
public class TransportServersManager implements VPNUServersManager {

    /**
     * Taken once from the transport in the constructor and reused for every servers request.
     */
    private final KSRequestBuilder requestBuilder;
    private static final String logTag = TransportServersManager.class.getSimpleName();

    private AsyncExecutor asyncExecutor;
    private KSTransport transport;
    /**
     * Holds the streaming-server list of the last response that parsed whole. It stays null until
     * then, and a list handed out is never changed afterwards.
     */
    private List<VPNUServer> streamingServers;

    public TransportServersManager(KSTransport transport) {
        this.transport = transport;
        this.requestBuilder = transport.getRequestBuilder();
        
        // With one worker thread, async requests wait behind each other instead of reaching the
        // server in parallel.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        asyncExecutor = new AsyncExecutor(executorService);
        // Null means nothing has parsed yet, and getStreamingServers relies on that to decide
        // whether to fetch.
        streamingServers = null;
    }

    @Override
    public List<VPNUServer> getServers() throws KSException {
        List<VPNUServer> serversList = new ArrayList<>();

        KSRequest request = requestBuilder.buildAPIRequest("vpnservers");
        // This parameter is sent on every call. The streaming cache is filled from this same
        // request.
        request.putParameterObject("show_vps_deploy", "1");

        KSResponse response = transport.sendRequest(request);

        try {
            // The "servers" key is read with getJSONArray, so a missing or non-array value throws
            // JSONException. The optional "stream_servers" below is read with optJSONArray, which
            // tolerates its absence.
            JSONObject root = new JSONObject(response.getResponseMessage());
            JSONArray serversArrayJson = root.getJSONArray("servers");
            Log.v(logTag, "serversArrayJson " + serversArrayJson.toString());
            
            for (int i = 0; i < serversArrayJson.length(); i++) {
                // If any element is not a JSON object, getJSONObject throws, and the whole call
                // fails with no partial list returned.
                VPNUServer server = new VPNUServer(serversArrayJson.getJSONObject(i));
                Log.d(logTag, "server: " + server);
                serversList.add(server);
            }

            // The streaming list is built afresh on every call and kept only once it parsed whole,
            // so a response that fails to parse leaves the cache unchanged. If "stream_servers" is
            // missing or empty, the cache ends up as an empty list, not null.
            List<VPNUServer> parsedStreamingServers = new ArrayList<>();
            JSONArray streamServersArrayJson = root.optJSONArray("stream_servers");
            if(streamServersArrayJson != null && streamServersArrayJson.length() > 0) {
                for (int i = 0; i < streamServersArrayJson.length(); i++) {
                    VPNUServer server = new VPNUServer(streamServersArrayJson.getJSONObject(i));
                    Log.d(logTag, "server Streaming: " + server);
                    // The flag lets streaming entries be told apart from regular ones once both
                    // kinds are held by callers.
                    server.setStreaming(true);
                    parsedStreamingServers.add(server);
                }
            }
            streamingServers = parsedStreamingServers;

        } catch (JSONException jsonException) {
            Log.e(logTag, "Can not parse server response! " + jsonException.getMessage());
            jsonException.printStackTrace();
            // Callers see a KSException carrying ERROR_BAD_RESPONSE, never the raw JSONException.
            // Any servers parsed before the failure are dropped.
            throw new KSException(new KSDefaultResponse(jsonException, KSTransportImpl.ERROR_BAD_RESPONSE));
        }

        // Only the regular servers are returned here. The streaming ones reach callers only
        // through the cached field.
        return serversList;
    }

    @Override
    public Future<List<VPNUServer>> getServersAsync(VPNUCallback<List<VPNUServer>> callback) {
        return asyncExecutor.submit(new GetServersTask(this), callback);
    }

    @Override
    public List<VPNUServer> getStreamingServers() throws KSException {
        // After the first successful parse, later calls return the same cached list without a
        // network call, until getServers runs again and replaces it.
        if (streamingServers != null) {
            return streamingServers;
        }

        // Called only for its side effect on the cache, and its returned list is discarded. If it
        // throws, the exception propagates and the cache stays null.
        getServers();

        // After a successful getServers this is non-null, though it may be empty when the response
        // had no streaming servers.
        return streamingServers;
    }

    @Override
    public Future<List<VPNUServer>> getStreamingServersAsync(VPNUCallback<List<VPNUServer>> callback) {
        return asyncExecutor.submit(new GetStreamingServersTask(this), callback);
    }
}
