package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.privinix.mobile.protocol.LineEvent;
import com.privinix.mobile.protocol.LineRun;
import com.privinix.mobile.protocol.StationRun;
import com.privinix.mobile.protocol.StationState;
import com.privinix.mobile.widget.UsageWidgetConfig;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The rest of LineTask, out of the build: its kinds 0 (LineRunner finishing a station), 1 (element
 * descriptors), 2 (a stream's reset) and the widget selection, with the descriptor constructor; they
 * need LineRunner, vm1, ka4, TextFieldStateFunctions, zj5, fh2, zm1, UsageWidgetConfig and AgentProvider, which the
 * first commit lacks, and t25 (out of the build). They go back into LineTask.invoke's switch as those names land.
 */
final class LineTask {
    public final Object invoke() {
        byte b = this.kind;
        int i = 0;
        switch (b) {
            case 0: {
                LineRunner runner = (LineRunner) this.target;
                int station = this.index;
                String runId = (String) this.payload;
                // Searches and updates under the runner's lock so the runs list cannot change
                // meanwhile.
                synchronized (runner) {
                    ArrayList runs = runner.runs;
                    int size = runs.size();
                    Object found;
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = runs.get(i);
                        i++;
                    } while (!Intrinsics.areEqual(((LineRun) found).getId(), runId));
                    LineRun run = (LineRun) found;
                    // only finish the station if the run is still on it
                    if (run != null && (run.getCurrent() == station && run.getState() == StationState.Running)) {
                        try {
                            runner.applyEvent(run, LineEvent.StationDone.INSTANCE, null);
                        } catch (Throwable ignored) {}
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int count = this.index;
                String prefix = (String) this.payload;
                ka4 descriptor = (vm1) this.target;
                t25[] elements = new t25[count];
                for (int i2 = 0; i2 < count; i2++) {
                    // Each element is named prefix, a dot, then the descriptor entry; for example
                    // prefix "a" and entry "b" give "a.b".
                    elements[i2] = TextFieldStateFunctions.h(new StringBuilder(prefix).append('.').append(descriptor.e[i2]).toString(), zj5.f, new t25[0]);
                }
                return elements;
            }
            case 2: {
                fh2 connection = (fh2) this.target;
                int streamId = this.index;
                zm1 errorCode = (zm1) this.payload;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.u0.s(streamId, errorCode);
                } catch (IOException e) {
                    zm1 protocolError = zm1.PROTOCOL_ERROR;
                    connection.c(protocolError, protocolError, e);
                }
                return Unit.INSTANCE;
            }
            default: {
                UsageWidgetConfig config = (UsageWidgetConfig) this.target;
                int widgetId = this.index;
                AgentProvider agentProvider = (AgentProvider) this.payload;
                int stableFlags = UsageWidgetConfig.stableFlags;
                config.applySelection(widgetId, agentProvider.id);
                return Unit.INSTANCE;
            }
        }
    }

    public LineTask(int count, String prefix, vm1 descriptor) {
        this.kind = 1;
        this.index = count;
        this.payload = prefix;
        this.target = descriptor;
    }

}
