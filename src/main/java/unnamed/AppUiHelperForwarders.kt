package unnamed

/*
 * The names AppUiHelpers gives to real Compose APIs and to the theme's pieces, each forwarding to the
 * one the build already has.
 */

/** The path builder that AppUiHelpers' icons draw with; the two step names it adds are PathBuilder's moveBy and smoothCurveBy. */
class PathNodeBuilder(kind: Byte) : PathBuilder(kind) {
    fun moveToRelative(dx: Float, dy: Float) = moveBy(dx, dy)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = smoothCurveBy(dx1, dy1, dx2, dy2)
}

/** The spacedBy group's placement lambda (AlignmentLambda, kind 28) under AppUiHelpers' name. */
class ArrangementAligner(kind: Byte) : AlignmentLambda(kind)

/** The card glow colours under the name AppUiHelpers' gradient stops read them by. */
object GlowTone {
    @JvmField val Peach = PaletteColor.Peach
    @JvmField val Mint = PaletteColor.Mint
}
