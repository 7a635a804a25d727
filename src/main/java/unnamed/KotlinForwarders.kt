package unnamed

/** The one-argument Kotlin function type under the name the compiled lambdas implement. */
interface Lambda1 : (Any?) -> Any?
