package unnamed;
import androidx.compose.ui.graphics.ColorKt;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.net.Uri;

import com.privinix.mobile.MainActivity;
import com.privinix.mobile.protocol.DeepLink;

/**
 * The rest of StatusIcons, out of the build: the agents' badge bitmap (createStatusIcon), a card's deep link
 * (createDeepLinkIntent), a machine's label (labelFor) and an agent kind's accent (accentColorFor). They read
 * another version of AgentKind (its lookup AgentKind.b0 with AgentKindLookup.lookupByName, kinds by ordinals 0, 1
 * and 5, the label X and colour Z, which the built AgentKind, four agents with a label, lacks) and Card, Machine,
 * cf6 and t54 (which the first commit lacks); nothing in the build calls them (StatusIconPainter, out of the build,
 * draws the badge). They go back into StatusIcons as those come in.
 */
final class StatusIconsRest
{

    /**
     * Draws a square badge: an optional status ring, then a filled circle with one letter for the
     * agent kind. For example 24dp at density 2.0 gives 48px. The size is clamped to at least 1
     * because Bitmap.createBitmap rejects zero.
     */
    public static final Bitmap createStatusIcon(Context context, float sizeDp, String state, StatusBadge status)
    {
        Integer defaultFill = -14865624;
        context.getClass();
        state.getClass();
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int)(sizeDp * density);
        if(size < 1)
        {
            size = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(1);
        float strokeWidth = density * 2.5F;
        float sizeF = size;
        float rSize = sizeF / 2.0F;
        StatusBadge none = StatusBadge.None;
        if(status != none)
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            // Only Needs gets a sweep gradient, which overrides the paint colour. The shader is
            // cleared after the ring so the fill stays solid.
            paint.setShader(status == StatusBadge.Needs ? new SweepGradient(rSize, rSize, new int[] {
                -2526385, -1593206, -2526385
            }, null) : null);
            int statusOrdinal = status.ordinal();
            // The ring colour follows StatusBadge ordinals, so reordering that enum changes the
            // colours.
            paint.setColor(statusOrdinal != 0 ? statusOrdinal != 1 ? 639445800 : -13726854 : -2526385);
            // Insetting by half the stroke keeps the ring inside the bitmap.
            canvas.drawCircle(rSize, rSize, rSize - strokeWidth / 2.0F, paint);
            paint.setShader(null);
        }
        AgentKind.b0.getClass();
        // Kind ordinals 0, 1 and 5 get their own letter and fill; every other kind gets "A" with
        // the default fill.
        int kindOrdinal = AgentKindLookup.lookupByName(state).ordinal();
        ValuePair badge;
        if(kindOrdinal != 0)
        {
            if(kindOrdinal != 1)
            {
                if(kindOrdinal != 5)
                {
                    badge = new ValuePair(defaultFill, "A");
                } else
                {
                    Integer fill = -2526385;
                    badge = new ValuePair(fill, "O");
                }
            } else
            {
                Integer fill = -13726854;
                badge = new ValuePair(fill, "X");
            }
        } else
        {
            badge = new ValuePair(defaultFill, "C");
        }
        int colorValue = ((Number)badge.X).intValue();
        String stateAbbr = (String)badge.Y;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorValue);
        StatusBadge idle = StatusBadge.Idle;
        paint.setAlpha(status == idle ? 128 : 255);
        // With no ring the fill covers the whole bitmap. Otherwise it is inset by two stroke
        // widths, leaving a gap inside the ring.
        canvas.drawCircle(rSize, rSize, status == none ? rSize : rSize - strokeWidth - strokeWidth, paint);
        paint.setColor(-1);
        paint.setAlpha(status == idle ? 200 : 255);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sizeF * 0.34F);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        float descent = paint.descent();
        // Offsetting by half of ascent plus descent centres the glyphs vertically on the circle's
        // centre.
        canvas.drawText(stateAbbr, rSize, rSize - (paint.ascent() + descent) / 2.0F, paint);
        return bitmap;
    }

    public static final Intent createDeepLinkIntent(Context context, Card card)
    {
        context.getClass();
        card.getClass();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when starting an activity
        // from a non-activity context.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((new DeepLink(card.a, card.b, card.c, null, null, null, null, null, 248, null)).toUri()), context, MainActivity.class).addFlags(268435456);
        intent.getClass();
        return intent;
    }

    public static final String labelFor(Machine machine)
    {
        String name = machine.b;
        if(name != null)
        {
            // A name that passes TextFunctions.isBlank is treated as missing, and the label falls back to the
            // kind's name.
            if(kotlin.text.StringsKt.isBlank(name))
            {
                name = null;
            }
            if(name != null)
            {
                // The name is split on spaces, underscores and hyphens, and the words are rejoined
                // with single spaces through cf6.
                return CollectionFunctions.joinToString(TextFunctions.split(name, new char[] {
                    ' ', '_', '-'
                }, 6), " ", null, null, new cf6((byte) 4), 30);
            }
        }
        t54 lookup = AgentKind.b0;
        String kind = machine.a;
        lookup.getClass();
        return AgentKindLookup.lookupByName(kind).X;
    }

    public static final long accentColorFor(AgentKind kind)
    {
        kind.getClass();
        int ordinal = kind.ordinal();
        if(ordinal != 0)
        {
            if(ordinal != 1)
            {
                // Derive from the kind's colour: low-saturation colours fall back to grey,
                // others get a minimum saturation and a capped brightness
                long color = kind.Z;
                float[] hsv = new float[3];
                Color.colorToHSV(ColorConversions.toArgb(color), hsv);
                float saturation = hsv[1];
                if(saturation < 0.25F)
                {
                    return ColorKt.Color(4281612868L);
                }
                float hue = hsv[0];
                // For example saturation 0.40 becomes 0.55, and value 0.90 is capped at 0.62.
                float clampedSaturation = saturation < 0.55F ? 0.55F : saturation;
                float value = hsv[2];
                return ColorKt.Color(Color.HSVToColor(new float[] {
                    hue, clampedSaturation, value > 0.62F ? 0.62F : value
                }));
            }
            return ColorKt.Color(4281306988L);
        }
        return ColorKt.Color(4291061567L);
    }
}
