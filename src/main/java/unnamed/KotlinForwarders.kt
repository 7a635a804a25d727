package unnamed

/** The one-argument Kotlin function type under the name the compiled lambdas implement. */
interface Lambda1 : (Any?) -> Any?

/** Kotlin's marker of read-only collections and iterators under the name the decompiled classes implement. */
interface IteratorMarker : kotlin.jvm.internal.markers.KMappedMarker
