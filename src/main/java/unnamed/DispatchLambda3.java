/*
 * Packs four unrelated callbacks into one class. The kind byte picks the branch of invoke, and the
 * three Object slots plus the flag are cast to whatever that branch needs. Kind 3, and any kind
 * not listed, configures a texture view; kind 0 draws content with an optional, possibly mirrored
 * overlay; kind 1 fills a lazy list; kind 2 wraps its arguments in an EffectResult. The
 * texture-view and effect constructors fix kinds 3 and 2, and any other kind uses the general
 * constructor, whose slot values must match the types its branch casts to.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;

import java.util.List;
import kotlin.Unit;

public final class DispatchLambda3 implements Callback {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public DispatchLambda3(SurfaceListener listener, Callback onAttach, boolean opaque, float[] transform) {
        this.kind = 3;
        this.first = listener;
        this.second = onAttach;
        this.flag = opaque;
        this.third = transform;
    }

    public DispatchLambda3(boolean flag, c32 first, c32 second, Callback third) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchLambda3(byte kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            default:
                SurfaceListener listener = (SurfaceListener) first;
                Callback onAttach = (Callback) second;
                float[] transform = (float[]) third;
                ExternalTextureView view = (ExternalTextureView) obj;
                if (!PackedSize.isEqual(0L, 0L)) {
                    SurfaceTexture surfaceTexture = view.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        surfaceTexture.setDefaultBufferSize(0, 0);
                    }
                }
                // Throws NullPointerException when no listener was supplied, before the view is
                // touched.
                listener.getClass();
                // The listener is swapped, and onAttach called, only when the view holds a
                // different listener. Repeated invokes with the same listener therefore do not
                // re-run onAttach.
                if (view.getSurfaceTextureListener() != listener) {

                    onAttach.invoke(listener);
                    view.setSurfaceTextureListener(listener);
                }
                // Opacity is reapplied on every invoke, even when the listener was already
                // attached.
                view.setOpaque(z);
                Matrix matrix = null;
                // The transform array is copied into the listener's own Matrix, so one Matrix
                // instance is reused across calls. A null array passes null to setTransform.
                if (transform != null) {
                    Matrix matrix2 = listener.matrix;
                    ComposeUtils.setValues(matrix2, transform);
                    matrix = matrix2;
                }
                view.setTransform(matrix);
                return unit;
            case 0:
                c32 condition = (c32) first;
                UploadState state = (UploadState) second;
                BrushSpec brush = (BrushSpec) third;
                Canvas2 drawScope = (Canvas2) obj;
                // Content is always drawn first, and the overlay goes on top only when condition
                // returns true.
                drawScope.drawContent();
                CanvasScope canvasScope = drawScope.canvasScope;
                if (((Boolean) condition.invoke()).booleanValue()) {
                    if (z) {
                        // Draw mirrored horizontally around the center
                        long center = canvasScope.getCenter();
                        EmojiRenderer context = canvasScope.drawContext;
                        long savedSize = context.getSize();
                        context.getCanvas().save();
                        try {
                            TransformScope scaleScope = (TransformScope) context.transform;
                            // A scale of -1 on x around the center maps a point at center + d to
                            // center - d, which flips the overlay left to right.
                            scaleScope.scale(-1.0f, 1.0f, center);
                            yh1.Y(drawScope, state, brush);
                        } finally {
                            // Sits in the finally block so this restore step runs even when
                            // drawing the overlay throws.
                            HashHelpers.restore(context, savedSize);
                        }
                    } else {
                        yh1.Y(drawScope, state, brush);
                    }
                }
                return unit;
            case 1:
                HomeState chatState = (HomeState) first;
                SessionConfig config = (SessionConfig) second;
                GlassColors colors = (GlassColors) third;
                ListContentBuilder listScope = (ListContentBuilder) obj;
                listScope.getClass();
                TabContentLambda headerContent = new TabContentLambda(config, (byte) 3);
                // Item order follows the call order below: title, then either empty or counts and
                // avatars, then the session rows, then the optional line, projects, recent and hub
                // items. For example, with no agents, a null crewLine and empty project and recent
                // lists, only title, empty and one row per session are added.
                ListContentBuilder.item(listScope, "title", new ContentLambda(-206329685, true, headerContent), 2);
                if (chatState.agents.isEmpty()) {
                    ActionDispatchLambda emptyContent = new ActionDispatchLambda(chatState, config, (byte) 1);
                    ListContentBuilder.item(listScope, "empty", new ContentLambda(-1615679738, true, emptyContent), 2);
                } else {
                    ScreenContent5 countsContent = new ScreenContent5(chatState, colors, (byte) 15);
                    ListContentBuilder.item(listScope, "counts", new ContentLambda(479943503, true, countsContent), 2);
                    ActionDispatchLambda avatarsContent = new ActionDispatchLambda(chatState, config, (byte) 2);
                    ListContentBuilder.item(listScope, "avatars", new ContentLambda(328885382, true, avatarsContent), 2);
                }
                List sessions = chatState.sessions;
                TextLambda2 key = new TextLambda2((byte) 20);
                int size = sessions.size();
                // Adds one row per session. Key, content type and content all index into the same
                // sessions list, whose size was read just before.
                ItemKeyLambda itemKey = new ItemKeyLambda(key, sessions, (byte) 8);
                ItemTypeLambda itemType = new ItemTypeLambda(sessions, (byte) 4);
                ItemContentLambda sessionRow = new ItemContentLambda(sessions, config, (byte) 1);
                listScope.items(size, itemKey, itemType, new ContentLambda(802480018, true, sessionRow));
                CrewLine crewLine = chatState.crewLine;
                if (crewLine != null) {
                    ApprovalComposables lineContent = new ApprovalComposables(crewLine, (byte) 9);
                    ListContentBuilder.item(listScope, "line", new ContentLambda(1212436207, true, lineContent), 2);
                }
                if (!chatState.projects.isEmpty()) {
                    ActionDispatchLambda projectsContent = new ActionDispatchLambda(chatState, config, (byte) 3);
                    ListContentBuilder.item(listScope, "projects", new ContentLambda(-1903840131, true, projectsContent), 2);
                }
                if (!chatState.recent.isEmpty()) {
                    ActionDispatchLambda recentContent = new ActionDispatchLambda(chatState, config, (byte) 0);
                    ListContentBuilder.item(listScope, "recent", new ContentLambda(-1734588546, true, recentContent), 2);
                }
                // The hub card needs both the flag and at least one agent, so with no agents the
                // flag has no effect on this list.
                if (z && !chatState.agents.isEmpty()) {
                    TabContentLambda hubCard = new TabContentLambda(config, (byte) 0);
                    ListContentBuilder.item(listScope, "hub", new ContentLambda(-1565336961, true, hubCard), 2);
                }
                return unit;
            case 2:
                c32 inProgress = (c32) first;
                c32 isEmpty = (c32) second;
                Callback onComplete = (Callback) third;
                EffectScope scope = (EffectScope) obj;
                // Unlike the other branches, this one returns a new object instead of Unit.
                return new EffectResult(z, inProgress, isEmpty, scope, onComplete);
        }

    }
}
