package unnamed

// compose-ui's geometry and graphics-layer values as the compiled callers use them.
// `PackedOffset` is the boxed Offset that the real gesture detectors hand their lambdas, and
// `GraphicsLayerState` the GraphicsLayerScope that a graphicsLayer block receives: the callers take
// those real types, and these holders give Java the members it can't call by their mangled names
// (offsets, sizes and transform origins as packed longs).

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

object PackedOffset {
    /** Offset's `plus` on packed values: the two offsets added axis by axis. */
    @JvmStatic fun plus(packed: Long, other: Long): Long = (Offset(packed) + Offset(other)).packedValue

    /** The boxed Offset of a packed value. */
    @JvmStatic operator fun invoke(packed: Long): Any = Offset(packed)

    /** Offset(x, y) packed (the project page's bottom bar's fixed padding, AgentListScreen). */
    @JvmStatic fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}

object GraphicsLayers {
    /** The layer's size, width in the high 32 bits and height in the low, as float bits. */
    @JvmStatic fun size(layer: GraphicsLayerScope): Long = layer.size.packedValue

    /** Sets the pivot of the layer's scale and rotation, packed as two fractions (x high, y low). */
    @JvmStatic fun setTransformOrigin(layer: GraphicsLayerScope, packed: Long) {
        layer.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
