/*
 * Advances a LineRun through handler.advanceRun with an event picked by kind: kind 0 sends
 * Continue and every other kind sends SendBack; both pass the JSON note field.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import com.privinix.mobile.protocol.LineEvent;
import com.privinix.mobile.protocol.LineRun;

public final class RouteLineTransform implements Function1 {
    public final byte kind;
    public final ProtocolHandler handler;
    public final JsonObject json;

    public RouteLineTransform(ProtocolHandler handler, JsonObject json, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.json = json;
    }

    @Override
    public final Object invoke(Object obj) {
        LineRun line = (LineRun) obj;
        line.getClass();
        switch (this.kind) {
            case 0:
                return this.handler.advanceRun(line, LineEvent.Continue.INSTANCE, ErrorMessages.optString(this.json, "note"));
            default:
                // to_station becomes -1 when it is absent, is not a JSON primitive, or yields no
                // int; {"to_station": 3} gives SendBack(3).
                Object primitive = this.json.get("to_station");
                JsonPrimitive jsonPrimitive = primitive instanceof JsonPrimitive ? (JsonPrimitive) primitive : null;
                Integer toStation = jsonPrimitive != null ? JsonFactory.intOrNull(jsonPrimitive) : null;
                return this.handler.advanceRun(line, new LineEvent.SendBack(toStation != null ? toStation.intValue() : -1), ErrorMessages.optString(this.json, "note"));
        }
    }
}
