/*
 * Graph-mode methods cast nativePaint to RouteGraph and shader to NodeMap, while paint-mode
 * methods cast nativePaint to Paint, so calling a method of the other mode throws
 * ClassCastException. Node searches recurse through the nodes wrapper of each nested or parent
 * RouteGraph. Each recursive call passes the graph it came from as exclude, so a search never
 * steps straight back. Paint setters keep blendMode, colorFilter, shader and pathEffect in step
 * with the platform paint, and use PaintApi29 on API 29 and later.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds either a platform paint or a route graph with its node map, depending on
 * the constructor used; each method only works for one of the two.
 */
public final class PaintWrapper {
    public final Object nativePaint;
    /**
     * Starts at 3 for paint instances; setBlendMode compares against it to skip repeated platform
     * calls.
     */
    public int blendMode;
    public Object colorFilter;
    /**
     * In graph mode this holds the NodeMap of child nodes; in paint mode it holds the last shader
     * set.
     */
    public Object shader;
    public Object pathEffect;

    public PaintWrapper(RouteGraph graph) {
        this.nativePaint = graph;
        this.shader = new NodeMap();
    }

    public PaintWrapper(Paint paint) {
        this.nativePaint = paint;
        this.blendMode = 3;
    }

    public RouteNode findNodeById(int id) {
        // Passes this graph as exclude with no expected node and no child search, so only this map
        // and then the parent chain are checked.
        return findNodeInTree(id, (RouteGraph) nativePaint, null, false);
    }

