package unnamed

/** kotlin.Unit under the name the decompiled callers read it by (`c76.a`). */
object c76 {
    @JvmField
    val a: Unit = Unit
}
