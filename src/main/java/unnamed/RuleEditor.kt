package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import com.privinix.mobile.ui.nav.WorkspaceRoute

// Several small callbacks share this class; caseIndex selects which one runs.
class RuleEditor
  : Callback {
  @JvmField val caseIndex: Byte
  @JvmField val owner: Any?
  @JvmField val extra: Any?

  // owner and extra are untyped; each caseIndex casts them to its own types, so a mismatched pair
  // fails with a ClassCastException on first use.
  constructor(extra: Any?, owner: Any?, caseIndex: Byte) : super() {
    this.caseIndex = caseIndex
    this.owner = owner
    this.extra = extra
  }

  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(argument: Any?): Any? {
    when (this.caseIndex) {
      // Kinds 1 to 4, 6 to 19 and 21 to 28 (semantics texts, the chat's submit, popups, the ship and diff steps, deferred callbacks, a
      // decision's ask rule) and the ActivityItem constructor wait in RuleEditor.2.kt (out of the build) for their names.
      20.toByte() -> {
        val node = extra as UploadStateTracker
        val onBounds = owner as BiCallback
        val placement = argument as LayoutCoordinates
        val coordinates = node.coordinates
        if (coordinates != null && coordinates.isAttached()) {
          // The low 32 bits of the packed position hold the float bits of the top coordinate.
          val top = Float.fromBits((coordinates.positionOf(placement, 0L) and 0xffffffffL).toInt())
          // The low 32 bits of the packed size are added as the height, giving rounded top and
          // bottom.
          onBounds.invoke(Rounding.round(top), Rounding.round(top + (placement.size() and 0xffffffffL).toInt()))
        }
        return Unit
      }
      0.toByte() -> {
        val name = extra as String?
        val receiver = argument as Receiver
        // With no name given, the text falls back to the harness display name plus " agent".
        SemanticsProps.setText(receiver, name ?: ((owner as AgentHarness).displayName + " agent"))
        return Unit
      }
      5.toByte() -> {
        val route = extra as WorkspaceRoute
        val state = owner as SnapshotValue
        val workspaceId = argument as String
        // Keeps the host of the current route and swaps only the workspace id.
        state.value = WorkspaceRoute(route.hostId, workspaceId)
        return Unit
      }
      else -> {
        val item = extra as String?
        val selection = owner as SnapshotValue
        // True adds the item to the selection and false removes it; minus removes only the first
        // equal entry.
        selection.value = if (argument as Boolean) {
          (selection.value as List<String?>) + item
        } else {
          (selection.value as List<String?>) - item
        }
        return Unit
      }
    }
  }
}