    public RouteNode findNodeByRoute(String route, boolean searchParents) {
        NodeMap nodes = (NodeMap) this.shader;
        Iterator iterator = ((IterableSequence) Sequences.asSequence(new SequenceSource(nodes, (byte) 3))).iterator();
        Object found;
        RouteNode node;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            node = (RouteNode) found;
        } while (!StringHelper.textEquals((String) node.info.route, route, false) && node.info.matchRoute(route) == null);
        RouteNode match = (RouteNode) found;
        if (match == null) {
            if (searchParents) {
                RouteGraph parent = ((RouteGraph) nativePaint).parent;
                if (parent != null) {
                    PaintWrapper parentNodes = parent.nodes;
                    // A blank route stops before the parent is asked and yields null.
                    if (TextChecks.isBlank(route)) {
                        return null;
                    }
                    return parentNodes.findNodeByRoute(route, true);
                }
            }
            return null;
        }
        return match;
    }

    public RouteNode findNodeInTree(int id, RouteNode exclude, RouteNode expected, boolean searchChildren) {
        RouteNode graph = (RouteGraph) this.nativePaint;
        NodeMap nodes = (NodeMap) this.shader;
        RouteNode candidate = (RouteNode) SparseLookup.get(nodes, id);
        if (expected != null) {
            // With expected set, a hit counts only if it equals expected and shares its parent; a
            // missing hit fails the first check, so candidate.parent is never read on null.
            if (ObjectUtils.areEqual(candidate, expected) && ObjectUtils.areEqual(candidate.parent, expected.parent)) {
                return candidate;
            }
            candidate = null;
        } else if (candidate != null) {
            return candidate;
        }
        if (searchChildren) {
            Iterator iterator = ((IterableSequence) Sequences.asSequence(new SequenceSource(nodes, (byte) 3))).iterator();
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                RouteNode child = (RouteNode) iterator.next();
                // Descends only into child graphs other than exclude, passing this graph as
                // exclude so the child does not climb back here.
                if (child instanceof RouteGraph && !child.equals(exclude)) {
                    candidate = ((RouteGraph) child).nodes.findNodeInTree(id, graph, expected, true);
                } else {
                    candidate = null;
                }
            } while (candidate == null);
        }
        if (candidate == null) {
            RouteGraph parent = graph.parent;
            // Falls back to the parent graph unless the search came from there; the parent repeats
            // the same steps with this graph excluded.
            if (parent != null && !parent.equals(exclude)) {
                RouteGraph grandParent = graph.parent;
                return grandParent.nodes.findNodeInTree(id, graph, expected, searchChildren);
            }
            return null;
        }
        return candidate;
    }

    public long getColor() {
        Paint paint = (Paint) this.nativePaint;
        if (Build.VERSION.SDK_INT >= 29) {
            // Below API 29 the int ARGB color is widened with ColorConversions.fromArgb.
            return PaintApi29.INSTANCE.getColorLong(paint);
        }
        return ColorConversions.fromArgb(paint.getColor());
    }

    // Returns the stroke cap as the code taken by setStrokeCap.
    public int getStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.nativePaint).getStrokeCap();
        int index;
        if (strokeCap == null) {
            index = -1;
        } else {
            // ROUND maps to 2, SQUARE to 3 and BUTT to 1, which the returns below turn into 1, 2
            // and 0.
            index = strokeCap == Paint.Cap.ROUND ? 2 : strokeCap == Paint.Cap.SQUARE ? 3 : 1;
        }
        if (index != 1) {
            if (index == 2) {
                return 1;
            }
            if (index == 3) {
                return 2;
            }
        }
        // BUTT and a null cap both return 0.
        return 0;
    }

    // Returns the stroke join as the code taken by setStrokeJoin.
    public int getStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.nativePaint).getStrokeJoin();
        int index;
        if (strokeJoin == null) {
            index = -1;
        } else {
            // The index comes from an ordinal lookup table; 2 returns 2, 3 returns 1, and anything
            // else, including -1 for null, returns 0.
            index = PaintWhenMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        }
        if (index != 1) {
            if (index == 2) {
                return 2;
            }
            if (index == 3) {
                return 1;
            }
        }
        return 0;
    }

    public RouteMatch matchRequest(RouteMatch bestMatch, RouteRequest request, boolean searchParent, RouteNode exclude) {
        RouteGraph graph = (RouteGraph) this.nativePaint;
        ArrayList list = new ArrayList<>();
        Iterator iterator = graph.iterator();
        RouteMatch match;
        while (true) {
            RouteGraphIterator graphIterator = (RouteGraphIterator) iterator;
            boolean hasNext = graphIterator.hasNext();
            // Reset on each pass, so after the loop match is null and serves as the empty third
            // entry below.
            match = null;
            if (!hasNext) {
                break;
            }
            RouteNode node = (RouteNode) graphIterator.next();
            if (!ObjectUtils.areEqual(node, exclude)) {
                match = node.match(request);
            }
            if (match != null) {
                list.add(match);
            }
        }
        RouteMatch childMatch = (RouteMatch) CollectionHelpers.bestOf(list);
        RouteGraph parent = graph.parent;
        // Takes the best of the incoming match, the best child match and, when allowed and the
        // parent is not excluded, the parent's matchFromChild result.
        return (RouteMatch) CollectionHelpers.bestOf(ArrayHelpers.toList(new RouteMatch[]{bestMatch, childMatch, parent != null && searchParent && !parent.equals(exclude) ? parent.matchFromChild(request, graph) : match}));
    }

    /**
     * Scales 0..1 to 0..255 with half-even rounding, so 0.5 gives 127.5 and then 128.
     */
    public void setAlpha(float f) {
        ((Paint) this.nativePaint).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public void setBlendMode(int i) {
        // Skips the platform call when the code is unchanged; below API 29 the code is mapped to a
        // PorterDuff mode and set as an xfermode.
        if (this.blendMode != i) {
            this.blendMode = i;
            Paint paint = (Paint) this.nativePaint;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendModeApi(paint, i);
                return;
            }
            paint.setXfermode(new PorterDuffXfermode(GraphicsHelpers.toPorterDuffMode(i)));
        }
    }

    public void setColor(long j) {
        Paint paint = (Paint) this.nativePaint;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColorLong(paint, j);
            return;
        }
        // Below API 29 the long color is narrowed to int ARGB.
        paint.setColor(ColorConversions.toArgb(j));
    }

    /**
     * Keeps the wrapper and hands its nativeFilter, or null, to the paint.
     */
    public void setColorFilter(ColorFilterWrapper colorFilterWrapper) {
        this.colorFilter = colorFilterWrapper;
        ((Paint) this.nativePaint).setColorFilter(colorFilterWrapper != null ? colorFilterWrapper.nativeFilter : null);
    }

    /**
     * Any quality other than 0 turns bitmap filtering on.
     */
    public void setFilterBitmap(int quality) {
        ((Paint) this.nativePaint).setFilterBitmap(!(quality == 0));
    }

    public void setPathEffect(PathEffectWrapper pathEffectWrapper) {
        ((Paint) this.nativePaint).setPathEffect(pathEffectWrapper != null ? pathEffectWrapper.nativeEffect : null);
        this.pathEffect = pathEffectWrapper;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        ((Paint) this.nativePaint).setShader(shader);
    }

    /**
     * Codes: 2 is SQUARE, 1 is ROUND, and 0 or any other value is BUTT.
     */
    public void setStrokeCap(int i) {
        ((Paint) this.nativePaint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * Codes: 0 is MITER, 1 is ROUND and 2 is BEVEL; other values fall back to MITER.
     */
    public void setStrokeJoin(int i) {
        ((Paint) this.nativePaint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth(float f) {
        ((Paint) this.nativePaint).setStrokeWidth(f);
    }

    /**
     * Code 1 selects STROKE; every other value selects FILL.
     */
    public void setStyle(int i) {
        ((Paint) this.nativePaint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
