package unnamed

/** kotlin's function types of no, one and two arguments under the names the decompiled classes implement. */
interface c32 : () -> Any?
interface e32 : (Any?) -> Any?
interface s32 : (Any?, Any?) -> Any?
