package unnamed

/** The Compose runtime's ProvidedValue under the bare name that GitPanelUtils's providers use. */
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>
