package unnamed

/** kotlin's function types of no and one argument under the names the decompiled classes implement. */
interface c32 : () -> Any?
interface e32 : (Any?) -> Any?
