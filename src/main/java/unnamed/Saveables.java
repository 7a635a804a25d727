package unnamed;

/** States under the name the compiled callers use (in a file of its own, so that Kotlin finds it). */
class Saveables extends States {
}
