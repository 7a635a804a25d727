package unnamed

/** kotlin's function type of no arguments under the name the decompiled classes implement. */
interface c32 : () -> Any?
