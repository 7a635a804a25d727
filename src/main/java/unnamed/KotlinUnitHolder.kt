package unnamed

/** kotlin.Unit under the name the decompiled callers read it by (`c76.a`). */
object c76 {
    @JvmField
    val a: Unit = Unit
}

/** kotlin's function types of no, one and two arguments under the names the decompiled classes implement. */
interface c32 : () -> Any?
interface e32 : (Any?) -> Any?
interface s32 : (Any?, Any?) -> Any?
