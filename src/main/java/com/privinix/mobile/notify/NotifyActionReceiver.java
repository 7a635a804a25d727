/*
 * Turns a tap on a notification action into a reply job. onReceive first has decodeAction parse
 * the intent's data URI into a command, then normalizes the typed reply and resolves a display
 * name for the target host from the current host list. Requests that fail parsing or lack required
 * input end inside onReceive. Only a complete command reaches goAsync, and the pending result then
 * travels with the command, reply and host name into ReplyCoroutine.
 */
package com.privinix.mobile.notify;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.privinix.mobile.PrivinixApp;

import java.net.URI;
import java.util.ArrayList;
import java.util.Map;

import unnamed.AnswerAction;
import unnamed.AppGraph;
import unnamed.ChooseAction;
import unnamed.Coroutines;
import unnamed.DecideEvent;
import unnamed.HostEntry;
import unnamed.ActionLabels;
import unnamed.MapBuilders;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.NotifyAction;
import unnamed.NotifyCommand;
import unnamed.ObjectUtils;
import kotlin.Pair;
import unnamed.PromptAction;
import unnamed.ReplyCoroutine;
import unnamed.StringHelper;
import unnamed.TextUtils;
import unnamed.UrlDecoder;

/**
 * Handles a local-notification action tap.
 *
 * It decodes the action from the intent's data URI (`droidtty-action://answer?...`), reads
 * the optional RemoteInput reply, and hands the work to a coroutine in the app graph's scope,
 * keeping the broadcast alive via goAsync until it finishes.
 */
public final class NotifyActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // decodeAction yields null for missing data, a foreign scheme, a missing key or an unknown
        // action, and such broadcasts are dropped without any report.
        NotifyCommand command = decodeAction(intent.getDataString());
        if (command == null) return;
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        // The cast assumes the application is PrivinixApp, and getGraph throws if its onCreate has
        // not yet built the graph.
        AppGraph graph = ((PrivinixApp) appContext).getGraph();
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        String reply = null;
        if (results != null) {
            CharSequence input = results.getCharSequence("reply");
            if (input != null) {
                reply = input.toString();
                if (reply != null) {
                    reply = TextUtils.trim(reply).toString();
                }
            }
        }
        // A missing RemoteInput bundle or "reply" key ends up as "", the same as typed text that
        // trims to nothing, so the check below treats all three alike.
        if (reply == null) {
            reply = "";
        }
        // Example: a reply of "   " trims to "", so an action that needs input reports an error
        // and returns before goAsync, and no coroutine starts.
        if (ActionLabels.needsInput(command.action) && ((CharSequence)reply).length() == 0) {
            graph.notifier.reportError(command, "Type a reply to send it");
            return;
        }
        // This reads the StateFlow's current snapshot without suspending; the first entry whose
        // host id matches is used.
        Iterable entries = (Iterable) ((StateFlow) graph.hostStore.getHostsFlow()).getValue();
        String str = null;
        Object host = null;
        for (Object element : entries) {
            if (ObjectUtils.equal(((HostEntry) element).getHostId(), command.hostId)) {
                host = element;
                break;
            }
        }
        if (host != null) {
            str = ((HostEntry) host).getHostName();
        }
        // The fallback covers both an unknown host id and a matching entry whose name is null.
        if (str == null) {
            str = "the host";
        }
        // goAsync is reached only after every early return, so each rejected broadcast finishes
        // synchronously and only launched work holds a pending result.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        Coroutines.launch(graph.scope, null, null,
                new ReplyCoroutine(graph, command, pendingResult, reply, str, null), 3);
    }

    /** Decodes a `droidtty-action://` URI into a command; null when it isn't a complete action. */
    private NotifyCommand decodeAction(String uriStr) {
        if (uriStr == null) return null;
        URI uri;
        // Any parse failure, such as a string with illegal characters, makes the whole action null
        // rather than throwing out of onReceive.
        try {
            uri = new URI(uriStr);
        } catch (Throwable t) {
            return null;
        }
        if (!ObjectUtils.equal(uri.getScheme(), "droidtty-action")) return null;
        // The raw query keeps percent-escapes, so splitting on '&' and '=' is not confused by
        // encoded separators; only values are decoded, keys stay raw.
        String query = uri.getRawQuery();
        if (query == null) query = "";
        Iterable<String> parts = TextUtils.split(query, new char[]{'&'}, 6);
        ArrayList<Pair> pairs = new ArrayList<>();
        for (String part : parts) {
            int eq = TextUtils.indexOf(part, '=', 0, 6);
            Pair p = null;
            // eq > 0 drops parts with no '=' or an empty key; only the first '=' splits, so
            // "w=a=b" gives key "w" and value "a=b", and "r=" gives an empty value.
            if (eq > 0) {
                String k = part.substring(0, eq);
                String v = part.substring(eq + 1);
                v = UrlDecoder.decode(v);
                p = new Pair(k, v);
            }
            if (p != null) pairs.add(p);
        }
        Map<String, String> map = MapBuilders.toMap(pairs);

        // h, t and id are required by every action kind, so any one missing rejects the command.
        String hostId = map.get("h");
        if (hostId == null) return null;
        String agentId = map.get("t");
        if (agentId == null) return null;
        String requestId = map.get("id");
        if (requestId == null) return null;

        String host = uri.getHost();
        if (host == null) return null;

        NotifyAction action;
        switch (host) {
            // For allow, w, r and s are optional and default to ""; deny always sends them empty
            // with the flag false.
            case "allow": {
                String w = map.get("w");
                if (w == null) w = "";
                String r = map.get("r");
                if (r == null) r = "";
                String s = map.get("s");
                if (s == null) s = "";
                action = new DecideEvent(requestId, w, r, s, true);
                break;
            }
            case "deny": {
                action = new DecideEvent(requestId, "", "", "", false);
                break;
            }
            case "prompt": {
                action = new PromptAction(requestId);
                break;
            }
            case "answer": {
                action = new AnswerAction(requestId);
                break;
            }
            case "choose": {
                // For choose, i must parse as an integer: "i=2" gives index 2, while "i=abc" or no
                // i rejects the whole command; l defaults to "".
                String i = map.get("i");
                if (i == null) return null;
                Integer idx = StringHelper.toIntOrNull(i);
                if (idx == null) return null;
                String l = map.get("l");
                if (l == null) l = "";
                action = new ChooseAction(requestId, idx, l);
                break;
            }
            default:
                return null;
        }
        // The "t" value is passed as the command's second field, beside the host id and the
        // decoded action.
        return new NotifyCommand(hostId, agentId, action);
    }
}
