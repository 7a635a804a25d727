/*
 * Draws a small rounded badge with a short tag for a file path, choosing the tag and the colour
 * from the file name. Exact special names are matched first. Otherwise the lower-cased extension
 * is looked up in extensionIcons, which the static block fills once through registerIcon. Unknown
 * extensions fall back to a tag built from the extension itself. FileIcon emits the badge as one
 * layout node holding the tinted text, then hands the restart scope a RecomposeLambda built from
 * the same arguments. fileTypeIcon forwards to FileIcon unchanged.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Locale;

public abstract class FileIcons {
    /**
     * Maps each lower-case extension, without its dot, to a FileKind. It is filled by the static
     * block and read by FileIcon.
     */
    public static final IconMapBuilder extensionIcons;

    /** A file's icon in the glass Decide pane's touches card (ComposableContent2 variant 3). */
    public static ImageVector fileIcon() {
        return AppIcons.file;
    }

    public static final void FileIcon(String path, Modifier modifier, float size, Composer composer, int changed) {
        path.getClass();
        composer.startRestartGroup(1154678812);
        int flags = changed | (composer.changed(path) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if(((flags & 0x93) != 146 || !composer.getSkipping())) {
            // A path without '/' keeps the whole path as its name. For example, "app/src/Main.KT"
            // gives "Main.KT", whose extension lower-cases to "kt" and picks the KT badge.
            String fileName = TextUtils.afterLast('/', path, path);
            FileKind kind;
            // The exact, case-sensitive name checks run before the extension lookup, so
            // "Dockerfile" gets DK without having any extension.
            if(fileName.equals("Dockerfile")) {
                kind = new FileKind("DK", BackgroundKt.colorOf(4283410152L));
            } else if(!fileName.equals("Makefile") && !fileName.equals("justfile")) {
                String extension = TextUtils.afterLast('.', fileName, "");
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the case conversion independent of the device locale, so "GO"
                // always finds "go".
                String lowerExtension = extension.toLowerCase(locale);
                lowerExtension.getClass();
                kind = (FileKind) extensionIcons.get(lowerExtension);
                if(kind == null) {
                    // Unknown extensions show their first two letters
                    String prefix = TextUtils.takePrefix(2, lowerExtension).toUpperCase(locale);
                    prefix.getClass();
                    // For example, "schema.proto" has no entry and shows "PR". A name with no dot
                    // has an empty extension and shows a middle dot.
                    String fallbackTag = prefix.length() == 0 ? "\u00b7" : prefix;
                    long fallbackColor = BackgroundKt.colorOf(4287271581L);
                    kind = new FileKind(fallbackTag, fallbackColor);
                }
            } else {
                kind = new FileKind("MK", BackgroundKt.colorOf(4287353212L));
            }

            long baseColor = kind.color;
            boolean isDark = ((ArcColors)composer.consume(LocalAppColors.localColors)).isDark;
            long kindColor = kind.color;
            // Darken the colour when the theme is not dark
            long tint = !isDark ? Color2.copy(kindColor, 0.0F, ColorKit.red(kindColor) * 0.75F, ColorKit.green(baseColor) * 0.75F, ColorKit.blue(baseColor) * 0.75F, 1) : kindColor;
            // The corner radius, background alpha 0.14, border alpha 0.28 and font size all follow
            // size. For example, size 20 gives radius 5.6 and a font of 7.2.
            Shape shape = ShapeDefaults.roundedCorner(0.28F * size);
            Modifier emptyModifier = ArrangementKeys.empty;
            // The chain pads by size on all sides, clips to the rounded shape, fills with a faint
            // tint, then adds a 1-wide border in a stronger tint.
            Modifier decorated = RowKt.border(BackgroundKt.background(GitPanelUtils.clip(LayoutModifiers.padding(emptyModifier, size), shape), Color2.copy(tint, 0.14F, 0.0F, 0.0F, 0.0F, 14), ColumnKt.defaultShape), 1.0F, Color2.copy(tint, 0.28F, 0.0F, 0.0F, 0.0F, 14), shape);
            Object remembered = composer.rememberedValue();
            // The semantics block is created on the first composition and kept in the slot table,
            // so every recomposition reuses the same instance.
            if(remembered == ComposerEmpty.value) {
                remembered = new SemanticsBlock((byte)12);
                composer.updateRememberedValue(remembered);
            }

            Modifier withSemantics = ClickableKt.semantics(decorated, (Function1)remembered);
            MeasurePolicy measurePolicy = ProgressIndicatorKt.measurePolicy(ColorKeys.centerKey, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = RowKt.materialize(composer, withSemantics);
            Constants2.companion.getClass();
            // The node sequence is startNode, then createNode or useNode, then the setters, then
            // the child text, then endNode.
            composer.startNode();
            if(composer.getInserting()) {
                composer.createNode(ComposeFunctions.nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerSetters.set(ColorKeys.measurePolicySetter, composer, measurePolicy);
            ComposerSetters.set(ColorKeys.localMapSetter, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(ColorKeys.keyHashSetter, composer, keyHashValue);
            ComposerSetters.finishUpdate(composer);
            ComposerSetters.set(ColorKeys.modifierSetter, composer, materialized);
            String tag = kind.tag;
            FontFamily font = LocalAppColors.iconFont;
            FontWeight weight = TypefaceWeight.iconWeight;
            long fontSize = TextUnits.pack(0.36F * size, 4294967296L);
            usedModifier = emptyModifier;
            // The tag text is the node's only child and is emitted before endNode closes the node.
            TextKt.text(tag, null, tint, fontSize, weight, font, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 1572864, 24576, 245546);
            composer.endNode();
        } else {
            // On a skip nothing is emitted, and the caller's modifier is the one captured for the
            // recompose lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        // endRestartGroup gives null when nothing can invalidate this call. Otherwise the scope is
        // updated with a RecomposeLambda holding the path, modifier, size and original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RecomposeLambda(path, usedModifier, size, changed, (byte)1));
        }

    }

    /** FileIcon under the name the files tab's rows (GitPanelUtils.FileRow) call it by. */
    public static final void fileTypeIcon(String path, Modifier modifier, float size, Composer composer, int changed) {
        FileIcon(path, modifier, size, composer, changed);
    }

    /**
     * Each listed extension gets its own FileKind with the same tag and with the colour passed
     * through BackgroundKt.colorOf.
     */
    public static final void registerIcon(IconMapBuilder builder, String tag, long color, String... extensions) {
        int count = extensions.length;

        for(int index = 0; index < count; ++index) {
            builder.put(extensions[index], new FileKind(tag, BackgroundKt.colorOf(color)));
        }

    }

    static {
        // The map is filled in the order of the calls below, built once, and only read afterwards.
        IconMapBuilder builder = new IconMapBuilder();
        registerIcon(builder, "KT", 4289297407L, "kt", "kts");
        registerIcon(builder, "JV", 4293357393L, "java");
        registerIcon(builder, "TS", 4283407871L, "ts", "tsx", "mts", "cts");
        registerIcon(builder, "JS", 4294102858L, "js", "jsx", "mjs", "cjs");
        registerIcon(builder, "RS", 4293429083L, "rs");
        registerIcon(builder, "GO", 4284470504L, "go");
        registerIcon(builder, "PY", 4285442272L, "py");
        registerIcon(builder, "RB", 4293219147L, "rb");
        registerIcon(builder, "SW", 4293951822L, "swift");
        registerIcon(builder, "C", 4287407817L, "c", "h");
        registerIcon(builder, "C+", 4286356694L, "cc", "cpp", "hpp", "cxx");
        registerIcon(builder, "ZG", 4294419485L, "zig");
        registerIcon(builder, "SH", 4287353212L, "sh", "bash", "zsh", "fish");
        registerIcon(builder, "{}", 4293312635L, "json", "jsonc", "json5");
        registerIcon(builder, "YM", 4292447912L, "yml", "yaml");
        registerIcon(builder, "TM", 4290091642L, "toml");
        registerIcon(builder, "MD", 4288916406L, "md", "mdx");
        registerIcon(builder, "<>", 4293950292L, "html", "htm", "xml", "svg");
        registerIcon(builder, "#", 4286228469L, "css", "scss", "sass", "less");
        registerIcon(builder, "SQ", 4292917340L, "sql", "prisma");
        registerIcon(builder, "GR", 4285053067L, "gradle");
        registerIcon(builder, "LK", 4286416272L, "lock");
        registerIcon(builder, "IM", 4290022642L, "png", "jpg", "jpeg", "gif", "webp");
        extensionIcons = builder.build();
    }
}
