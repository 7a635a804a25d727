// The rest of ProjectsScreensKt: ProjectSummaryLine (a project's card) and FilteredProjectList (the list over its
// gradient), moved aside so that the empty state, the host chip, the needs-you pill and the project icon are in the build.
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ProjectsScreensKt {
    /**
     * This is a clickable card for one project. It carries a merged accessibility description
     * built from its fields.
     */
    public static final void ProjectSummaryLine(ProjectCard project, c32 onClick, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1704786684);
        int $dirty = $changed | ($composer.changed(project) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            AppPalette palette = ((AppTheme) $composer.consume(ThemeLocals.localTheme)).palette;
            $composer.startReplaceGroup(-1917459086);
            // Spoken description of the card for accessibility.
            StringBuilder append = new StringBuilder();
            append.append(project.name);
            append.append(", ");
            append.append(project.subtitle());
            // The "needs you" part is added only for a positive count. Each check calls
            // needsYouCount() again.
            if (project.needsYouCount() > 0) {
                append.append(", " + project.needsYouCount() + " needs you");
            }
            boolean noAgents = project.agents.isEmpty();
            Object it$iv = vt0.a;
            // The agent list is appended only when agents is not empty. The else branch starts an
            // empty group so both paths close the same group.
            if (!noAgents) {
                $composer.startReplaceGroup(-95125556);
                List list = project.agents;
                Object value$iv = $composer.rememberedValue();
                if (value$iv == it$iv) {
                    value$iv = new ProjectsLambda((byte) 14);
                    $composer.updateRememberedValue(value$iv);
                }
                append.append(", agents ".concat(io0.F0(list, null, null, null, (e32) value$iv, 31)));
            } else {
                $composer.startReplaceGroup(1346127917);
            }
            $composer.endReplaceGroup();
            // The final string reads name, subtitle, the optional parts, then ". " and detail. An
            // example is "Site, sub, 2 needs you, agents a, b. detail".
            String description = append.append(". ").append(project.detail).toString();
            $composer.endReplaceGroup();
            Modifier fillWidth = wa5.c(modifier, 1.0f);
            boolean changed = $composer.changed(description);
            Object value$iv2 = $composer.rememberedValue();
            // The semantics lambda is rebuilt whenever the description text changes. Otherwise the
            // stored one is reused.
            if (changed || value$iv2 == it$iv) {
                value$iv2 = new SemanticsLambda(description, (byte) 17);
                $composer.updateRememberedValue(value$iv2);
            }
            // Shifting $dirty left by 6 and masking with 0x1c00 moves the onClick bits into the
            // slot Panel expects for its onClick argument.
            CardsKt.Panel(q15.b(fillWidth, true, (e32) value$iv2), AppShapes.card, new n14(18.0f, 18.0f, 18.0f, 18.0f), onClick, bg3.z0(252598349, new SummaryLambda(project, palette, (byte) 1), $composer), $composer, $dirty << 6 & 0x1c00 | 0x6180, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SurfaceLambda(project, onClick, modifier, $changed, (byte) 29));
        }
    }

    /**
     * This lists projects over a gradient background. It passes the linked hosts, the current host
     * filter and the filtered projects to the content lambda.
     */
    public static final void FilteredProjectList(CatalogData catalog, InteractionHandlers handlers, float bottomPadding, Composer $composer, int $changed) {
        List hosts = catalog.hosts;
        List projects = catalog.projects;
        $composer.startRestartGroup(-567428012);
        int $dirty;
        // Each argument is compared only when the caller left its two bits clear in $changed.
        // Otherwise the caller's bits are trusted as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(catalog) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(handlers) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(bottomPadding) ? 256 : 128;
        }
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            AppPalette palette = ((AppTheme) $composer.consume(ThemeLocals.localTheme)).palette;
            Object[] objArr = new Object[0];
            Object value$iv = $composer.rememberedValue();
            if (value$iv == vt0.a) {
                value$iv = new DefaultValueSupplier((byte) 15);
                $composer.updateRememberedValue(value$iv);
            }
            // The filter state is created from an empty key array, so it is never reset by changes
            // in catalog or handlers.
            MutableState projectFilter = (MutableState) lo2.G(objArr, (c32) value$iv, $composer, 48);
            // Hosts that at least one project lives on.
            ArrayList linked = new ArrayList<>();
            Iterator it = hosts.iterator();
            hostLoop:
            while (it.hasNext()) {
                Object host = it.next();
                HostLink h = (HostLink) host;
                // With no projects, no host can be linked, so every host is skipped and linked
                // stays empty.
                if (projects.isEmpty()) {
                    continue;
                }
                Iterator it2 = projects.iterator();
                while (it2.hasNext()) {
                    List list = ((ProjectCard) it2.next()).locations;
                    // Projects with no locations cannot link a host. The scan moves on to the next
                    // project.
                    if (list != null && list.isEmpty()) {
                        continue;
                    }
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (fr2.U(((ProjectPlace) it3.next()).hostId, h.id)) {
                            linked.add(host);
                            // The first matching location adds the host once and jumps to the next
                            // host, so linked never holds duplicates and keeps the order of
                            // catalog.hosts.
                            continue hostLoop;
                        }
                    }
                }
            }
            // Projects on the selected host, or all of them when no host is selected.
            ArrayList linked2 = new ArrayList<>();
            Iterator it4 = projects.iterator();
            projectLoop:
            while (it4.hasNext()) {
                Object project = it4.next();
                ProjectCard p = (ProjectCard) project;
                // The filter holds a host id, or null for no host. When a host is set, a project
                // is kept only if one of its locations has that hostId.
                if ((String) projectFilter.getValue() != null) {
                    List list3 = p.locations;
                    // A project with an empty locations list is dropped whenever a host filter is
                    // set, because it cannot live on any host.
                    if (list3 != null && list3.isEmpty()) {
                        continue;
                    }
                    Iterator it5 = list3.iterator();
                    do {
                        if (!it5.hasNext()) {
                            continue projectLoop;
                        }
                    } while (!fr2.U(((ProjectPlace) it5.next()).hostId, (String) projectFilter.getValue()));
                }
                linked2.add(project);
            }
            // This is true only when some host has both copilot and online set. A copilot host
            // that is offline does not count.
            boolean anyCopilot = false;
            Iterator it6 = hosts.iterator();
            while (it6.hasNext()) {
                HostLink h = (HostLink) it6.next();
                if (h.copilot && h.online) {
                    anyCopilot = true;
                    break;
                }
            }
            // With no projects at all, a different Peach-then-Mint gradient replaces the shared
            // backgroundGradients list.
            GradientBackgroundKt.GradientBackground(null, projects.isEmpty() ? hk3.G(new GradientStop[]{new GradientStop(PaletteColor.Peach, 1.0f, 0.12f, 280.0f), new GradientStop(PaletteColor.Mint, 0.5f, 0.42f, 320.0f)}) : backgroundGradients, bg3.z0(1579270830, new FilterLambda(bottomPadding, catalog, handlers, anyCopilot, linked, projectFilter, linked2), $composer), $composer, 384, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new GradientLambda(catalog, handlers, bottomPadding, $changed, (byte) 2));
        }
    }
}
